/*
 * Re-exports three layout ids from R as constants; the private constructor blocks instances.
 */
package designres;

import com.veldatix.android.R;

/** The layouts the coachmark views inflate. */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int viewCenterCoachmark = R.layout.se_view_center_coachmark;
    public static final int viewCoachmark = R.layout.se_view_coachmark;
    public static final int viewCoachmarkPg = R.layout.se_view_coachmark_pg;
}
