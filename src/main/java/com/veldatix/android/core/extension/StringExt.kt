/*
 * String helpers: one appends a bold, coloured, clickable link after a space, and the other joins
 * space-separated words in lower case with underscores.
 */
package com.veldatix.android.core.extension

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import app.decor.TermsClickableSpan

import java.util.Locale

fun String.addSpanLink(linkText: String, color: Int, action: () -> Unit): SpannableStringBuilder {
    val toString = "$this $linkText"
    return SpannableStringBuilder(toString)
        .apply {
            // Reduces to the receiver length plus one, which is where linkText starts; for
            // "Accept" and "Terms" the whole string is 12 long and the index is 7.
            val linkSpannableIndex =
                toString.length - (toString.length - (this@addSpanLink.length + 1))
            setSpan(
                StyleSpan(Typeface.BOLD),
                linkSpannableIndex,
                toString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(color),
                linkSpannableIndex,
                toString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                TermsClickableSpan { action.invoke() },
                linkSpannableIndex, toString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
}

fun String.toSnakeCase(): String {
    // Splits on single spaces, so "Hello World" becomes "hello_world", while a double space leaves
    // an empty word between two underscores.
    val split = this.split(" ")
    return StringBuilder().apply {
        for (i in split.indices) {
            this.append(split[i].lowercase(Locale.getDefault()))
            if (i < split.size - 1) {
                this.append("_")
            }
        }
    }.toString()
}
