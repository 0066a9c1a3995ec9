package com.veldatix.android.data.remote.api

import app.model.CreditEntity
import model.TotalCredit
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.response.CreditResponse
import com.veldatix.android.data.remote.service.CreditApiService
import jg.x_2

class CreditApiImpl(mApi: CreditApiService) : CreditApi {

    val api = mApi

    /**
     * Errors are converted with toSEException, as in the other API classes.
     */
    override fun getCreditHistory(): x_2<List<CreditEntity>> =
        api.getHistoryCredit().v { x_2.j(it.toSEException()) }.s {
            // Null handling for the credit list is left to CreditResponse.toEntity.
            CreditResponse.toEntity(it.credits)
        }

    override fun getTotalCredit(): x_2<TotalCredit> =
        api.getTotalCredit().v { x_2.j(it.toSEException()) }.s {
            it.toEntity()
        }
}
