/*
 * Moves focus between the four code fields as the user types or deletes, and keeps each field to
 * one character.
 */
package com.veldatix.android.presentation.ui.otp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class OtpTextWatcher constructor(private val current: EditText, private val next: EditText?, private val previous: EditText?): TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        current.clearFocus()
        // A single character added without replacing any moves focus to next, and a single
        // character removed moves it to previous. The cursor goes to the end of the target field's
        // text.
        if (after == 1 && count == 0) {
            //Adding a number to the field
            (next ?: current).requestFocus()
            (next ?: current).setSelection((next ?: current).text.length)
        }
        else if (after == 0 && count == 1) {
            //Removing a number from the field
            (previous ?: current).requestFocus()
            (previous ?: current).setSelection((previous ?: current).text.length)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // When a second character arrives, only the new one is kept. For example, with "3" present
        // and "7" typed at start 1, s is "37" and the field becomes "7".
        if (s != null && s.length == 2) {
            current.setText(s[start].toString())
        }
    }
}
