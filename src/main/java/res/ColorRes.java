/*
 * Re-exports the design widgets' colour ids from R under the widgets' own names.
 */
package res;

import com.veldatix.android.R;

/** The colours the design widgets use. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int defaultTitle = R.color.text_field_title;
    public static final int defaultUnderline = R.color.text_field_underline;
    public static final int disabledBackground = R.color.disabled_button_background;
    public static final int enabledBackground = R.color.primary_teal;
    public static final int error = R.color.text_field_error;
    /**
     * titleDefault repeats defaultTitle and titleError repeats error: each pair points at one
     * colour resource, so changing that R entry changes both names at once.
     */
    public static final int titleDefault = R.color.text_field_title;
    public static final int titleError = R.color.text_field_error;
}
