/*
 * Compound view that inflates a button layout into itself and lets the user drag its container
 * around the parent while short touches still count as clicks. onTouch saves the finger and view
 * positions on down, moves the view with the finger on move, clamped inside the parent less the
 * view's margins, and on up compares the total movement with a fixed slop to choose between a
 * click and a drag. setListener attaches the button and close actions after inflation.
 */
package com.veldatix.analytics.cache.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldatix.analytics.IdRes
import com.veldatix.analytics.LayoutIds
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class MovableActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    /**
     * In raw screen pixels; an up event less than this from the down point on both axes counts as
     * a click.
     */
    private val touchSlop = 10
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Gap between the view's position and the finger at down, so the view keeps the same spot
     * under the finger while dragging.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    init {
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Stays false for down and move, so the touched view's own onTouchEvent still runs for
        // them.
        var handled = false
        val layoutParams = view.layoutParams as MarginLayoutParams
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Example: view at x=100 touched at rawX=130 gives offsetX=-30; a finger moving to
                // rawX=180 puts the view at 150.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height
                var newX: Float = motionEvent.rawX + offsetX
                // Example: parent width 1000, view width 200, margins 16 keep x within 16..784; if
                // the bounds cross, the upper one wins because min runs last.
                newX =
                    max(layoutParams.leftMargin.toFloat(), newX)
                newX = min(
                    (parentWidth - viewWidth).toFloat() - layoutParams.rightMargin,
                    newX
                )
                var newY: Float = motionEvent.rawY + offsetY
                newY =
                    max(layoutParams.topMargin.toFloat(), newY)
                newY = min(
                    (parentHeight - viewHeight).toFloat() - layoutParams.bottomMargin,
                    newY
                )
                // Zero duration places the view at once instead of animating.
                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()
            }
            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY
                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY
                // Only the straight distance from down to up counts, so a drag that ends near its
                // start is treated as a click through this view's performClick.
                handled = if (abs(upDX) < touchSlop && abs(upDY) < touchSlop) {
                    performClick()
                } else { //this is drag
                    // Returning true consumes the up event.
                    true
                }
            }
            else -> {
                // Other actions, such as cancel, go to this view's onTouchEvent, not the touched
                // view's.
                handled = super.onTouchEvent(motionEvent)
            }
        }
        return handled
    }

    private fun initView() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Attaching to this view lets the findViewById lookups find the inflated children.
        inflater.inflate(LayoutIds.view_movable_action_button, this, true)
        findViewById<LinearLayout>(IdRes.button_container)
            .setOnTouchListener(this)
    }

    fun setListener(buttonListener: () -> Unit, closeListener: () -> Unit) {
        findViewById<LinearLayout>(IdRes.button_container)
            .setOnClickListener{ buttonListener() }
        findViewById<TextView>(IdRes.close_button)
            .setOnClickListener { closeListener() }
    }
}
