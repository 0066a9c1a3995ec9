// Stand-in for AutoStarter (com.github.judemanutd:autostarter, served only by JitPack): opens the
// auto-start settings of phone makers that have them. No such settings screen exists here, so it
// is never available.
package com.judemanutd.autostarter;

import android.content.Context;

public class AutoStartPermissionHelper {

    private static final AutoStartPermissionHelper INSTANCE = new AutoStartPermissionHelper();

    public static AutoStartPermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAutoStartPermissionAvailable(Context context) {
        return false;
    }

    public boolean getAutoStartPermission(Context context) {
        return false;
    }
}
