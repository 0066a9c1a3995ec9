/*
 * Shows booking terms in a bottom sheet whose agree button works only after the terms adapter
 * reports agreement. Callers set the terms, listener and agreement flag before showing it.
 * setupDialog inflates the layout, and initView then reads those fields once to build the adapter
 * and send the first listener update. Later agreement changes go from the adapter's callback to
 * the button and the Listener. Pressing the enabled button dismisses the sheet and reports true.
 */
package com.veldatix.android.presentation.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import booking.BookingTnC
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.android.R
import app.widget.styles.ViewIds
import app.downloadconfirm.TncAdapter

class BookingTermsandConditionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Must be set before setupDialog runs for an adapter to be built; while it is null the list
     * gets no adapter and setBookingTerms only stores the value.
     */
    private var termsData: BookingTnC? = null
    private var titleResId: Int? = null
    private var termsAdapter: TncAdapter? = null
    private var agreementListener: Listener? = null

    /**
     * The adapter receives this through a lambda, so each call to it returns the current value
     * rather than the value at setup.
     */
    private var agreed: Boolean = false

    interface Listener {
        fun onTncCheckedChanged(isChecked: Boolean)
    }

    // Dismisses the sheet once it is swiped away
    private val sheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    private lateinit var contentView: View

    private fun initView() {
        setupBottomSheet()
        // The button starts disabled and grey; only the adapter's agreement callback enables it
        // and gives it a click action.
        contentView.findViewById<TextView>(ViewIds.agreeButton).isEnabled = false
        contentView.findViewById<TextView>(ViewIds.agreeButton).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.disabled_button_background)
        )
        titleResId?.let {
            contentView.findViewById<TextView>(ViewIds.titleText)?.setText(it)
        }

        termsData?.let { tncData ->
            termsAdapter = TncAdapter(
                { isAgreed ->
                    if (isAgreed) {
                        contentView.findViewById<TextView>(ViewIds.agreeButton).isEnabled = true
                        contentView.findViewById<TextView>(ViewIds.agreeButton).setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.primary_teal)
                        )
                        // The sheet is dismissed first, then the listener receives true.
                        contentView.findViewById<TextView>(ViewIds.agreeButton).setOnClickListener {
                            dismiss()
                            agreementListener?.onTncCheckedChanged(true)
                        }
                    } else {
                        contentView.findViewById<TextView>(ViewIds.agreeButton).isEnabled = false
                        contentView.findViewById<TextView>(ViewIds.agreeButton).setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.disabled_button_background
                            )
                        )
                        agreementListener?.onTncCheckedChanged(false)
                    }
                },
                { agreed }  // Pass the agreed state
            )
            // Sends the starting state once at setup, so the listener matches the flag before the
            // user touches anything; setEnabled called later does not repeat this.
            agreementListener?.onTncCheckedChanged(agreed)
            contentView.findViewById<RecyclerView>(ViewIds.termsList)?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            contentView.findViewById<RecyclerView>(ViewIds.termsList)?.adapter = termsAdapter
            termsAdapter?.setTncData(tncData)
        }

        contentView.findViewById<ImageView>(ViewIds.closeButton)?.setOnClickListener {
            dismiss()
        }
    }

    private fun setupBottomSheet() {
        // The cast to CoordinatorLayout.LayoutParams throws if the content's parent is not a
        // CoordinatorLayout child, so this relies on the bottom sheet dialog's own layout.
        val contentParent = contentView.parent as View
        val params = contentParent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(sheetCallback)
        }
        contentParent.setFitsSystemWindows(true)
        val bottomSheetBehavior = BottomSheetBehavior.from(contentParent)
        contentView.measure(0, 0)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Peek height equals the full display height, so the collapsed state already shows the
        // whole sheet; on a 2000-pixel-tall display the sheet peeks 2000 pixels.
        bottomSheetBehavior.setPeekHeight(displayMetrics.heightPixels)

        (params.behavior as? BottomSheetBehavior<*>)?.addBottomSheetCallback(sheetCallback)
        contentParent.layoutParams = params
    }

    fun setBookingTerms(tncData: BookingTnC) {
        this.termsData = tncData
        // Once the view is built, the existing adapter is refreshed at once; before that, initView
        // picks up the stored value.
        termsAdapter?.setTncData(tncData)
    }

    fun setListener(listener: Listener) {
        this.agreementListener = listener
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        dialog?.window?.let {
            it.attributes.windowAnimations = R.style.BottomSheetAnimation
            // A dim amount of 0 leaves the screen behind the sheet undimmed.
            it.attributes.dimAmount = 0f
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // contentView must be assigned before initView, since initView and setupBottomSheet read
        // this lateinit field.
        contentView = View.inflate(context, R.layout.bottomsheet_terms_conditions, null)
        dialog.setContentView(contentView)
        initView()
        setupBottomSheet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // Skips showing when the fragment is already added, so repeated calls don't add it twice.
        if (!(isAdded)) {
            super.show(fragmentManager, tag)
        }
    }

    // Sets the agreement state that is handed to the adapter and listener
    fun setEnabled(isAgreed: Boolean) {
        // Only stores the flag; the button and listener change only when the adapter's callback
        // fires or initView runs.
        this.agreed = isAgreed
    }
}
