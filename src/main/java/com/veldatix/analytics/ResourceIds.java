package com.veldatix.analytics;

import com.veldatix.android.R;

// Android resource id used by the analytics module.
public final class ResourceIds {
    public static final int resourceId;

    static {
        // Assigned once, when the class is first loaded, and never changed.
        resourceId = R.menu.menu_analytics_event;
    }
}
