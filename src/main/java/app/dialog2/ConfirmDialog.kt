/*
 * Shows a dialog with confirm and cancel buttons whose texts and two callbacks are stored by
 * setters before display. onViewCreated pushes them into the layout. Only non-blank texts replace
 * the layout's own content. The message view gets message passed through TextUtils.format when it
 * is non-blank, and otherwise desc as given. Each button dismisses the dialog and then calls its
 * stored listener, if any.
 */
package app.dialog2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ui.util.TextUtils
import ui.util.show
import com.veldatix.android.core.ui.BaseDialogFragment
import res.IdRes
import res.LayoutRes

class ConfirmDialog : BaseDialogFragment() {
    private var title: String = ""
    private var message: String = ""
    private var desc: String = ""
    private var confirmText: String = ""
    private var cancelText: String = ""
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    private val layoutResId = LayoutRes.dialog_confirm

    /**
     * These setters take non-null strings and store blanks as they are. Blank values are skipped
     * when the view is filled.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    fun setDesc(desc: String) {
        this.desc = desc
    }

    fun setConfirmText(confirm: String) {
        this.confirmText = confirm
    }

    fun setCancelText(cancel: String) {
        this.cancelText = cancel
    }

    fun setConfirmListener(confirmListener: () -> Unit) {
        this.confirmListener = confirmListener
    }

    fun setCancelListener(cancelListener: () -> Unit) {
        this.cancelListener = cancelListener
    }

    override fun getLayoutResource(): Int {
        return layoutResId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title if provided
        if (title.isNotBlank()) {
            // The title view is touched only when a title exists; otherwise it keeps its layout
            // state.
            requireView().findViewById<TextView>(IdRes.dialog_title)?.show()
            requireView().findViewById<TextView>(IdRes.dialog_title)?.text = title
        }

        // Set message or description
        if (message.isNotBlank()) {
            // message wins over desc. With message "A" and desc "B", the formatted "A" is shown.
            // With message blank and desc "B", "B" is shown unformatted.
            requireView().findViewById<TextView>(IdRes.dialog_message)?.show()
            requireView().findViewById<TextView>(IdRes.dialog_message)?.text = TextUtils.format(message)
        } else if (desc.isNotBlank()) {
            requireView().findViewById<TextView>(IdRes.dialog_message)?.show()
            requireView().findViewById<TextView>(IdRes.dialog_message)?.text = desc
        }

        // Set button texts
        if (confirmText.isNotBlank()) {
            // Blank button texts keep the labels defined in the layout.
            requireView().findViewById<TextView>(IdRes.confirm_button)?.text = confirmText
        }
        if (cancelText.isNotBlank()) {
            requireView().findViewById<TextView>(IdRes.cancel_button)?.text = cancelText
        }

        setupClickListeners()
    }

    fun setupClickListeners() {
        // If view is null, for example when called outside the view's lifetime, no handler is
        // attached.
        view?.findViewById<TextView>(IdRes.confirm_button)?.setOnClickListener {
            // Dismissing comes first, so a listener that opens another dialog does so after this
            // one closes.
            dismiss()
            confirmListener?.invoke()
        }

        view?.findViewById<TextView>(IdRes.cancel_button)?.setOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
