package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.EscapeDao;

public final class PaymentDaoFactory implements dagger.internal.Factory<EscapeDao> {
  public final AppDatabase module;

  public PaymentDaoFactory(AppDatabase module) {
    this.module = module;
  }

  @Override
  public EscapeDao get() {
    return provideDao(module);
  }

  public static PaymentDaoFactory create(AppDatabase module) {
    return new PaymentDaoFactory(module);
  }

  /**
   * Supplies an EscapeDao, taken from AppDatabase.provideEscapeDao() and passed through dagger.internal.Preconditions.e
   * before it is returned.
   */
  public static EscapeDao provideDao(AppDatabase instance) {
    return dagger.internal.Preconditions.e(instance.provideEscapeDao());
  }
}
