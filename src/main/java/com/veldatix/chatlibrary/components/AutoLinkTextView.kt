package com.veldatix.chatlibrary.components

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that turns web addresses, e-mail addresses and phone numbers in its text into links.
 */
class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
    }

    /** Whether the current text holds at least one link. */
    fun hasLinks(): Boolean = urls.isNotEmpty()
}
