/*
 * Shows a non-cancelable bottom sheet with a title, description, optional icon and an action
 * button, all taken from values set before the dialog is built. setupDialog inflates the layout
 * itself, fills it, binds the action click and then resizes the sheet to the full display height.
 * The ActionListener hears the action tap and every dismissal, always with index 0. Tapping the
 * action does not dismiss the sheet by itself.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.widget.styles.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.visible

class TitleDescriptionDialog : BottomSheetDialogFragment() {
    private var title = ""
    private var description = ""
    private var actionText = ""
    private var actionListener: ActionListener? = null

    /**
     * Zero means no icon; the icon view is made visible only for a non-zero id.
     */
    @DrawableRes
    private var iconResId: Int = 0

    /**
     * Turns a swipe into the hidden state into a real dismissal, so onDismiss and the listener
     * run; sliding itself is ignored.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    private fun onActionClicked(v: View) {
        actionListener?.onActionClicked(0)
    }

    fun setActionListener(ActionListener: ActionListener) {
        actionListener = ActionListener
    }

    interface ActionListener {
        fun onDismissed(index: Int)
        fun onActionClicked(index: Int)
    }

    fun setActionText(actionText: String) {
        this.actionText = actionText
    }

    fun setDescription(description: String) {
        this.description = description
    }

    /**
     * Must run after setContentView, because it reads the layout params of the content view's
     * parent and casts them to CoordinatorLayout params. Before the view is attached that parent
     * is null and the cast throws.
     */
    private fun configureBottomSheet(contentView: View) {

        // Obtain BottomSheet layout params
        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams

        // Initialize Bottomsheet
        (layoutParams.behavior as? BottomSheetBehavior<*>)?.setBottomSheetCallback(
            sheetCallback
        )

        // Initialize Bottomsheet
        val parent = contentView.parent as View
        parent.fitsSystemWindows = true
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)

        // Measure contentView size
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // Obtain Screen Metrics
        @Suppress("DEPRECATION")
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        // The full display height in pixels, for example 2400 on a 1080x2400 screen, is used as
        // both the peek height and the container height, so the sheet opens showing its whole
        // height.
        val displayHeight = outMetrics.heightPixels

        // Set BottomSheet Behaviour Peek Height
        bottomSheetBehavior.peekHeight = displayHeight

        // Register the state callback on the BottomSheet behavior
        if (layoutParams.behavior is BottomSheetBehavior<*>) {
            (layoutParams.behavior as BottomSheetBehavior<*>).setBottomSheetCallback(sheetCallback)
        }

        // Set BottomSheet Container height
        layoutParams.height = displayHeight
        parent.layoutParams = layoutParams
    }

    fun setTitle(title: String) {
        this.title = title
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        actionListener?.onDismissed(0)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.bottomsheet_title_description, null)

        // Back presses and outside touches do not close the sheet; swiping it to the hidden state
        // still dismisses it through sheetCallback.
        isCancelable = false

        if (title.isNotBlank()) {
            contentView.findViewById<TextView>(ViewIds.tv_title)?.text = title
        }

        if (description.isNotBlank()) {
            contentView.findViewById<TextView>(ViewIds.tv_description)?.text = description
        }

        if (iconResId != 0) {
            contentView.findViewById<ImageView>(ViewIds.iv_icon)?.visible()
            contentView.findViewById<ImageView>(ViewIds.iv_icon)
                ?.setImageDrawable(resources.getDrawable(iconResId))
        }


        if (actionText.isNotBlank()) {
            contentView.findViewById<TextView>(ViewIds.btn_action)?.text = actionText
        }

        // Content is set before binding and configuring, because configureBottomSheet needs the
        // view already attached to its parent.
        dialog.setContentView(contentView)
        bindActionClick(contentView)
        configureBottomSheet(contentView)
    }

    private fun bindActionClick(contentView: View) {
        contentView.findViewById<TextView>(ViewIds.btn_action)
            ?.setOnClickListener(::onActionClicked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setIconResId(icon: Int) {
        iconResId = icon
    }
}
