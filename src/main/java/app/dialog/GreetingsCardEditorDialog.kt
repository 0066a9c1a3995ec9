/*
 * Shows a bottom sheet with three text fields whose hint, starting text and max length are stored
 * by setFirstField, setSecondField and setThirdField and applied once the view exists. The caller
 * sets the fields and the ActionListener before showing the sheet. onViewCreated then runs
 * bindViews, which copies the stored values into the inflated fields and wires the two buttons.
 * Confirm hands the three fields' editText values to the listener in first, second, third order
 * and closes the sheet, while the close icon only dismisses it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.widget.styles.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.android.R
import com.veldatix.design.widget.textfield.SETextField

/*
 * Bottom sheet for editing the three text fields of a greetings card.
 */
class GreetingsCardEditorDialog : BottomSheetDialogFragment() {

    // -- Variables -----
    private var actionListener: ActionListener? = null

    /**
     * Each stays 0 unless its setter runs first; bindViews passes the value to setMaxLength as is.
     */
    private var firstMaxLength: Int = 0
    private var secondMaxLength: Int = 0
    private var thirdMaxLength: Int = 0

    /**
     * Starting text only; the submitted values are read back from the fields at confirm time, not
     * from these.
     */
    private var firstText: String = ""
    private var secondText: String = ""
    private var thirdText: String = ""

    private var firstHint: String = ""
    private var secondHint: String = ""
    private var thirdHint: String = ""

    // Listeners
    private val onConfirmClick = View.OnClickListener {
        // With no listener set, the click still dismisses the sheet but nothing receives the text.
        actionListener?.onSubmit(
            requireView().findViewById<SETextField>(ViewIds.firstTextField).editText,
            requireView().findViewById<SETextField>(ViewIds.secondTextField).editText,
            requireView().findViewById<SETextField>(ViewIds.thirdTextField).editText
        )
        dismiss()
    }

    private val onCancelClick = View.OnClickListener {
        dismiss()
    }

    // -- Lifecycle methods -----
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_edit_text_greetings_card_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this false, back presses and taps outside don't close the sheet, so only the
        // confirm and close buttons end it.
        isCancelable = false
        bindViews()
    }

    // -- Public methods -----
    fun setActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    /**
     * Only stores values. They reach the views just once, in bindViews during onViewCreated, so
     * calls made after the view exists don't change what is shown.
     */
    fun setFirstField(hint: String, text: String, maxLength: Int) {
        this.firstText = text
        this.firstMaxLength = maxLength
        this.firstHint = hint
    }

    fun setSecondField(hint: String, text: String, maxLength: Int) {
        this.secondText = text
        this.secondMaxLength = maxLength
        this.secondHint = hint
    }

    fun setThirdField(hint: String, text: String, maxLength: Int) {
        this.thirdText = text
        this.thirdMaxLength = maxLength
        this.thirdHint = hint
    }

    // -- Private methods -----
    private fun bindViews() {
        requireView().apply {
            findViewById<SETextField>(ViewIds.firstTextField).setHint(firstHint)
            findViewById<SETextField>(ViewIds.secondTextField).setHint(secondHint)
            findViewById<SETextField>(ViewIds.thirdTextField).setHint(thirdHint)

            findViewById<TextView>(ViewIds.confirmButton).setOnClickListener(onConfirmClick)
            findViewById<ImageView>(ViewIds.closeButton).setOnClickListener(onCancelClick)

            findViewById<SETextField>(ViewIds.firstTextField).setMaxLength(firstMaxLength)
            findViewById<SETextField>(ViewIds.secondTextField).setMaxLength(secondMaxLength)
            findViewById<SETextField>(ViewIds.firstTextField).setEditText(firstText)
            findViewById<SETextField>(ViewIds.secondTextField).setEditText(secondText)
            findViewById<SETextField>(ViewIds.thirdTextField).setEditText(thirdText)
            findViewById<SETextField>(ViewIds.thirdTextField).setMaxLength(thirdMaxLength)
        }
    }

    /**
     * Arguments arrive in field order: first as to, second as salutation, third as description.
     */
    interface ActionListener {
        fun onSubmit(to: String, salutation: String, description: String)
    }
}
