/*
 * Dagger-Android subcomponent that member-injects PhotoListViewerFragment through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.cityphotoviewer.PhotoListViewerFragment;

import dagger.android.AndroidInjector;

public interface PhotoListViewerFragmentSubcomponent extends AndroidInjector<PhotoListViewerFragment> {
  interface Builder extends AndroidInjector.Factory<PhotoListViewerFragment> {}
}
