/*
 * Re-exports layout ids from R for the design widgets and dialogs. Most constants keep their R
 * name without the se_ prefix, but layout_spinner_field and layout_text_field swap it for layout_,
 * so a field name does not always match its layout file.
 */
package res;

import com.veldatix.android.R;

/** The layouts the design widgets and dialogs inflate. */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int actionButton = R.layout.se_action_button;
    public static final int addField = R.layout.se_add_field;
    public static final int dialog_alert = R.layout.dialog_alert;
    public static final int dialog_confirm = R.layout.dialog_confirm;
    public static final int dialog_two_button = R.layout.dialog_two_button;
    public static final int layout_spinner_field = R.layout.se_spinner_field;
    public static final int layout_text_field = R.layout.se_text_field;
    public static final int passwordField = R.layout.se_password_field;
    public static final int phoneField = R.layout.se_phone_field;
    public static final int selectionField = R.layout.se_selection_field;
}
