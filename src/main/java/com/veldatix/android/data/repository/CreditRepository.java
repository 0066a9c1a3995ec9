package com.veldatix.android.data.repository;

import app.model.CreditEntity;
import app.model.TotalCredit2;

import java.util.List;

import jg.o_2;

public interface CreditRepository {
  o_2<List<CreditEntity>> getCreditHistory();

  /**
   * Returns void, so callers get no completion signal from the refresh.
   */
  void refreshCredit();

  o_2<TotalCredit2> getTotalCredit();
}
