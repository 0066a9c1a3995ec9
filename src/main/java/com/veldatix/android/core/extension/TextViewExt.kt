package com.veldatix.android.core.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Called on each change with the new text and how many characters the change inserted.
 */
fun TextView.onTvTextChanged(cb: (text: String, count: Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            cb(s.toString(), count)
        }
    })
}

/**
 * Called after each change with the whole text.
 */
fun TextView.afterTvTextChanged(cb: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
