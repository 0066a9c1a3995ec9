/*
 * Builds a titled Material text input whose hint, length limit, text size, input type, line count,
 * title and mandatory flag come from XML attributes during construction. Reads and writes go
 * through getViewById, which caches the inflated children by id. Every text change, whether typed
 * or set through setEditText, clears the error through the watcher added during setup, and
 * setOnTextChangeListener can add more watchers. Multi-line fields keep touch events from the
 * parent while a gesture lasts, so their own content can scroll.
 */
package com.veldatix.design.widget.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import res.IdRes
import res.LayoutRes
import res.Styleable

@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
class SETextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextField(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View?>()

    init {
        setupLayout(attrs)
    }

    private fun setupLayout(attrs: AttributeSet?) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            LayoutRes.layout_text_field, this, true
        )
        bindViews()
        context.obtainStyledAttributes(attrs, Styleable.SETextField).apply {
            getViewById<TextInputEditText>(IdRes.etInput)?.hint = getString(Styleable.SETextField_hint)
            // With no maxLength attribute the limit is Int.MAX_VALUE, which in practice leaves the
            // length unlimited; the new array replaces any filters set in the layout.
            getViewById<TextInputEditText>(IdRes.etInput)?.filters = arrayOf(InputFilter.LengthFilter(getInteger(Styleable.SETextField_maxLength, Int.MAX_VALUE)))
            getViewById<TextInputEditText>(IdRes.etInput)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSizeForStyle(getInt(Styleable.SETextField_textSize, 1)))
            setIsMandatory(getBoolean(Styleable.SETextField_isMandatory, false))
            setTitle(getString(Styleable.SETextField_title) ?: "")
            // A value of 0 means the attribute is absent, so the layout's input type stays.
            val inputType = getInt(Styleable.SETextField_android_inputType, 0)
            if (inputType != 0) getViewById<TextInputEditText>(IdRes.etInput)!!.inputType = inputType
            val maxLines = getInteger(Styleable.SETextField_maxLines, 1)
            // Only values above 1 switch to multi-line; 1 or less keeps the layout's line
            // settings.
            if (maxLines > 1) {
                getViewById<TextInputEditText>(IdRes.etInput)?.isSingleLine = false
                getViewById<TextInputEditText>(IdRes.etInput)?.maxLines = maxLines
                getViewById<TextInputEditText>(IdRes.etInput)?.setOnTouchListener(::disallowInterceptOnTouch)
            }
            setOnTextChangeListener { }
            recycle()
        }
        
        // The view needs a resource id, because getResourceEntryName throws
        // Resources.NotFoundException otherwise.
        val idName = context.resources.getResourceEntryName(id)
        setContentDescription(idName)
    }

    fun setContentDescription(identifier: String) {
        getViewById<TextView>(IdRes.tvTitle)?.contentDescription =
            identifier + "_title"
        getViewById<TextInputLayout>(IdRes.tilInput)?.contentDescription =
            "${identifier}_input_til"
        getViewById<TextInputEditText>(IdRes.etInput)?.contentDescription =
            "${identifier}_input"
    }

    fun setEditText(s: String?) {
        clearError()
        getViewById<TextInputEditText>(IdRes.etInput)?.setText(s ?: "")
    }

    /**
     * Disallow intercept touch on the text field to allow for scrolling within the text field
     */
    private fun disallowInterceptOnTouch(v: View, event: MotionEvent): Boolean {
        // Claims the gesture for the field as soon as it is touched. Returning false still lets
        // the field handle the event itself, so it can scroll and place the cursor.
        v.parent.requestDisallowInterceptTouchEvent(true)
        // Masking drops the pointer index bits, so only the action itself is compared; on release
        // the parent may intercept again.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    /**
     * Takes a string resource id, unlike setHint(String?).
     */
    fun setHint(i: Int) {
        getViewById<TextInputEditText>(IdRes.etInput)?.setHint(i)
    }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        getViewById<TextInputEditText>(IdRes.etInput)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearError()
                listener(s.toString())
            }
        })
    }

    // Looks up a child view by id, caching the result
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getViewById(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as? T
    }

    fun setHint(text: String?) {
        getViewById<TextInputEditText>(IdRes.etInput)?.hint = text ?: ""
    }

    fun setEditText(s: String?, enableEditing: Boolean) {
        clearError()
        getViewById<TextInputEditText>(IdRes.etInput)?.setText(s ?: "", TextView.BufferType.EDITABLE)
        // Passing true does not bring back a key listener removed by an earlier call with false.
        if (!enableEditing) {
            getViewById<TextInputEditText>(IdRes.etInput)?.keyListener = null
        }
    }

    val editText: String
        get() {
        // The returned text is trimmed, so "  ab " reads as "ab".
        return getViewById<TextInputEditText>(IdRes.etInput)?.text.toString().trim()
    }

    fun setEditTextColor(color: Int) {
        getViewById<TextInputEditText>(IdRes.etInput)?.setTextColor(color)
    }

    fun setMaxLength(length: Int) {
        // Zero or negative lengths are ignored and the current filters stay; a valid length
        // replaces the whole filter array.
        if (length > 0) {
            getViewById<TextInputEditText>(IdRes.etInput)?.filters = arrayOf(InputFilter.LengthFilter(length))
        }
    }
}
