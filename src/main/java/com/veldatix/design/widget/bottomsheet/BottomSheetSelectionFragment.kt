/*
 * Shows a list of string options in a bottom sheet and reports the confirmed choice through the
 * selection listener. setOptions must run before the view is created, because initView builds the
 * adapter from selectedPosition and bindData submits options. Picking a row enables the confirm
 * button; confirming passes the adapter's index to selectPosition, which calls the listener only
 * when the index changed and then dismisses. Title, options, position and button text are saved to
 * the bundle and bound again in onViewStateRestored.
 */
package com.veldatix.design.widget.bottomsheet

import ag.OptionAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomSheetSelectionFragment(
    private var mTitle: String = "",
    private var mButtonText: String = ""
) : BottomSheetBaseFragment() {
    private var selectionListener: ((String) -> Unit)? = null
    var options: List<String> = listOf()
    /**
     * -1 means no choice; hasSelection and the confirm handler both test for it.
     */
    var selectedPosition: Int = -1

    private lateinit var adapter: OptionAdapter

    // functions
    fun setOptions(list: List<String>, selectedPosition: Int = -1) {
        options = list
        this.selectedPosition = selectedPosition
    }

    fun setSelectionListener(listener: (String) -> Unit) {
        selectionListener = listener
    }

    fun hasSelection(): Boolean = selectedPosition != -1

    /**
     * Both style methods find confirmBtn through requireView, so they throw when no view exists.
     * setTextAppearance(int) exists from API 23; older versions need the overload that takes a
     * context.
     */
    fun applyDisabledStyle() {
        if (Build.VERSION.SDK_INT >= 23) {
            this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).setTextAppearance(
                com.veldatix.design.technology.R.style.SEConfirmButtonDisabled)
        } else {
            this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).setTextAppearance(
                context, com.veldatix.design.technology.R.style.SEConfirmButtonDisabled)
        }
        // A disabled button does not run the confirm click handler.
        this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).isEnabled = false
        this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).invalidate()
    }

    fun applyEnabledStyle() {
        if (Build.VERSION.SDK_INT >= 23) {
            this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).setTextAppearance(
                com.veldatix.design.technology.R.style.SEConfirmButtonEnabled)
        } else {
            this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).setTextAppearance(
                context, com.veldatix.design.technology.R.style.SEConfirmButtonEnabled)
        }
        this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).isEnabled = true
        this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).invalidate()
    }

    private fun initView() {
        // context
        val context = activity ?: return

        // adapter
        adapter = OptionAdapter(selectedPosition)

        // views
        this.view?.findViewById<RecyclerView>(com.veldatix.design.technology.R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
        // Tells the RecyclerView its size does not depend on adapter contents, so item changes
        // skip a full relayout.
        this.view?.findViewById<RecyclerView>(com.veldatix.design.technology.R.id.recyclerView)?.setHasFixedSize(true)
        this.view?.findViewById<RecyclerView>(com.veldatix.design.technology.R.id.recyclerView)?.adapter = adapter
        // divider
        val dividerDrawable = ContextCompat.getDrawable(context, com.veldatix.design.technology.R.drawable.se_divider)
        // If the divider drawable cannot be loaded, the list shows without dividers.
        if (dividerDrawable != null) {
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(dividerDrawable)
            }
            this.view?.findViewById<RecyclerView>(com.veldatix.design.technology.R.id.recyclerView)?.addItemDecoration(dividerItemDecoration)
        }
        // callback
        adapter.setOnItemSelectedListener {
            applyEnabledStyle()
        }
        this.view?.findViewById<ImageView>(com.veldatix.design.technology.R.id.closeBtn)?.setOnClickListener {
            dismiss()
        }
        this.view?.findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn)?.setOnClickListener {
            // An index of -1 is treated as no choice, so the click does nothing and the sheet
            // stays open.
            val position = adapter.selectedIndex()
            if (position != -1) {
                selectPosition(position)
            }
        }

        // bind data
        bindData()
    }

    private fun bindData() {
        // title
        this.view?.findViewById<TextView>(com.veldatix.design.technology.R.id.titleTextView)?.text = mTitle
        // data
        adapter.submitOptions(options)
        // Selecting again after submitting keeps the adapter's marked row in step with
        // selectedPosition, also after a restore.
        adapter.selectItem(selectedPosition)
        // button
        if (mButtonText.isNotBlank()) {
            this.requireView().findViewById<TextView>(com.veldatix.design.technology.R.id.confirmBtn).text = mButtonText
        }
    }

    private fun selectPosition(position: Int) {
        // Confirming the row already chosen only dismisses. Example: selectedPosition 2, user
        // confirms 2, so no callback; user confirms 4, so selectedPosition becomes 4 and
        // options[4] goes to the listener.
        if (selectedPosition != position) {
            selectedPosition = position
            selectionListener?.invoke(options[position])
        }
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so the button state matches a preset or restored position.
        if (hasSelection()) {
            applyEnabledStyle()
        } else {
            applyDisabledStyle()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onViewStateRestored.
        outState.putString("title", mTitle)
        outState.putStringArrayList("list", ArrayList(options))
        outState.putInt("position", selectedPosition)
        outState.putString("buttonText", mButtonText)
    }

    override fun layoutResource(): Int {
        return com.veldatix.design.technology.R.layout.se_bottom_sheet_selection_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun setupContentView(view: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so bindData here replaces what initView bound with the
        // saved values.
        if (savedInstanceState != null ) {
            mTitle = savedInstanceState.getString("title") ?: ""
            selectedPosition = savedInstanceState.getInt("position", -1)
            options = savedInstanceState.getStringArrayList("list")?.toList() ?: listOf()
            mButtonText = savedInstanceState.getString("buttonText") ?: ""
            bindData()
        }
    }

    companion object {
        /**
         * Reuses a fragment already registered under tag, which keeps its own title and button
         * text; title and buttonText are used only for a new instance.
         */
        fun getOrCreate(
            fragmentManager: FragmentManager, tag: String,
            title: String, buttonText: String): BottomSheetSelectionFragment {
            val fragment = fragmentManager.findFragmentByTag(tag)
            return (fragment as? BottomSheetSelectionFragment) ?: BottomSheetSelectionFragment(title, buttonText)
        }
    }
}
