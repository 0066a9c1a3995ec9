/*
 * Re-exports the design widgets' attribute sets from R's styleable class. Each int[] lists one
 * widget's attribute ids in the order obtainStyledAttributes returns them, and each Set_attr int
 * is an index into that array for the TypedArray getters. SESpinnerField and SETextField expose
 * textSize where the other sets expose textStyle.
 */
package res;

import com.veldatix.android.R;

/** The attribute sets of the design widgets. */
public final class Styleable {

    private Styleable() {
    }

    /**
     * An index only fits a TypedArray obtained from its own set: SEPhoneField_title used on a
     * TypedArray from SETextField reads whatever attribute sits at that position instead.
     */
    public static final int[] SEADDField = R.styleable.SEADDField;
    public static final int SEADDField_title = R.styleable.SEADDField_title;
    /**
     * The array fields hold R's own arrays rather than copies, so writing into one changes the set
     * R holds and every reader sees it.
     */
    public static final int[] SEActionButton = R.styleable.SEActionButton;
    public static final int SEActionButton_title = R.styleable.SEActionButton_title;
    public static final int[] SEPasswordField = R.styleable.SEPasswordField;
    public static final int SEPasswordField_hint = R.styleable.SEPasswordField_hint;
    public static final int SEPasswordField_isMandatory = R.styleable.SEPasswordField_isMandatory;
    public static final int SEPasswordField_textStyle = R.styleable.SEPasswordField_textStyle;
    public static final int SEPasswordField_title = R.styleable.SEPasswordField_title;
    public static final int[] SEPhoneField = R.styleable.SEPhoneField;
    public static final int SEPhoneField_codeHint = R.styleable.SEPhoneField_codeHint;
    public static final int SEPhoneField_isMandatory = R.styleable.SEPhoneField_isMandatory;
    public static final int SEPhoneField_numberHint = R.styleable.SEPhoneField_numberHint;
    public static final int SEPhoneField_textStyle = R.styleable.SEPhoneField_textStyle;
    public static final int SEPhoneField_title = R.styleable.SEPhoneField_title;
    public static final int[] SESelectionField = R.styleable.SESelectionField;
    public static final int SESelectionField_hint = R.styleable.SESelectionField_hint;
    public static final int SESelectionField_isMandatory = R.styleable.SESelectionField_isMandatory;
    public static final int SESelectionField_textStyle = R.styleable.SESelectionField_textStyle;
    public static final int SESelectionField_title = R.styleable.SESelectionField_title;
    public static final int[] SESpinnerField = R.styleable.SESpinnerField;
    public static final int SESpinnerField_hint = R.styleable.SESpinnerField_hint;
    public static final int SESpinnerField_isMandatory = R.styleable.SESpinnerField_isMandatory;
    public static final int SESpinnerField_textSize = R.styleable.SESpinnerField_textSize;
    public static final int SESpinnerField_title = R.styleable.SESpinnerField_title;
    public static final int[] SETextField = R.styleable.SETextField;
    /**
     * Follows R's naming for a platform attribute inside a custom set: this indexes
     * android:inputType as declared in SETextField, not a custom attribute.
     */
    public static final int SETextField_android_inputType = R.styleable.SETextField_android_inputType;
    public static final int SETextField_hint = R.styleable.SETextField_hint;
    public static final int SETextField_isMandatory = R.styleable.SETextField_isMandatory;
    public static final int SETextField_maxLength = R.styleable.SETextField_maxLength;
    public static final int SETextField_maxLines = R.styleable.SETextField_maxLines;
    public static final int SETextField_textSize = R.styleable.SETextField_textSize;
    public static final int SETextField_title = R.styleable.SETextField_title;
}
