/*
 * Declares RxJava Single calls for the total credit and the credit history list.
 */
package com.veldatix.android.data.remote.api;

import app.model.CreditEntity;
import app.model.TotalCreditEntity;

import java.util.List;

public interface CreditApi {

    public io.reactivex.Single<TotalCreditEntity> getTotalCredit();

    public io.reactivex.Single<List<CreditEntity>> getCreditHistory();

}
