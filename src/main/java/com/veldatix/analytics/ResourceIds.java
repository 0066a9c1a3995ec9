package com.veldatix.analytics;

// Android resource id used by the analytics module.
public final class ResourceIds {
    public static final int resourceId;

    static {
        // Assigned once, when the class is first loaded, and never changed.
        resourceId = 2131623936;
    }
}
