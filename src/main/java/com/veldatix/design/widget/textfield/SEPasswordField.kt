/*
 * Password input built on BaseTextField. Construction inflates the password layout, binds the base
 * title and input-layout views, then applies the mandatory flag, title, hint and text size from
 * SEPasswordField styled attributes. A toggle view switches the input between masked and visible
 * text by comparing its label with the show-password string. Any text change clears the base error
 * state before the listener is called. Content descriptions come from this view's resource entry
 * name, and child views come from an id-to-view cache.
 */
package com.veldatix.design.widget.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import res.IdRes
import res.LayoutRes
import res.StringRes
import res.Styleable

class SEPasswordField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTextField(context, attrs, defStyleAttr) {

    private val views: MutableMap<Int, View> = mutableMapOf()

    init {
        setupLayout(attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutRes.passwordField, this, true)
        // This must run right after inflation, so that clearError and showError in the base class
        // have the title and input layout to act on.
        bindViews()

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, Styleable.SEPasswordField)
        setIsMandatory(typedArray.getBoolean(Styleable.SEPasswordField_isMandatory, false))
        setTitle(typedArray.getString(Styleable.SEPasswordField_title) ?: "")
        findCachedView(IdRes.passwordInput)?.let {
            (it as TextInputEditText).hint = typedArray.getString(Styleable.SEPasswordField_hint)
        }

        // Set the text size of the input field based on the text style attribute
        findCachedView(IdRes.passwordInput)?.let {
            (it as TextInputEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getTextSizeForStyle(typedArray.getInt(Styleable.SEPasswordField_textStyle, 1))
            )
        }

        // Toggle password visibility when clicking on the toggle text view
        findCachedView(IdRes.passwordToggle)?.setOnClickListener { togglePasswordVisibility() }
        // Keep parent views from intercepting touches on the input field until the touch ends
        findCachedView(IdRes.passwordInput)?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Only ACTION_UP hands interception back to the parent, while down and move events
            // keep it blocked.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the edit text still handles focus,
            // cursor and selection itself.
            false
        }

        // Installs a watcher with an empty listener, so typing clears the error from construction
        // on. Later setOnTextChangeListener calls add further watchers rather than replacing this
        // one.
        setOnTextChangeListener { }

        typedArray.recycle()

        // Set accessibility content descriptions for the title, input layout, and input field based on the component's id
        val contentDescription = context.resources.getResourceEntryName(id)
        setContentDescription(contentDescription)
    }

    fun togglePasswordVisibility() {
        val toggleTextView = findCachedView(IdRes.passwordToggle) as TextView?
        val inputField = findCachedView(IdRes.passwordInput) as TextInputEditText?
        // Check the current state and toggle the password visibility
        if (toggleTextView?.text == resources.getString(StringRes.showPassword)) {
            toggleTextView?.text = resources.getString(StringRes.hidePassword)
            inputField?.inputType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            toggleTextView?.text = resources.getString(StringRes.showPassword)
            inputField?.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }

        // The cursor is placed at the end of the current text after the input type change.
        findCachedView(IdRes.passwordInput)?.let {
            (it as TextInputEditText).setSelection(it.text.toString().length)
        }
    }

    /**
     * Example: an identifier of login_password gives login_password_title,
     * login_password_input_til and login_password_input.
     */
    fun setContentDescription(identifier: String) {
        findCachedView(IdRes.fieldTitle)?.contentDescription = "${identifier}_title"
        findCachedView(IdRes.inputLayout)?.contentDescription = "${identifier}_input_til"
        findCachedView(IdRes.passwordInput)?.contentDescription = "${identifier}_input"
    }

    fun setEditText(text: String?) {
        clearError()
        findCachedView(IdRes.passwordInput)?.let {
            (it as TextInputEditText).setText(text ?: "")
        }
    }

    val editText: String
        get() {
        return (findCachedView(IdRes.passwordInput) as TextInputEditText?)?.text.toString()
    }

    private fun findCachedView(id: Int): View? =
        views[id] ?: findViewById<View>(id)?.also {
            views[id] = it
        }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        findCachedView(IdRes.passwordInput)?.let {
            (it as TextInputEditText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No-op
                }

                // This fires for every edit, including setText calls, so programmatic changes also
                // clear the error and notify the listener.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clear the error message if the text is changed
                    clearError()
                    listener(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                    // No-op
                }
            })
        }
    }
}
