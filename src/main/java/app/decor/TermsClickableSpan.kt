package app.decor

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The tappable part of a terms sentence. The colour and weight come from the spans the caller
 * sets over the same range, so this span draws nothing of its own.
 */
class TermsClickableSpan(private val listener: TermsLinkListener) : ClickableSpan() {

    fun interface TermsLinkListener {
        fun onTermsLinkClicked()
    }

    override fun onClick(widget: View) {
        listener.onTermsLinkClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
