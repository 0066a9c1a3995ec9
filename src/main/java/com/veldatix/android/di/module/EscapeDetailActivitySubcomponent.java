package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for EscapeDetailActivity, built through its AndroidInjector.Factory Builder.
 */
public interface EscapeDetailActivitySubcomponent extends AndroidInjector<EscapeDetailActivity> {

    interface Builder extends AndroidInjector.Factory<EscapeDetailActivity> {
    }
}
