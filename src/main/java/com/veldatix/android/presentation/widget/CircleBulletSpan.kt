/*
 * Draws a filled circle bullet in the leading margin of a text span. The margin width is twice the
 * radius plus the gap. The dot is painted only on the line where the span starts, and the style of
 * the given paint is restored afterwards.
 */
package com.veldatix.android.presentation.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class CircleBulletSpan(
    private val radius: Int = 4,
    private val gap: Int = 2,
    private val indent: Int = 0
) : LeadingMarginSpan {

    private var circlePath: Path? = null

    /**
     * With the defaults, 4 * 2 + 2 gives a 10 px margin on every line, so wrapped lines stay
     * aligned with the first.
     */
    override fun getLeadingMargin(first: Boolean): Int = (radius * 2 + gap)

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the line whose start offset equals the span start gets a dot; later lines of a
        // wrapped item are left blank.
        if ((text as Spanned).getSpanStart(this) == start) {
            // Save original paint properties
            val oldStyle = paint.style

            // Set drawing properties
            paint.style = Paint.Style.FILL

            // Calculate vertical position of the bullet
            val yOffset = if (layout != null) {
                val line = layout.getLineForOffset(start)
                val baselineAdjusted = layout.getLineBaseline(line).toFloat()
                // The dot's centre sits two radii above the line baseline, so a baseline at 40
                // with radius 4 puts it at 32.
                baselineAdjusted - (2 * radius)
            } else {
                (bottom + top) / 2.0f
            }

            // Calculate x position based on direction
            val xPosition = (x + dir * radius).toFloat()

            // Draw a filled circle
            if (canvas.isHardwareAccelerated) {
                // The path is built once, centred on the origin, and reused; each draw translates
                // the canvas to the dot's centre instead of rebuilding it.
                if (circlePath == null) {
                    circlePath = Path().apply {
                        addCircle(0f, 0f, radius.toFloat(), Path.Direction.CW)
                    }
                }

                canvas.save()
                canvas.translate(xPosition, yOffset)
                canvas.drawPath(circlePath!!, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yOffset, radius.toFloat(), paint)
            }

            // Restore paint properties
            paint.style = oldStyle
        }
    }

    companion object
}
