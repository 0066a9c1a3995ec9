/*
 * Declares storage for one total credit and a list of credit entries, plus a clearCredits call.
 */
package com.veldatix.android.data.local.dao;

import app.model.CreditEntity;
import app.model.TotalCreditEntity;

import java.util.List;

public interface CreditDao {
    void saveTotalCredit(TotalCreditEntity totalCredit);

    TotalCreditEntity getTotalCredit();

    void clearCredits();

    void saveCredits(List<CreditEntity> credits);

    List<CreditEntity> getCredits();

}
