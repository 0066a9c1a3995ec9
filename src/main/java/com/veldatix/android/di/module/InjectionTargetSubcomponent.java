/*
 * Dagger-Android subcomponent injecting PhotoDetailFragment; its Builder is the
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import dagger.android.AndroidInjector;

import photodetail.PhotoDetailFragment;

public interface InjectionTargetSubcomponent extends AndroidInjector<PhotoDetailFragment> {
  interface Builder extends AndroidInjector.Factory<PhotoDetailFragment> {}
}
