package com.veldatix.android.data.remote.api;

import app.model.CreditEntity;
import app.model.TotalCredit2;

import java.util.List;

public interface CreditApi {

    public io.reactivex.Single<TotalCredit2> getTotalCredit();

    /**
     * Takes no arguments.
     */
    public io.reactivex.Single<List<CreditEntity>> getCreditHistory();

}
