/*
 * Shows a one-button alert whose title, message and button label are set before display and
 * applied once the view exists. Setters only store values. onViewCreated copies each non-blank one
 * into the layout and then wires the button, which dismisses the dialog before calling the stored
 * listener. onStart stretches the window to full width with content height.
 */
package app.dialog2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldatix.android.core.ui.BaseDialogFragment
import res.IdRes
import res.LayoutRes

class AlertDialog2 : BaseDialogFragment() {
    private var title: String = ""
    private var message: String = ""
    private var buttonText: String = ""
    private var listener: (() -> Unit)? = null

    private val layoutResId = LayoutRes.dialog_alert

    /**
     * A null argument is ignored and the earlier value stays. A blank value is stored but skipped
     * in onViewCreated.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            this.title = title
        }
    }

    fun setMessage(message: String?) {
        if (message != null) {
            this.message = message
        }
    }

    fun setButtonText(text: String?) {
        if (text != null) {
            this.buttonText = text
        }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getLayoutResource(): Int {
        return layoutResId
    }

    override fun onStart() {
        super.onStart()

        // If the dialog or its window is null, the size is left unchanged.
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title
        if (title.isNotBlank()) {
            // The title view is shown only when there is text, so a blank title keeps the layout's
            // default visibility.
            requireView().findViewById<TextView>(IdRes.dialog_title)?.apply {
                text = title
                visibility = View.VISIBLE
            }
        }

        // Set message
        if (message.isNotBlank()) {
            requireView().findViewById<TextView>(IdRes.dialog_message)?.apply {
                text = message
                visibility = View.VISIBLE
            }
        }

        // Set button text
        if (buttonText.isNotBlank()) {
            // The button's visibility is not changed, and a blank label keeps the layout's own
            // text.
            requireView().findViewById<TextView>(IdRes.alert_button)?.apply {
                text = buttonText
            }
        }

        setupClickListener()
    }

    fun setupClickListener() {
        // If view is null, no handler is attached.
        view?.findViewById<TextView>(IdRes.alert_button)?.setOnClickListener {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            dismiss()
            listener?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
