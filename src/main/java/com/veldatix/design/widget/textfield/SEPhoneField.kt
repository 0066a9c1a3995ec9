/*
 * Builds a phone entry widget with two inputs, a country code and a number, that share one title,
 * one error line and one error state. Construction inflates the layout into this view and reads
 * styled attributes for the mandatory flag, title, hints and text style. It then attaches watchers
 * so that any edit in either input clears the error. Callers can show an error against either
 * input, set or read each input's text, and register click callbacks. Every child lookup goes
 * through findCachedView, which keeps found views by id in viewCache.
 */
package com.veldatix.design.widget.textfield

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText

import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.Styleable

class SEPhoneField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextField(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so it already exists when setupLayout runs, because Kotlin
     * runs property initialisers and init blocks in source order.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        setupLayout(attrs)
    }

    private fun setupLayout(attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this field and
        // findViewById on this view can reach them.
        layoutInflater.inflate(LayoutRes.phoneField, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, Styleable.SEPhoneField)
        val mandatory = typedArray.getBoolean(Styleable.SEPhoneField_isMandatory, false)
        setIsMandatory(mandatory)

        val title = typedArray.getString(Styleable.SEPhoneField_title) ?: ""
        setTitle(title)

        findCachedView<TextInputEditText>(IdRes.phoneCodeInput)?.clearFocus()
        findCachedView<TextInputEditText>(IdRes.phoneNumberInput)?.clearFocus()
        findCachedView<TextInputEditText>(IdRes.phoneCodeInput)?.hint = typedArray.getString(Styleable.SEPhoneField_codeHint)
        findCachedView<TextInputEditText>(IdRes.phoneNumberInput)?.hint = typedArray.getString(Styleable.SEPhoneField_numberHint)

        // Falls back to 1 when the attribute is absent. The size is applied in pixels, so
        // getTextSizeForStyle has to return a pixel value.
        val style = typedArray.getInt(Styleable.SEPhoneField_textStyle, 1)
        val textSize = getTextSizeForStyle(style)
        findCachedView<TextInputEditText>(IdRes.phoneCodeInput)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        findCachedView<TextInputEditText>(IdRes.phoneNumberInput)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // The callbacks passed here are empty, so the only effect of these watchers is that every
        // edit in either input calls clearError.
        addOnTextChangeListener(findCachedView<TextInputEditText>(IdRes.phoneCodeInput)) { }
        addOnTextChangeListener(findCachedView<TextInputEditText>(IdRes.phoneNumberInput)) { }

        // Recycled only after every attribute above has been read, since the array must not be
        // used once recycled.
        typedArray.recycle()

        // The entry name of this view's id becomes the prefix for each child's content
        // description; an id declared as @+id/phone gives phone_title, phone_code_input and so on.
        val identifier = context.resources.getResourceEntryName(id)
        setContentDescription(identifier)
    }

    /**
     * Resets both inputs and the title, because each show method tints only its own input while
     * the error line and the title colour are shared.
     */
    override fun clearError() {
        findCachedView<TextView>(IdRes.errorText)?.visibility = View.GONE
        findCachedView<TextView>(IdRes.errorText)?.text = ""
        tintBackground(findCachedView<TextInputEditText>(IdRes.phoneCodeInput), ColorRes.defaultUnderline)
        tintBackground(findCachedView<TextInputEditText>(IdRes.phoneNumberInput), ColorRes.defaultUnderline)
        findCachedView<TextView>(IdRes.fieldTitle)?.setTextColor(ContextCompat.getColor(context, ColorRes.defaultTitle))
    }

    /**
     * Only the code input turns red; the number input keeps its current tint, and the shared error
     * line shows this message.
     */
    fun showPhoneCodeError(message: String) {
        findCachedView<TextView>(IdRes.errorText)?.visibility = View.VISIBLE
        findCachedView<TextView>(IdRes.errorText)?.text = message
        tintBackground(findCachedView<TextInputEditText>(IdRes.phoneCodeInput), ColorRes.error)
        findCachedView<TextView>(IdRes.fieldTitle)?.setTextColor(ContextCompat.getColor(context, ColorRes.error))
    }

    fun showPhoneNumberError(message: String) {
        findCachedView<TextView>(IdRes.errorText)?.visibility = View.VISIBLE
        findCachedView<TextView>(IdRes.errorText)?.text = message
        tintBackground(findCachedView<TextInputEditText>(IdRes.phoneNumberInput), ColorRes.error)
        findCachedView<TextView>(IdRes.fieldTitle)?.setTextColor(ContextCompat.getColor(context, ColorRes.error))
    }

    fun setContentDescription(identifier: String) {
        findCachedView<TextView>(IdRes.fieldTitle)?.contentDescription = "${identifier}_title"
        findCachedView<TextInputEditText>(IdRes.phoneCodeInput)?.contentDescription = "${identifier}_code_input"
        findCachedView<TextInputEditText>(IdRes.phoneNumberInput)?.contentDescription = "${identifier}_number_input"
        findCachedView<TextView>(IdRes.errorText)?.contentDescription = "${identifier}_error"
    }

    fun setOnPhoneCodeClickedListener(listener: () -> Unit) {
        findCachedView<TextInputEditText>(IdRes.phoneCodeInput)?.setOnClickListener {
            notifyPhoneCodeClick(listener, it)
        }
    }

    fun setOnPhoneNumberClickedListener(listener: () -> Unit) {
        findCachedView<TextInputEditText>(IdRes.phoneNumberInput)?.setOnClickListener {
            notifyPhoneNumberClick(listener, it)
        }
    }

    /**
     * clearError runs first, and setText then fires the watcher, which calls clearError again. A
     * null argument is written as an empty string.
     */
    fun setPhoneCodeText(text: String?) {
        clearError()
        findCachedView<TextInputEditText>(IdRes.phoneCodeInput)?.setText(text ?: "")
    }

    fun setPhoneNumberText(text: String?) {
        clearError()
        findCachedView<TextInputEditText>(IdRes.phoneNumberInput)?.setText(text ?: "")
    }

    fun getPhoneCodeText(): String {
        return findCachedView<TextInputEditText>(IdRes.phoneCodeInput)?.text.toString()
    }

    fun getPhoneNumberText(): String {
        return findCachedView<TextInputEditText>(IdRes.phoneNumberInput)?.text.toString()
    }

    private fun notifyPhoneCodeClick(listener: () -> Unit, view: View) {
        listener.invoke()
    }

    private fun notifyPhoneNumberClick(listener: () -> Unit, view: View) {
        listener.invoke()
    }

    /**
     * mutate gives this input its own drawable state, so the colour filter does not spread to
     * other views that share the same background drawable.
     */
    fun tintBackground(editText: EditText?, colorResId: Int) {
        val background = editText?.background
        background?.mutate()?.setColorFilter(
            ContextCompat.getColor(context, colorResId),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    // Looks up a child view by id, caching it for later calls.
    private inline fun <reified T : View> findCachedView(id: Int): T? {
        // Only views that were found are stored, so an id that is absent from the layout is
        // searched for again on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // The cast is checked because T is reified, so a cached view of another type throws
        // ClassCastException.
        return view as T?
    }

    fun addOnTextChangeListener(editText: EditText?, onTextChangeListener: (text: String) -> Unit) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Fires for programmatic setText as well as typing; p0 holds the whole new text, not
            // just the changed part.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                clearError()
                onTextChangeListener(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }
}
