/*
 * Builds ImageZoomViewModel instances, which take no dependencies, through one shared stateless
 * factory.
 */
package com.veldatix.android.presentation.ui.imagezoom;

import dagger.internal.Factory;

public final class ImageZoomViewModel_Factory implements Factory<ImageZoomViewModel> {
  @Override
  public ImageZoomViewModel get() {
    return newInstance();
  }

  public static ImageZoomViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static ImageZoomViewModel newInstance() {
    return new ImageZoomViewModel();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder class, even across threads; create
   * always returns it.
   */
  public static final class InstanceHolder {
    public static final ImageZoomViewModel_Factory INSTANCE = new ImageZoomViewModel_Factory();

    public static ImageZoomViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
