/*
 * Dependency-free Dagger factory for MomentShotViewModel. The factory itself is a single instance
 * held by InstanceHolder, and each get() returns a new view model that has no item set until
 * setItem() is called.
 */
package com.veldatix.android.presentation.ui.components.detail.momentshot;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link MomentShotViewModel}.
 */
public final class MomentShotViewModel_Factory implements Factory<MomentShotViewModel> {
  @Override
  public MomentShotViewModel get() {
    return newInstance();
  }

  public static MomentShotViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MomentShotViewModel newInstance() {
    return new MomentShotViewModel();
  }

  public static final class InstanceHolder {
    public static final MomentShotViewModel_Factory INSTANCE = new MomentShotViewModel_Factory();

    public static MomentShotViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
