/*
 * Shows a list of terms and conditions in a bottom sheet stretched to the screen height. Callers
 * pass the items with setTermsAndConditions before the dialog is set up, since the items are read
 * only while setupDialog inflates the layout, binds the list and buttons, and sizes the sheet.
 * Confirming reports true to the listener set through setListener and then dismisses. Closing
 * through the image, or hiding the sheet, only dismisses.
 */
package com.veldatix.android.presentation.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.downloadconfirm.TermsAdapter
import app.model.TermsConds
import app.widget.styles.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.android.R
import android.app.Dialog

class TermsListBottomSheet : BottomSheetDialogFragment() {
    interface TermsSheetListener {
        fun isTncChecked(isChecked: Boolean)
    }

    private var titleResId: Int? = null
    private var items: List<TermsConds>? = null
    private lateinit var mContentView: View
    private var confirmListener: TermsSheetListener? = null

    private var adapter = TermsAdapter()

    /**
     * Dismisses the fragment once the sheet reaches STATE_HIDDEN, such as after a swipe down;
     * slide progress is ignored.
     */
    val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        mContentView = View.inflate(context, R.layout.bottomsheet_terms_conditions, null)
        // The content must be in the dialog before bindViews, because configureBottomSheet reads
        // its parent and that parent's CoordinatorLayout params, and the casts fail without them.
        dialog.setContentView(mContentView)
        bindViews()
        configureBottomSheet()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a second show while the fragment is already added, so the same fragment is not
        // added twice.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            attributes.windowAnimations = R.style.BottomSheetAnimation
            // A dim amount of 0 leaves the screen behind the sheet undimmed.
            attributes.dimAmount = 0F

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setTermsAndConditions(newItems: List<TermsConds>) {
        items = newItems
    }

    fun bindViews() {
        configureBottomSheet()
        titleResId?.let {
            mContentView.findViewById<TextView?>(ViewIds.titleText)?.setText(it)
        }
        items?.let {
            mContentView.findViewById<RecyclerView?>(ViewIds.termsList)?.apply {
                layoutManager = LinearLayoutManager(this@TermsListBottomSheet.context, RecyclerView.VERTICAL, false)
                // Inside apply, adapter means the RecyclerView's own property, so the fragment's
                // adapter is named through this@TermsListBottomSheet.
                adapter = this@TermsListBottomSheet.adapter
            }
            adapter.setItems(it)
        }

        // Closing through the image dismisses without calling the listener, so only the confirm
        // button reports acceptance.
        mContentView.findViewById<ImageView?>(ViewIds.closeImage)?.setOnClickListener {
            dismiss()
        }
        mContentView.findViewById<TextView>(ViewIds.confirmButton).isEnabled = true
        mContentView.findViewById<TextView?>(ViewIds.confirmButton)?.setOnClickListener {
            confirmListener?.isTncChecked(true)
            dismiss()
        }
    }

    fun setListener(listener: TermsSheetListener) {
        confirmListener = listener
    }

    fun configureBottomSheet() {
        val parent = mContentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        behavior?.let {
            if (behavior is BottomSheetBehavior<*>) {
                behavior.setBottomSheetCallback(sheetCallback)
            }
        }
        parent.fitsSystemWindows = true

        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Measure the content view
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // If the fragment has no activity, the metrics are never filled in and heightPixels stays
        // 0.
        val settingSheetHeight = displayMetrics.heightPixels
        // Set the peek height to the full height of the screen

        // Stretch the bottom sheet to the full height of the screen
        bottomSheetBehavior.run {
            peekHeight = settingSheetHeight
        }
        if (params.behavior is BottomSheetBehavior<*>) {
            (params.behavior as BottomSheetBehavior<*>).setBottomSheetCallback(
                sheetCallback
            )
        }
        // The screen height is used for both peekHeight and the sheet's height, so the collapsed
        // state already shows the full sheet; on a 2340 px tall display both become 2340.
        params.height = settingSheetHeight // Set the height to the full screen height
        parent.layoutParams = params
    }
}
