/*
 * Image view that sizes itself to a width-to-height ratio, taken from styled attributes or from
 * setRatio. onMeasure lets the superclass measure first, then recomputes one side from the other
 * according to ratioMode.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.widget.styles.StyleableAttrs

class RatioImageView : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Utility view to keep ImageView aspect ratio
     * */

    private var widthRatio: Float = 1f
    private var heightRatio: Float = 1f
    private var ratioMode: Int = 1

    fun initAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.RatioImageView)
        // Index 1 is width, index 0 is height and index 2 is the mode. All default to 1, which
        // gives a square that follows the width.
        widthRatio = a.getFloat(1, 1f)
        heightRatio = a.getFloat(0, 1f)
        ratioMode = a.getInt(2, 1) // Default is follow width
        a.recycle()
    }

    /**
     * Set the aspect ratio
     *
     * @param widthRatioValue Width ratio of the view
     * @param heightRatioValue Height ratio of the view
     * */
    fun setRatio(widthRatioValue: Float, heightRatioValue: Float) {
        widthRatio = widthRatioValue
        heightRatio = heightRatioValue
        // invalidate only redraws; the new ratio changes the size at the next measure pass.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratioMode == 1) {
            // Example: width 300 at 16:9 gives 300*9/16 = 168.75, truncated to 168. A zero divisor
            // makes the float result infinite.
            val height = (measuredWidth * heightRatio / widthRatio).toInt()
            setMeasuredDimension(measuredWidth, height)
        } else { // Follow height
            val width = (measuredHeight * widthRatio / heightRatio).toInt()
            setMeasuredDimension(width, measuredHeight)
        }
        // Set on every measure, so these override any adjustViewBounds or scaleType given in XML.
        adjustViewBounds = true
        scaleType = ScaleType.CENTER_CROP
    }

    companion object
}
