/*
 * Declares credit history and total credit as Observables, plus a void refreshCredit that returns
 * no stream.
 */
package com.veldatix.android.data.repository;

import app.model.CreditEntity;
import app.model.TotalCreditEntity;

import java.util.List;

import io.reactivex.Observable;

public interface CreditRepository {
  Observable<List<CreditEntity>> getCreditHistory();

  void refreshCredit();

  Observable<TotalCreditEntity> getTotalCredit();
}
