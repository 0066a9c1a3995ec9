/*
 * Creates dependency-free ListPreviewPhotoViewParam objects: create() returns one shared factory,
 * and get() builds a new view param on each call.
 */
package com.veldatix.android.domain.viewparam;

import dagger.internal.Factory;

public final class ListPreviewPhotoViewParam_Factory implements Factory<ListPreviewPhotoViewParam> {
  @Override
  public ListPreviewPhotoViewParam get() {
    return newInstance();
  }

  public static ListPreviewPhotoViewParam_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListPreviewPhotoViewParam newInstance() {
    return new ListPreviewPhotoViewParam();
  }

  /**
   * INSTANCE is built once, when create() first touches this holder, under the JVM's
   * class-initialization lock.
   */
  public static final class InstanceHolder {
    private static final ListPreviewPhotoViewParam_Factory INSTANCE = new ListPreviewPhotoViewParam_Factory();

    private InstanceHolder() {}
  }
}
