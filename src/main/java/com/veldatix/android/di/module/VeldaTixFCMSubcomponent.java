package com.veldatix.android.di.module;

import com.veldatix.android.presentation.service.VeldaTixFCM;

import dagger.android.AndroidInjector;

public interface VeldaTixFCMSubcomponent extends AndroidInjector<VeldaTixFCM> {
  /**
   * Builder is the AndroidInjector.Factory that creates the injector for the VeldaTixFCM
   * service.
   */
  interface Builder extends AndroidInjector.Factory<VeldaTixFCM> {}
}
