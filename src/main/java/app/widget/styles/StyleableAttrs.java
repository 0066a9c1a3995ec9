package app.widget.styles;

import com.veldatix.android.R;

/**
 * Styleable attribute arrays the code reads by name, each the R one.
 */
public final class StyleableAttrs {
    public static final int[] EmptyNotLoginFragment = R.styleable.EmptyNotLoginFragment;
    public static final int[] RatioImageView = R.styleable.RatioImageView;
    public static final int[] MoreLessTextView = R.styleable.MoreLessTextView;
}
