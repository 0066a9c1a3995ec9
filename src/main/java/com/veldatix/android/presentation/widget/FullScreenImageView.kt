/*
 * Keeps two matrices: a fit matrix, rebuilt on each apply, that centres the drawable in the view,
 * and zoomMatrix, which gathers pinch scaling, drags and edge corrections on top of it. Both
 * detectors see every touch. Pinches and drags change zoomMatrix, and applyMatrix then builds
 * imageMatrix again from both. The scale field tracks the current factor so that the listener can
 * be told of changes.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image shown whole in the view that can be pinched between 1x and [MAX_SCALE] and dragged
 * while zoomed. A double tap goes back to 1x. The listener hears every change of scale as
 * (from, to).
 */
class FullScreenImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Zoom and pan applied after the fit; reset to identity when a double tap or a new bitmap
     * returns the view to 1x.
     */
    private val zoomMatrix = Matrix()
    private var scale = 1f
    private var scaleChangeListener: ((Float, Float) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            // Scales by the ratio of the new factor to the old one, around the fingers' focus, so
            // the point under the fingers stays put. Example: a scale of 3.5 and a factor of 1.5
            // give 5.25, which is clamped to 4, so the matrix scales by 4 / 3.5, about 1.14. At
            // 1x, a shrinking pinch gives a ratio of exactly 1 and nothing moves.
            zoomMatrix.postScale(target / scale, target / scale, detector.focusX, detector.focusY)
            setScale(target)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomMatrix.reset()
            setScale(1f)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Returning false at 1x leaves the drag unhandled, so the image can't be panned when
            // it isn't zoomed. coerceIn returns exactly 1f at the floor, so this equality test
            // holds after a pinch back down.
            if (scale == 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setScaleChangeListener(listener: (fromScale: Float, toScale: Float) -> Unit) {
        scaleChangeListener = listener
    }

    /**
     * The listener fires only when the value really changes; applyMatrix runs either way.
     */
    private fun setScale(target: Float) {
        val from = scale
        scale = target
        applyMatrix()
        if (from != target) scaleChangeListener?.invoke(from, target)
    }

    /** Fits the drawable inside the view, then applies the zoom, keeping the image on screen. */
    private fun applyMatrix() {
        // With no drawable, nothing is computed and imageMatrix stays as it was.
        val d = drawable ?: return
        val fit = Matrix().apply {
            setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        val bounds = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        // Maps the drawable's rect through the fit and then the zoom, to find where the image
        // lands in the view.
        Matrix(fit).apply { postConcat(zoomMatrix) }.mapRect(bounds)
        // If the image is narrower than the view, it is centred; if wider, whichever edge left a
        // gap is pulled back. Example: in a view 1000 wide, an image spanning 100..2100 gets dx =
        // -100, while an image 800 wide starting at 50 gets dx = 100 - 50 = 50 and lands at
        // 100..900.
        val dx = when {
            bounds.width() <= width -> (width - bounds.width()) / 2 - bounds.left
            bounds.left > 0 -> -bounds.left
            bounds.right < width -> width - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.height() <= height -> (height - bounds.height()) / 2 - bounds.top
            bounds.top > 0 -> -bounds.top
            bounds.bottom < height -> height - bounds.bottom
            else -> 0f
        }
        // The correction goes into zoomMatrix itself, so later gestures start from the corrected
        // position.
        zoomMatrix.postTranslate(dx, dy)
        imageMatrix = Matrix(fit).apply { postConcat(zoomMatrix) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Fit again after a size change, because the fit depends on width and height.
        applyMatrix()
    }

    override fun setImageBitmap(bm: android.graphics.Bitmap?) {
        super.setImageBitmap(bm)
        // A new bitmap starts unzoomed; the listener hears (old, 1) if the view was zoomed.
        zoomMatrix.reset()
        setScale(1f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the parent pager must not take the drag away.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        // Consuming every event keeps the rest of the gesture, after ACTION_DOWN, coming to both
        // detectors.
        return true
    }

    companion object {
        private const val MAX_SCALE = 4f
    }
}
