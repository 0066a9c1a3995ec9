package com.veldatix.android.data.repository;

import app.order.MainOrderApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds MainOrderRepositoryImpl from a MainOrderApi provider alone; no dao or scheduler is
 * passed.
 */
public final class MainOrderRepositoryImplFactory implements d_2<MainOrderRepositoryImpl> {
  public final a_2<MainOrderApi> mainOrderProvider;

  public MainOrderRepositoryImplFactory(a_2<MainOrderApi> mainOrderProvider) {
    this.mainOrderProvider = mainOrderProvider;
  }

  public static MainOrderRepositoryImplFactory create(a_2<MainOrderApi> mainOrderProvider) {
    return new MainOrderRepositoryImplFactory(mainOrderProvider);
  }

  public static MainOrderRepositoryImpl newInstance(MainOrderApi mainOrder) {
    return new MainOrderRepositoryImpl(mainOrder);
  }

  @Override
  public MainOrderRepositoryImpl get() {
    // Every call builds a new repository.
    return newInstance(mainOrderProvider.get());
  }
}
