package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CreditDao;

public final class BookingDaoFactory implements dagger.internal.Factory<CreditDao> {
  public final AppDatabase module;

  public BookingDaoFactory(AppDatabase module) {
    this.module = module;
  }

  @Override
  public CreditDao get() {
    return provideDao(module);
  }

  public static BookingDaoFactory create(AppDatabase module) {
    return new BookingDaoFactory(module);
  }

  /**
   * Supplies a CreditDao, taken from AppDatabase.provideEventDao() and passed through dagger.internal.Preconditions.e
   * before it is returned.
   */
  public static CreditDao provideDao(AppDatabase instance) {
    return dagger.internal.Preconditions.e(instance.provideEventDao());
  }
}
