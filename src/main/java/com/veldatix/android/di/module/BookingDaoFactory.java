/*
 * Dagger factory that hands out the CreditDao supplied by the DaoModule it holds. get() forwards
 * to the static provideDao, so generated code can use either route. A null from the module fails
 * there rather than being injected.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CreditDao;

public final class BookingDaoFactory implements dagger.internal.Factory<CreditDao> {
  public final DaoModule module;

  public BookingDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public CreditDao get() {
    return provideDao(module);
  }

  /**
   * Only stores the module; no DAO is requested until get() runs.
   */
  public static BookingDaoFactory create(DaoModule module) {
    return new BookingDaoFactory(module);
  }

  /**
   * Supplies a CreditDao, taken from DaoModule.provideEventDao() and passed through dagger.internal.Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static CreditDao provideDao(DaoModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEventDao());
  }
}
