/*
 * Bottom sheet with a single text field that must not be blank; on confirm it passes the text to
 * the confirm listener and dismisses. Labels come from the argument bundle that create builds.
 * initialText and maxLength are plain fields, so they take effect only if set before the view is
 * created, when setupContentView reads them.
 */
package com.veldatix.design.widget.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.veldatix.design.widget.textfield.SETextField

/**
 * create takes resource ids, not strings, and keeps them in the arguments, so the sheet the system
 * recreates has them too. requiredField is always true.
 */
class BottomSheetTextFieldFragment : BottomSheetBaseFragment() {
    /**
     * Each getter reads the arguments on every access and throws if the fragment has no arguments;
     * a missing key yields 0.
     */
    val titleRes: Int get() = requireArguments().getInt("titleRes")
    val fieldTitleRes: Int get() = requireArguments().getInt("fieldTitleRes")
    val hintRes: Int get() = requireArguments().getInt("hintRes")
    val buttonTextRes: Int get() = requireArguments().getInt("buttonTextRes")
    private val requiredField: Boolean = true
    // functions
    var initialText: String? = null
    /**
     * Passed unchanged to setMaxLength when the view is set up.
     */
    var maxLength: Int = 0
    /**
     * When null, a valid confirm only dismisses the sheet.
     */
    private var confirmListener: ((String) -> Unit)? = null

    fun setConfirmListener(listener: (String) -> Unit) {
        confirmListener = listener
    }

    /**
     * Called from the base onCreateView with the freshly inflated view before it is attached, so
     * lookups go through view rather than requireView.
     */
    override fun setupContentView(view: View) {
        // views
        view.findViewById<TextView>(com.veldatix.design.technology.R.id.textFieldTitle)?.setText(titleRes)
        view.findViewById<SETextField>(com.veldatix.design.technology.R.id.textField)?.setTitle(fieldTitleRes)
        view.findViewById<SETextField>(com.veldatix.design.technology.R.id.textField)?.setHint(hintRes)
        view.findViewById<TextView>(com.veldatix.design.technology.R.id.textFieldConfirmBtn)?.setText(buttonTextRes)
        // title
        view.findViewById<TextView>(com.veldatix.design.technology.R.id.textFieldTitle)?.setText(titleRes)
        // buttons
        view.findViewById<ImageView>(com.veldatix.design.technology.R.id.textFieldCloseBtn)?.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(com.veldatix.design.technology.R.id.textFieldConfirmBtn)?.setOnClickListener {
            if (requiredField) {
                val editText = view.findViewById<SETextField>(com.veldatix.design.technology.R.id.textField)?.editText
                // Catches both a missing field and whitespace-only text; the error is shown and
                // the sheet stays open.
                if (editText.isNullOrBlank()) {
                    view.findViewById<SETextField>(com.veldatix.design.technology.R.id.textField)?.showError(getString(com.veldatix.design.technology.R.string.error_field_required))
                    return@setOnClickListener
                }
            }
            // The text is passed as typed, surrounding spaces included; an empty string is used if
            // the field is not found.
            confirmListener?.invoke(view.findViewById<SETextField>(com.veldatix.design.technology.R.id.textField)?.editText ?: "")
            dismiss()
        }
        // fill text
        fillField(initialText)

        // max length
        view.findViewById<SETextField>(com.veldatix.design.technology.R.id.textField)?.setMaxLength(maxLength)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, com.veldatix.design.technology.R.style.SE_BottomSheetDialogTheme)
    }

    /**
     * Reads mContentView, so calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun fillField(text: String?) {
        mContentView.findViewById<SETextField>(com.veldatix.design.technology.R.id.textField)?.setEditText(text ?: "")
    }

    override fun layoutResource(): Int {
        return com.veldatix.design.technology.R.layout.se_bottom_sheet_text_field_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create(titleRes: Int, fieldTitleRes: Int, hintRes: Int, buttonTextRes: Int): BottomSheetTextFieldFragment {
            return BottomSheetTextFieldFragment().apply {
                // The keys must match the strings the getters above read.
                arguments = bundleOf("titleRes" to titleRes, "fieldTitleRes" to fieldTitleRes, "hintRes" to hintRes, "buttonTextRes" to buttonTextRes)
            }
        }
    }
}
