/*
 * A checkbox whose icon follows its own three-value State instead of the checked flag, starting at
 * INTERMEDIATE.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.veldatix.android.R

class ThreeCheckboxCustom (context: Context, attributeSet: AttributeSet) : AppCompatCheckBox(context, attributeSet) {

    enum class State {
        CHECKED, UNCHECKED, INTERMEDIATE
    }

    private var currentState: State = State.INTERMEDIATE

    /**
     * Assigning state redraws at once, but cycleState only changes the value, so the click
     * listener calls updateDrawable after it.
     */
    var state: State
        get() = currentState
        set(value) {
            currentState = value
            updateDrawable()
        }

    init {
        updateDrawable()
        setOnClickListener {
            cycleState()
            updateDrawable()
        }
    }

    fun cycleState() {
        // Each click moves UNCHECKED to INTERMEDIATE to CHECKED and back to UNCHECKED, so from the
        // initial INTERMEDIATE the first click gives CHECKED.
        currentState = when (currentState) {
            State.UNCHECKED -> State.INTERMEDIATE
            State.CHECKED -> State.UNCHECKED
            State.INTERMEDIATE -> State.CHECKED
        }
    }

    fun updateDrawable() {
        val drawableRes = when (currentState) {
            State.UNCHECKED -> R.drawable.item_expand
            State.CHECKED -> R.drawable.ic_expanded
            State.INTERMEDIATE -> R.drawable.ic_chevron_minus
        }
        buttonDrawable = context.getDrawable(drawableRes)
    }
}
