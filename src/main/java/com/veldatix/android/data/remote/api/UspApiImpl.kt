/*
 * Implements UserPhotoListApi by asking UspApiService for one page of a slug's entries and turning
 * each response item into a UspEntity.
 */
package com.veldatix.android.data.remote.api

import app.model.UspEntity
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.service.UspApiService
import io.reactivex.Observable

class UspApiImpl(private val mUspApiService: UspApiService) :
    UserPhotoListApi {

    /**
     * The slug and page go to the service unchanged, with no paging logic of its own.
     */
    override fun fetchUserPhotos(slug: String, page: String): Observable<List<UspEntity>> {
        // A null usp list in the response gives an empty list.
        return mUspApiService.getUsp(slug, page)
            .map { response ->
                response.usp?.mapTo { it.toEntity() } ?: listOf()
            }
    }


}
