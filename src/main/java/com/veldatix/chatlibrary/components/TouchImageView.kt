/*
 * Holds a zoom matrix that pinches scale and drags translate. After each change the image matrix
 * becomes a fit-centre matrix followed by that zoom. Drags pan only when zoomed past 1x and no
 * pinch is running.
 */
package com.veldatix.chatlibrary.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image view the user zooms by pinching (1x to 4x) and pans by dragging. */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is trimmed so the running scale stays within 1 to 4. For example, at
            // scale 3 a pinch factor of 2 gives 6, which is clamped to 4, so the factor applied is
            // 4/3 and scale lands on 4.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    /**
     * The fit matrix is rebuilt from the current drawable and view sizes on every call. With no
     * drawable it stays the identity, so only the zoom applies.
     */
    private fun applyZoom() {
        scaleType = ScaleType.MATRIX
        val fit = Matrix()
        drawable?.let {
            fit.setRectToRect(
                android.graphics.RectF(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()),
                android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        fit.postConcat(zoom)
        imageMatrix = fit
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyZoom()
            }
        }
        // Returning true for every event, the down included, keeps the rest of the gesture coming
        // to this view.
        return true
    }
}
