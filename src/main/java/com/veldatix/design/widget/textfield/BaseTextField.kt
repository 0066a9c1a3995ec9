package com.veldatix.design.widget.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import res.ColorRes
import res.Dimen
import res.IdRes
import res.StringRes

/**
 * BaseTextField is a custom TextField widget that is used to create a text field with a title and required marker.
 * It provides a reusable component for displaying and managing text input fields with various styles and functionality.
 *
 * The BaseTextField widget supports different text sizes based on the specified text style.
 * It also allows displaying an error message and changing the color of the title accordingly.
 *
 * @property title The title of the TextField.
 * @property isMandatory Whether the field is mandatory or not.
 */
abstract class BaseTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until bindViews runs, so the error methods change nothing before then.
     */
    protected var inputLayout: TextInputLayout? = null
    private var title: String = ""
    protected var titleView: TextView? = null
    private var isMandatory: Boolean = false

    fun setIsMandatory(isMandatory: Boolean) {
        this.isMandatory = isMandatory
        updateTitle()
    }

    /**
     * Turning error display off removes the error area as well as the message.
     */
    open fun clearError() {
        inputLayout?.isErrorEnabled = false
        inputLayout?.error = null
        titleView?.setTextColor(ContextCompat.getColor(context, ColorRes.titleDefault))
    }

    open fun showError(message: String) {
        inputLayout?.isErrorEnabled = true
        inputLayout?.error = message
        titleView?.setTextColor(ContextCompat.getColor(context, ColorRes.titleError))
    }

    fun setTitle(title: String) {
        this.title = title
        updateTitle()
    }

    fun setTitle(title: Int) {
        this.title = context.getString(title)
        updateTitle()
    }

    /**
     * Reads fieldTitle directly rather than titleView, so this works even before bindViews. When
     * mandatory, the title goes into the mandatoryTitle format string as its argument.
     */
    fun updateTitle() {
        findViewById<TextView>(IdRes.fieldTitle)?.text =
            if (isMandatory) context.getString(StringRes.mandatoryTitle, title) else title
    }

    /**
     * Call after the subclass inflates its layout; before that both lookups return null.
     */
    fun bindViews() {
        this.titleView = findViewById(IdRes.fieldTitle)
        inputLayout = findViewById(IdRes.inputLayout)
    }

    /**
     * Style 1 and any unknown value both give the default size. getDimension returns pixels, so
     * callers should apply the result with COMPLEX_UNIT_PX.
     */
    fun getTextSizeForStyle(textStyle: Int): Float {
        return when (textStyle) {
            1 -> resources.getDimension(Dimen.defaultTextSize)
            2 -> resources.getDimension(Dimen.alternateTextSize)
            else -> resources.getDimension(Dimen.defaultTextSize)
        }
    }

    companion object
}
