/*
 * Extension helpers toggle a view's enabled, clickable, focusable and visibility flags and animate
 * its height open or shut. Each animation rewrites layoutParams.height on every frame and calls
 * requestLayout, and willChangeBounds returns true so the parent re-lays out. The no-argument
 * expand and collapse pair moves between GONE and the measured content height, and
 * expandOrCollapse relies on that. The minHeight pair instead moves between a fixed minimum and a
 * height the caller passes in or the last measure left.
 */
package com.veldatix.commonlibrary.extensions

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

@SuppressLint("ClickableViewAccessibility")
fun View.disable() {
    isEnabled = false
}

@SuppressLint("ClickableViewAccessibility")
fun View.enable() {
    isEnabled = true
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.clickable() {
    isClickable = true
}

fun View.unclickable() {
    isClickable = false
}

fun View.focusable() {
    isFocusable = true
}

fun View.unfocusable() {
    isFocusable = false
}

fun View.determineVisibility(show: Boolean) {
    if (show) visible() else gone()
}

/**
 * Measures at the parent's exact width with unbounded height, which gives the height the content
 * wants. The parent must be a View or the cast throws.
 */
fun View.calculateViewHeight(): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

/**
 * Applies "Expand" animation for view with default duration
 */
@SuppressLint("ClickableViewAccessibility")
fun View.expand(minHeight: Int, previousTargetHeight: Int = 0) {
    // This is the height added on top of minHeight. For example, minHeight 100 and
    // previousTargetHeight 400 give 300, so at half time the height is 150 + 100 = 250.
    val targetHeight = previousTargetHeight - minHeight
    layoutParams.height = minHeight
    visibility = View.VISIBLE

    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Once the height reaches previousTargetHeight it stops changing, but layout is still
            // requested on each frame.
            if (layoutParams.height < previousTargetHeight) {
                layoutParams.height = (targetHeight * interpolatedTime).toInt() + minHeight
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    a.duration = 500
    startAnimation(a)
}

/**
 * Applies "Expand" animation for view.
 *
 * If animationDuration <= 0 default animation will be applied
 */
fun View.expand(animationDuration: Long = 0) {
    // Same measure as calculateViewHeight, giving the full content height to grow to.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight
    layoutParams.height = 1
    visibility = View.VISIBLE
    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the height becomes WRAP_CONTENT, so later content changes still
            // resize the view.
            layoutParams.height =
                if (interpolatedTime == 1F) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // The default duration is the height in dp used as milliseconds. For example, 300 px at
    // density 2 runs for 150 ms.
    a.duration = if (animationDuration <= 0) (targetHeight / context.resources.displayMetrics.density)
        .toLong() else animationDuration
    startAnimation(a)
}

/**
 * Applies "Collapse" animation for view with default duration
 */
fun View.collapse(
    minHeight: Int,
    immediately: Boolean
) {
    // Starts from the last measured height, not from the current layout params.
    val initialHeight = measuredHeight
    var targetHeight = initialHeight - minHeight
    if (targetHeight < 0) {
        targetHeight = minHeight
    }
    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1F) {
                layoutParams.height = minHeight
            } else {
                // Shrinks only while the height is above minHeight or still wrap-content. For
                // example, going from 400 to 100 gives 400 - 150 = 250 halfway.
                if (layoutParams.height > minHeight || layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height =
                        initialHeight - (targetHeight * interpolatedTime).toInt()
                }
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // A zero duration still runs the animation, whose single frame is the final one, so minHeight
    // is applied at once.
    if (immediately) a.duration = 0 else a.duration = 500
    startAnimation(a)
}

/**
 * Applies "Collapse" animation for view.
 *
 * If animationDuration <= 0 default animation will be applied
 */
fun View.collapse(animationDuration: Long = 0) {
    val initialHeight = measuredHeight
    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1F) {
                // The final frame hides the view instead of writing height 0; expand() later
                // re-measures and resets the height.
                visibility = View.GONE
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    a.duration = if (animationDuration <= 0) (initialHeight / context.resources.displayMetrics.density)
        .toLong() else animationDuration
    startAnimation(a)
}


/**
 * INVISIBLE views are left unchanged.
 */
fun View.expandOrCollapse() {
    if (this.visibility == View.GONE) {
        this.expand()
    } else if (this.visibility == View.VISIBLE) {
        this.collapse()
    }
}
