/*
 * Adds a TextWatcher that calls cb on every text change. Its size argument is the count from
 * onTextChanged, which is the number of newly inserted characters, not the length of the text.
 */
package ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setOnTextChangedListener(cb: (text: String, size: Int) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            cb(s.toString(), count)
        }

    })
}
