/*
 * Member injector for DebugSettingActivity; the nested Builder is the AndroidInjector.Factory that
 * creates it for an activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.debugsetting.DebugSettingActivity;

import dagger.android.AndroidInjector;

public interface DebugSettingActivitySubcomponent extends AndroidInjector<DebugSettingActivity> {

    interface Builder extends AndroidInjector.Factory<DebugSettingActivity> {
    }
}
