package com.veldatix.android.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A card with two sides: the first child is the back side, the second the front side. The front
 * shows first; flip() turns the card to the other side unless flipping is disabled.
 */
class EasyFlipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var frontShowing = true
    private var flipEnabled = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        showCurrentSide()
    }

    fun isFrontSide(): Boolean = frontShowing

    fun isBackSide(): Boolean = !frontShowing

    fun setFlipEnabled(enabled: Boolean) {
        flipEnabled = enabled
    }

    fun flip(animate: Boolean) {
        if (!flipEnabled || childCount < 2) return
        frontShowing = !frontShowing
        showCurrentSide()
        if (animate) {
            rotationY = 90f
            animate().rotationY(0f).setDuration(200).start()
        }
    }

    private fun showCurrentSide() {
        if (childCount < 2) return
        getChildAt(0).visibility = if (frontShowing) View.GONE else View.VISIBLE
        getChildAt(1).visibility = if (frontShowing) View.VISIBLE else View.GONE
    }
}
