/*
 * Adapts the user service's photographer profile request to the PhotographerProfileApi interface,
 * turning each emitted response into an entity built from its photographer field.
 */
package com.veldatix.android.data.remote.api

import app.model.PhotographerProfileEntity
import com.veldatix.android.data.remote.service.UserApiService
import io.reactivex.Observable

class PhotographerApiImpl constructor(mUserApiService: UserApiService) : PhotographerProfileApi {
    private val service = mUserApiService

    override fun photographerProfile(id: Int): Observable<PhotographerProfileEntity> {
        return service.photographerProfile(id).map {
            it.photographer.toEntity()
        }
    }
}
