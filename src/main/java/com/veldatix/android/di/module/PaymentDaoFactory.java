package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.EscapeDao;

public final class PaymentDaoFactory implements hg.d_2<EscapeDao> {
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
   * Supplies an EscapeDao, taken from AppDatabase.provideEscapeDao() and passed through hg.h_2.e
   * before it is returned.
   */
  public static EscapeDao provideDao(AppDatabase instance) {
    return hg.h_2.e(instance.provideEscapeDao());
  }
}
