/*
 * Shows a full-screen confirmation after a payment, filled from values the caller stores through
 * the setters before the dialog's view exists. onViewCreated copies those values into the views
 * once, through updateViews. Setter calls made after the view is created therefore do not change
 * what is shown. The action button and the close icon each run their optional callback and then
 * dismiss the dialog.
 */
package app.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseDialogFragment
import com.veldatix.commonlibrary.extensions.visible

/**
 * Dialogs that displayed after successful payment
 */
class PaymentSuccessDialog : BaseDialogFragment() {
    /**
     * Invoked only from the close icon; dismissing the dialog any other way does not call it from
     * this class.
     */
    private var dismissListener: (() -> Unit)? = null
    private var actionListener: (() -> Unit)? = null
    private var title: String = ""
    private var description: String = ""
    private var actionTitle: String = ""
    private var icon: Drawable? = null

    override fun getLayoutResource(): Int = R.layout.dialog_payment_success_thank_you

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, so the window fills the screen in both
        // directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateViews() {
        // Blank strings leave whatever text the layout already holds, so an unset title or
        // description keeps the layout's own text.
        if (title.isNotBlank()) {
            requireView().findViewById<TextView>(ViewIds.tv_success_title)?.text = title
        }

        if (description.isNotBlank()) {
            requireView().findViewById<TextView>(ViewIds.tv_success_description)?.text = description
        }

        // The button is made visible only when setAction supplied a listener; its label is
        // actionTitle exactly as given, even if that is empty.
        if (actionListener != null) {
            requireView().findViewById<TextView>(ViewIds.btn_action)?.visible()
            requireView().findViewById<TextView>(ViewIds.btn_action)?.text = actionTitle
            requireView().findViewById<TextView>(ViewIds.btn_action)?.setOnClickListener(::onActionClicked)
        }

        if (icon != null) {
            requireView().findViewById<ImageView>(ViewIds.iv_icon)?.setImageDrawable(icon)
        }

        requireView().findViewById<ImageView>(ViewIds.iv_close)?.setOnClickListener(::onCloseClicked)
    }

    private fun onActionClicked(v: View) {
        actionListener?.invoke()
        dismiss()
    }

    private fun onCloseClicked(v: View) {
        dismissListener?.invoke()
        dismiss()
    }

    fun setAction(actionTitle: String, listener: () -> Unit) {
        this.actionTitle = actionTitle
        this.actionListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setDescription(mDesc: String) {
        description = mDesc
    }

    fun setIcon(photo: Drawable?) {
        icon = photo
    }

    fun setTitle(title: String) {
        this.title = title
    }
}
