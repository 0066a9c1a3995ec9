/*
 * Dagger Android injector for SearchActivity; its nested Builder is the AndroidInjector.Factory
 * that creates it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.search.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

    interface Builder extends AndroidInjector.Factory<SearchActivity> {
    }
}
