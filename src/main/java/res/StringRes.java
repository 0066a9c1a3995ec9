/*
 * Re-exports the password toggle and mandatory title string ids; instances are blocked.
 */
package res;

import com.veldatix.android.R;

/** The strings of the text fields. */
public final class StringRes {

    private StringRes() {
    }

    public static final int hidePassword = R.string.text_field_hide_password;
    public static final int mandatoryTitle = R.string.text_field_mandatory_title;
    public static final int showPassword = R.string.text_field_show_password;
}
