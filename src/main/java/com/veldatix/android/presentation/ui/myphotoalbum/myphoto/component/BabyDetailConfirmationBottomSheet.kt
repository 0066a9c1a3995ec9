/*
 * Shows a non-cancellable bottom sheet with one BabyDetailView per baby and passes the edited
 * details back through a confirm callback. Callers must call setBabies and setOnConfirmListener
 * before showing the sheet, because setupViews reads the babies once, when the dialog is set up.
 * After setupDialog inflates the layout, it logs an analytics view event and builds the child
 * views. It then sizes the sheet from the measured content, and the show listener expands it. The
 * shared babyViews list drives two things: the validation that enables the confirm button and the
 * list of entities handed to the listener.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto.component

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.model.BabyDetailEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.android.R
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.utils.ViewUtils

/**
 * Bottom Sheet Dialog for confirmation of baby detail.
 */
class BabyDetailConfirmationBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until setupDialog inflates the layout, so every lookup on it goes through a safe
     * call.
     */
    var contentView: View? = null

    // Babies to confirm
    private var babies: List<BabyDetailEntity> = listOf()
    /**
     * Filled in setupViews in the same order as babies, so the listener receives entities in the
     * order they were supplied.
     */
    private val babyViews = mutableListOf<BabyDetailView>()

    /**
     * While this is null, tapping confirm builds the details and then does nothing with them.
     */
    private var onConfirmListener: ((babies: List<BabyDetailEntity>) -> Unit)? = null

    /**
     * Checks every view, so one incomplete baby disables the button. For example, if the second of
     * two babies has no gender, allValid ends false and the button shows the disabled colour. With
     * an empty list, allValid stays true. Without a context, nothing is updated.
     */
    private val onFieldChangedListener: () -> Unit = {
        var allValid = true
        babyViews.forEach { babyView ->
            if (babyView.isComplete().not()) {
                allValid = false
            }
        }
        // Update enable state of confirm button
        context?.let { ctx ->
            contentView?.findViewById<TextView>(R.id.tv_confirm)?.isEnabled = allValid
            // Update background color
            contentView?.findViewById<TextView>(R.id.tv_confirm)?.apply {
                // The colour is set by hand next to the enabled flag, so the button's look follows
                // its enabled state.
                setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        if (allValid) R.color.primary_teal else R.color.disabled_button_background
                    )
                )
            }
        }
    }

    /**
     * Listener for Confirm button clicked.
     */
    private fun handleConfirmClick(view: View) {
        // Builds fresh BabyDetailEntity objects from the current field values. This method does not
        // dismiss the sheet.
        val babyDetails = babyViews.map { it.getBabyDetail() }
        // The confirm listener receives newly built entities, not the ones passed to setBabies.
        onConfirmListener?.invoke(babyDetails)
    }

    /**
     * Listener for dialog showing.
     */
    private fun handleShow(dialogInterface: DialogInterface) {
        // This cast holds because onCreateDialog returns the BottomSheetDialog created by the
        // superclass.
        val dialog = dialogInterface as BottomSheetDialog
        expandSheet(dialog)
    }

    /**
     * Expand sheet and automatically sets the state to expand
     */
    private fun expandSheet(dialog: BottomSheetDialog) {
        // Looks up the container that BottomSheetDialog wraps the content in. If it is not found,
        // the sheet keeps its default state.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The sheet expands on show, so the full form is visible rather than only the peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Initial setup of the subviews.
     */
    private fun setupViews() {
        // Back presses and outside taps do not close the sheet.
        isCancelable = false
        contentView?.findViewById<TextView>(R.id.tv_confirm)?.apply {
            setOnClickListener { view ->
                handleConfirmClick(view)
            }
        }

        // Inflate baby views to container
        context?.let { ctx ->
            babies.forEachIndexed { idx, baby ->
                val babyDetailView =
                    if (babies.size > 1) BabyDetailView.create(
                        ctx,
                        idx,
                        baby,
                        baby.ordinalNumber,
                        onItemFieldChangedListener = onFieldChangedListener
                    ) else BabyDetailView.create(
                        ctx,
                        idx,
                        baby,
                        onItemFieldChangedListener = onFieldChangedListener
                    )
                babyViews.add(babyDetailView)
                // Child views are appended to the container in list order.
                contentView?.findViewById<LinearLayout>(R.id.ll_baby_detail_container)?.addView(babyDetailView)
            }

            // Trigger initial state of validation
            onFieldChangedListener.invoke()
        }

        // This runs after the child views are added, so the measurement includes every baby's
        // form.
        setupBottomSheetBehavior()
    }

    /**
     * Sets the babies data.
     */
    fun setBabies(babies: List<BabyDetailEntity>) {
        // Stored only. The views are built from this list when the dialog is set up, so later
        // calls do not change a sheet that is already set up.
        this.babies = babies
    }

    /**
     * Callback to trigger when confirmation button is clicked.
     */
    fun setOnConfirmListener(listener: (babies: List<BabyDetailEntity>) -> Unit) {
        onConfirmListener = listener
    }

    /**
     * When the sheet is dragged fully out of view, the fragment is dismissed instead of being left
     * as an invisible dialog.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        dismiss()
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    private fun setupBottomSheetBehavior() {
        // The content's parent is the sheet container that setContentView placed it in. Its
        // CoordinatorLayout params hold the BottomSheetBehavior.
        val bottomSheetView: View = contentView?.parent as View

        val params = bottomSheetView.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(bottomSheetCallback)
        }

        /* Set the behavior of the bottom sheet */
        bottomSheetView.fitsSystemWindows = true
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        // Measuring with UNSPECIFIED specs gives the content's natural height, unconstrained by
        // the screen.
        contentView?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        activity?.let {
                val displayMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val toolbarHeight = ViewUtils.getActionBarHeight(context) + ViewUtils.getStatusBarHeight(context)
                // fullHeight is the screen height minus the action bar and status bar heights.
                val fullHeight = ViewUtils.getScreenHeight(context) - toolbarHeight
                if (params.behavior is BottomSheetBehavior<*>) {
                    (params.behavior as BottomSheetBehavior<*>).setBottomSheetCallback(
                        bottomSheetCallback
                    )
                }
                // The peek height is the smaller of the content height and fullHeight. For
                // example, with a 2000 px screen and 200 px of bars, fullHeight is 1800, so 900 px
                // of content peeks at 900 and 2400 px of content peeks at 1800.
                contentView?.let { content ->
                    bottomSheetBehavior.peekHeight =
                        if (content.measuredHeight < fullHeight) content.measuredHeight else fullHeight
                }
                bottomSheetView.layoutParams = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // A sheet the system recreates has neither its babies nor its confirm listener, and it
        // cannot be cancelled. The album screen fetches the babies again when it is created and
        // shows a new sheet, so this one closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment's superclass implementation creates a BottomSheetDialog, which
        // handleShow relies on.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { di ->
            handleShow(di)
        }

        return dialog
    }

    /**
     * contentView is set here, before setupViews and setupBottomSheetBehavior read it, and the
     * analytics event fires each time a dialog is set up.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        contentView = View.inflate(context, R.layout.bottomsheet_baby_detail_confirmation, null)
        dialog.setContentView(contentView!!)
        SEAnalytics.onViewBabyConfirmation()
        setupViews()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the fragment is already added, so repeated calls do not add it twice.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }
}
