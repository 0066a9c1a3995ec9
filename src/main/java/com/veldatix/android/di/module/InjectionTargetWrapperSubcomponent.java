/*
 * Dagger-Android subcomponent injecting PhotoGalleryDetailFragment; its Builder is the
 * AndroidInjector.Factory for it.
 */
package com.veldatix.android.di.module;

import dagger.android.AndroidInjector;

import app.host.PhotoGalleryDetailFragment;

public interface InjectionTargetWrapperSubcomponent extends AndroidInjector<PhotoGalleryDetailFragment> {
  interface Builder extends AndroidInjector.Factory<PhotoGalleryDetailFragment> {}
}
