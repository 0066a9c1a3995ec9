package res;

import com.veldatix.android.R;

/** The text sizes of the text fields. */
public final class Dimen {

    private Dimen() {
    }

    public static final int alternateTextSize = R.dimen.text_field_alternate_text_size;
    public static final int defaultTextSize = R.dimen.text_field_default_text_size;
}
