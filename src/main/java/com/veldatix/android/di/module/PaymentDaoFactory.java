/*
 * Dagger factory returning the EscapeDao supplied by its DaoModule. get() defers to the static
 * provideDao, so both routes share the same null check and module call.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.EscapeDao;

public final class PaymentDaoFactory implements dagger.internal.Factory<EscapeDao> {
  public final DaoModule module;

  public PaymentDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public EscapeDao get() {
    return provideDao(module);
  }

  /**
   * Holds only the module; DAO retrieval happens per get() invocation.
   */
  public static PaymentDaoFactory create(DaoModule module) {
    return new PaymentDaoFactory(module);
  }

  /**
   * Supplies an EscapeDao, taken from DaoModule.provideEscapeDao() and passed through dagger.internal.Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static EscapeDao provideDao(DaoModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEscapeDao());
  }
}
