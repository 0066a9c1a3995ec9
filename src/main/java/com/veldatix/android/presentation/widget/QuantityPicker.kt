/*
 * Three text views in a row. The minus and plus clicks change the quantity through setQuantity,
 * which updates the text and calls onQuantityChanged. The bounds are checked only on those clicks:
 * the setters for min, max and quantity take any value as given.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A minus button, the quantity and a plus button. Minus at the minimum asks the listener instead
 * of going lower; plus stops at the maximum, where 0 means no maximum.
 */
class QuantityPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnQuantityChangeListener {
        fun onQuantityUpdated()
        fun onQuantityChanged(quantity: Int)
        fun onBelowMinQuantityReached()
    }

    /**
     * Starts at 0, and no text is shown until setQuantity is first called.
     */
    private var quantity = 0
    private var minQuantity = 0
    private var maxQuantity = 0
    private var listener: OnQuantityChangeListener? = null

    private val minusButton = TextView(context).apply { text = "-" }
    private val quantityText = TextView(context)
    private val plusButton = TextView(context).apply { text = "+" }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        listOf(minusButton, quantityText, plusButton).forEach {
            it.gravity = Gravity.CENTER
            it.setPadding(padding, 0, padding, 0)
            addView(it)
        }
        minusButton.setOnClickListener {
            // At or below the minimum, the quantity stays as it is and the listener gets
            // onBelowMinQuantityReached.
            if (quantity <= minQuantity) listener?.onBelowMinQuantityReached() else setQuantity(quantity - 1)
        }
        plusButton.setOnClickListener {
            // maxQuantity in 1..quantity is true only when a maximum is set and has been reached.
            // Example: with max 5 and quantity 5, the listener gets onQuantityUpdated and nothing
            // changes; max 0 never matches, so plus always adds one.
            if (maxQuantity in 1..quantity) listener?.onQuantityUpdated() else setQuantity(quantity + 1)
        }
    }

    fun setOnQuantityChangeListener(listener: OnQuantityChangeListener) {
        this.listener = listener
    }

    fun setMinQuantity(min: Int) {
        minQuantity = min
    }

    fun setMaxQuantity(max: Int) {
        maxQuantity = max
    }

    /**
     * Every call, including those from the buttons, calls onQuantityChanged, even when the value
     * is the same.
     */
    fun setQuantity(quantity: Int) {
        this.quantity = quantity
        quantityText.text = quantity.toString()
        listener?.onQuantityChanged(quantity)
    }

    fun getQuantity(): Int = quantity
}
