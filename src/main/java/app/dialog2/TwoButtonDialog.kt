/*
 * Shows a dialog with a left and a right button, each with its own label and callback, plus an
 * optional title and message. Setters store values. onViewCreated writes the non-blank ones into
 * the layout views and then attaches click handlers that dismiss the dialog and call the matching
 * listener. onStart sets the window to full width and content height each time the dialog starts.
 */
package app.dialog2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldatix.android.core.ui.BaseDialogFragment
import res.IdRes
import res.LayoutRes

class TwoButtonDialog : BaseDialogFragment() {
    private var title: String = ""
    private var message: String = ""
    private var leftText: String = ""
    private var rightText: String = ""
    private var leftListener: (() -> Unit)? = null
    private var rightListener: (() -> Unit)? = null

    private val layoutResId = LayoutRes.dialog_two_button

    /**
     * A null title or label is ignored and the previous value is kept. setMessage takes only
     * non-null text and stores blanks as they are.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            this.title = title
        }
    }

    fun setMessage(desc: String) {
        this.message = desc
    }

    fun setLeftText(text: String?) {
        if (text != null) {
            this.leftText = text
        }
    }

    fun setRightText(text: String?) {
        if (text != null) {
            this.rightText = text
        }
    }

    fun setLeftListener(listener: () -> Unit) {
        this.leftListener = listener
    }

    fun setRightListener(listener: () -> Unit) {
        this.rightListener = listener
    }

    override fun getLayoutResource(): Int {
        return layoutResId
    }

    override fun onStart() {
        super.onStart()

        // If the dialog or its window is null, the layout call is skipped.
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
            // These lookups have no null check, so the layout must contain each of these ids.
            requireView().findViewById<TextView>(IdRes.two_button_title).apply {
                text = title
                visibility = View.VISIBLE
            }
        }

        // Set message or description
        if (message.isNotBlank()) {
            // A blank message leaves the message view in its layout state.
            requireView().findViewById<TextView>(IdRes.two_button_message).apply {
                text = message
                visibility = View.VISIBLE
            }
        }

        // Set button texts
        if (leftText.isNotBlank()) {
            // A blank label keeps the layout's own button text.
            requireView().findViewById<TextView>(IdRes.left_button).apply {
                text = leftText
            }
        }
        if (rightText.isNotBlank()) {
            requireView().findViewById<TextView>(IdRes.right_button).apply {
                text = rightText
            }
        }

        setupClickListeners()
    }

    /**
     * requireView throws when no view exists, so this must run only while the view is alive, as it
     * does from onViewCreated.
     */
    fun setupClickListeners() {
        requireView().findViewById<TextView>(IdRes.left_button).setOnClickListener {
            // The dialog is dismissed before the listener is called. The right button below
            // follows the same order.
            dismiss()
            leftListener?.invoke()
        }

        requireView().findViewById<TextView>(IdRes.right_button).setOnClickListener {
            dismiss()
            rightListener?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
