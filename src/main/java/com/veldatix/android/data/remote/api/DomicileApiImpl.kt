/*
 * Serves MomentListApi by querying DomicileApiService with the given text and mapping the result
 * through DomicileListResponse.toEntity.
 */
package com.veldatix.android.data.remote.api

import app.model.UserDomicileEntity
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.response.DomicileListResponse
import com.veldatix.android.data.remote.service.DomicileApiService
import io.reactivex.Single

class DomicileApiImpl(mApiService: DomicileApiService): MomentListApi {

    val api = mApiService

    /**
     * Only the search string varies, sent under the input key; the types, key and sessiontoken
     * entries are the same on every call.
     */
    override fun getMomentHighlights(search: String):
            Single<List<UserDomicileEntity>> =
        api.getDomicile(mutableMapOf("input" to search,
            "types" to "(regions)",
            "key" to "YOUR_API_KEY",
            "sessiontoken" to "1234567890"
        )).onErrorResumeNext { Single.error(it.toSEException()) }.map { DomicileListResponse.toEntity(it) }
}
