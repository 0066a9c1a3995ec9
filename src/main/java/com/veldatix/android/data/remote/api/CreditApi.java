package com.veldatix.android.data.remote.api;

import app.model.CreditEntity;
import app.model.TotalCredit2;

import java.util.List;

public interface CreditApi {

    public jg.x_2<TotalCredit2> getTotalCredit();

    /**
     * Takes no arguments.
     */
    public jg.x_2<List<CreditEntity>> getCreditHistory();

}
