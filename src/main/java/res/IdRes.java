/*
 * Re-exports view ids from the app's R class as static constants for the design widgets and
 * dialogs. Names mix camelCase and snake_case because each constant takes its R.id entry's name as
 * it stands, so renaming an id in the layouts means renaming the field here too.
 */
package res;

import com.veldatix.android.R;

/** The view ids the code reads through this holder: the ids that res/ defines. */
public final class IdRes {

    /**
     * The private constructor keeps the holder from being instantiated, so callers only read its
     * static fields.
     */
    private IdRes() {
    }

    public static final int actionButtonTitle = R.id.actionButtonTitle;
    public static final int addFieldContainer = R.id.addFieldContainer;
    public static final int addFieldTitle = R.id.addFieldTitle;
    public static final int alert_button = R.id.alert_button;
    public static final int cancel_button = R.id.cancel_button;
    public static final int confirm_button = R.id.confirm_button;
    public static final int dialog_message = R.id.dialog_message;
    public static final int dialog_title = R.id.dialog_title;
    public static final int errorText = R.id.errorText;
    public static final int etInput = R.id.etInput;
    public static final int fieldTitle = R.id.fieldTitle;
    public static final int inputLayout = R.id.inputLayout;
    public static final int left_button = R.id.left_button;
    public static final int passwordInput = R.id.passwordInput;
    public static final int passwordToggle = R.id.passwordToggle;
    public static final int phoneCodeInput = R.id.phoneCodeInput;
    public static final int phoneNumberInput = R.id.phoneNumberInput;
    public static final int right_button = R.id.right_button;
    public static final int selectionInput = R.id.selectionInput;
    public static final int selectionInputLayout = R.id.selectionInputLayout;
    public static final int tilInput = R.id.tilInput;
    public static final int titleText = R.id.titleText;
    public static final int tvTitle = R.id.tvTitle;
    public static final int two_button_message = R.id.two_button_message;
    public static final int two_button_title = R.id.two_button_title;
}
