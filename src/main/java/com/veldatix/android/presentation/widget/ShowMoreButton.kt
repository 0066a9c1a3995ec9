/*
 * Wraps an inflated show-more text view in a FrameLayout, giving it a 16 dp bottom margin and a
 * bounce animation. Every method reaches the text view through findCachedView, which stores each
 * view it finds by id so later lookups skip findViewById. show and hide change visibility, and
 * start or clear the animation, only when the current visibility differs.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import app.widget.styles.ViewIds

class ShowMoreButton : FrameLayout {

    /**
     * Property initializers run before the body of each secondary constructor, so the animation is
     * already loaded when inflateLayout starts it.
     */
    private val bounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.bounce)
    /**
     * Holds only views that were found; an id that resolves to null is looked up again on the next
     * call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout must be attached to this view before the lookups below, since findCachedView
        // searches this view's children.
        inflater.inflate(R.layout.item_show_more, this, true)

        val margin = ViewUtils.dpToPx(context, 16)
        ViewUtils.setMargins(findCachedView(ViewIds.showMoreText) as TextView?, 0, 0, 0, margin)
        (findCachedView(ViewIds.showMoreText) as TextView).startAnimation(bounceAnimation)
    }

    fun setText(text: String) {
        (findCachedView(ViewIds.showMoreText) as TextView).text = text
    }

    fun show() {
        if (findCachedView(ViewIds.showMoreText)?.visibility != View.VISIBLE) {
            (findCachedView(ViewIds.showMoreText) as TextView?)?.visible()
            findCachedView(ViewIds.showMoreText)?.startAnimation(bounceAnimation)
        }
    }

    fun hide() {
        if (findCachedView(ViewIds.showMoreText)?.visibility != View.GONE) {
            (findCachedView(ViewIds.showMoreText) as TextView?)?.gone()
            findCachedView(ViewIds.showMoreText)?.clearAnimation()
        }
    }

    fun setButtonClickListener(listener: (View) -> Unit) {
        (findCachedView(ViewIds.showMoreText) as TextView).setOnClickListener {
            listener(it)
        }
    }

    fun setAdditionalBottomMargin(additionalMargin: Int) {
        // additionalMargin is added after the dp conversion, so it is in pixels: if dpToPx returns
        // 32 for 16 dp, an extra 10 gives 42.
        val margin = ViewUtils.dpToPx(context, 16) + additionalMargin
        ViewUtils.setMargins(findCachedView(ViewIds.showMoreText) as TextView?, 0, 0, 0, margin)
    }

    // Looks a view up by id, caching it once found
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
