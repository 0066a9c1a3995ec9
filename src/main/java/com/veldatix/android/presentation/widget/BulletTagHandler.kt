/*
 * Converts HTML li tags into BulletSpan ranges for Html.fromHtml. An opening li drops a
 * zero-length Bullet marker at the end of the output. The closing li appends spacing, then
 * replaces the last marker with a BulletSpan that runs from the marker to the new end.
 */
package com.veldatix.android.presentation.widget

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

class BulletTagHandler : Html.TagHandler {

    class Bullet

    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        if (tag == "li" && opening) {
            output.setSpan(Bullet(), output.length, output.length, Spanned.SPAN_MARK_MARK)
        }

        if (tag == "li" && !opening) {
            output.append("\n\n") // spacing between bullets

            val instances = output.getSpans(0, output.length, Bullet::class.java)
            val last = instances.lastOrNull()
            if (last != null) {
                val start = output.getSpanStart(last)
                output.removeSpan(last)
                if (start != output.length) {
                    // For "Apple" begun at offset 0, the output becomes "Apple\n\n" and the span
                    // covers 0 to 7.
                    output.setSpan(
                        BulletSpan(),
                        start,
                        output.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}
