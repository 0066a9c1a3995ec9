package ui.util

import androidx.core.text.HtmlCompat

/**
 * Dialog messages may carry simple HTML markup (bold, line breaks), shown styled.
 */
object TextUtils {

    fun format(text: String): CharSequence =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
