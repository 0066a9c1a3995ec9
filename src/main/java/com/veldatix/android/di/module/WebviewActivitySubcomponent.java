/*
 * Member injector for WebviewActivity; the nested Builder is the AndroidInjector.Factory that
 * creates it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.webview.WebviewActivity;

import dagger.android.AndroidInjector;

public interface WebviewActivitySubcomponent extends AndroidInjector<WebviewActivity> {

    interface Builder extends AndroidInjector.Factory<WebviewActivity> {
    }
}
