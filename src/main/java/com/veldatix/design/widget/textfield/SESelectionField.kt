/*
 * Builds a single-input selection widget made of a title, a TextInputLayout and one
 * TextInputEditText whose value can be set from code. Construction inflates the layout into this
 * view and reads the mandatory flag, title, hint and text style. It then attaches a watcher that
 * clears the error on every edit. Children are looked up through findCachedView, which keeps them
 * by id in viewCache, and setEditText also removes the input's key listener.
 */
package com.veldatix.design.widget.textfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import res.IdRes
import res.LayoutRes
import res.Styleable

class SESelectionField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextField(context, attrs, defStyleAttr) {

    /**
     * Must be declared before the init block so it is initialised before setupLayout uses it.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        setupLayout(attrs)
    }

    private fun setupLayout(attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(LayoutRes.selectionField, this, true)
        bindViews()
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.SESelectionField)
        val mandatory = typedArray.getBoolean(Styleable.SESelectionField_isMandatory, false)
        setIsMandatory(mandatory)
        val title = typedArray.getString(Styleable.SESelectionField_title) ?: ""
        setTitle(title)
        findCachedView<TextInputEditText>(IdRes.selectionInput)?.clearFocus()
        findCachedView<TextInputEditText>(IdRes.selectionInput)?.hint = typedArray.getString(Styleable.SESelectionField_hint)
        // Defaults to 1 when the attribute is absent, and the resulting size is applied in pixels.
        val style = typedArray.getInt(Styleable.SESelectionField_textStyle, 1)
        val textSize = getTextSizeForStyle(style)
        findCachedView<TextInputEditText>(IdRes.selectionInput)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // With an empty callback, the watcher's only effect is to call clearError on each change.
        setOnTextChangeListener { }

        typedArray.recycle()
        // The entry name of this view's id is the prefix for the content descriptions, e.g. city
        // gives city_title, city_input_til and city_input.
        val identifier = context.resources.getResourceEntryName(id)
        setContentDescription(identifier)
    }

    fun setContentDescription(identifier: String) {
        findCachedView<TextView>(IdRes.titleText)?.contentDescription = "${identifier}_title"
        findCachedView<TextInputLayout>(IdRes.selectionInputLayout)?.contentDescription = "${identifier}_input_til"
        findCachedView<TextInputEditText>(IdRes.selectionInput)?.contentDescription = "${identifier}_input"
    }

    fun setEditTextClickedListener(listener: () -> Unit) {
        findCachedView<TextInputEditText>(IdRes.selectionInput)?.setOnClickListener {
            notifySelectionClick(listener, it)
        }
    }

    fun setEditText(text: String?) {
        clearError()
        // Setting keyListener to null stops keyboard input into the field. This happens only here,
        // so the input accepts typing until the first call.
        findCachedView<TextInputEditText>(IdRes.selectionInput)?.keyListener = null
        findCachedView<TextInputEditText>(IdRes.selectionInput)?.setText(text ?: "")
    }

    fun getEditText(): String {
        return findCachedView<TextInputEditText>(IdRes.selectionInput)?.text.toString()
    }

    private fun notifySelectionClick(listener: () -> Unit, view: View) {
        listener.invoke()
    }

    private fun setOnTextChangeListener(onTextChangeListener: (text: String) -> Unit) {
        findCachedView<TextInputEditText>(IdRes.selectionInput)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                clearError()
                onTextChangeListener(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    // Looks up a child view by id, caching it for later calls.
    private inline fun <reified T : View> findCachedView(id: Int): T? {
        // Only non-null lookups are cached, so a missing id is searched for on every call. The
        // reified cast throws ClassCastException if the view is not a T.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

}
