/*
 * Wraps another SwitchCompat: listeners set here go to the wrapped switch, and the last non-null
 * one is kept so its checked state can change silently.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class CustomSwitch : SwitchCompat{
    private lateinit var mySwitchBox: SwitchCompat

    private var checkedListener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context): super(context){

    }
    constructor(context: Context, switch: SwitchCompat): this(context){
        this.mySwitchBox = switch
    }

    /**
     * Detaches the listener, sets the wrapped switch, then reattaches the kept listener, so no
     * callback fires for this change.
     */
    fun setCheckedSilently(isChecked: Boolean) {
        setListenerEnabled(false)
        mySwitchBox.isChecked = isChecked
        setListenerEnabled(true)
    }

    private fun setListenerEnabled(enabled: Boolean) {
        if (enabled) {
            setOnCheckedChangeListener(checkedListener)
        } else {
            setOnCheckedChangeListener(null)
        }
    }

    override fun setOnCheckedChangeListener(checkedListener: CompoundButton.OnCheckedChangeListener?) {
        if (checkedListener != null) {
            // Null is not stored, so after clearing with null, the next silent set reattaches the
            // earlier listener.
            this.checkedListener = checkedListener
        }
        mySwitchBox.setOnCheckedChangeListener(checkedListener)
    }
}
