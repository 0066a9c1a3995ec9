/*
 * Fetches credit history and total credit from CreditApiService, converts service failures with
 * toSEException, then maps each response to its entity type.
 */
package com.veldatix.android.data.remote.api

import app.model.CreditEntity
import app.model.TotalCreditEntity
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.response.CreditResponse
import com.veldatix.android.data.remote.service.CreditApiService
import io.reactivex.Single

class CreditApiImpl(mApi: CreditApiService) : CreditApi {

    val api = mApi

    override fun getCreditHistory(): Single<List<CreditEntity>> =
        api.getHistoryCredit().onErrorResumeNext { Single.error(it.toSEException()) }.map {
            CreditResponse.toEntity(it.credits)
        }

    override fun getTotalCredit(): Single<TotalCreditEntity> =
        api.getTotalCredit().onErrorResumeNext { Single.error(it.toSEException()) }.map {
            it.toEntity()
        }
}
