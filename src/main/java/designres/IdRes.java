/*
 * Re-exports view ids from the app's R class as static constants, so callers refer to these ids
 * without importing R. Each field keeps its R.id name, and the private constructor keeps the
 * holder from being instantiated.
 */
package designres;

import com.veldatix.android.R;

/** The view ids the code reads through this holder: the ids that res/ defines. */
public final class IdRes {

    private IdRes() {
    }

    public static final int action = R.id.action;
    public static final int centerContent = R.id.centerContent;
    public static final int centerTitle = R.id.centerTitle;
    public static final int coachmarkContent = R.id.coachmarkContent;
    public static final int description = R.id.description;
    public static final int firstArrow = R.id.firstArrow;
    public static final int firstArrowSpacer = R.id.firstArrowSpacer;
    public static final int secondArrow = R.id.secondArrow;
    public static final int separator = R.id.separator;
    public static final int title = R.id.title;
}
