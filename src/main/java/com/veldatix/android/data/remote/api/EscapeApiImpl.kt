/*
 * Adapts the service's endpoints to the BabyInvitationApi interface. Most methods forward the
 * order code and arguments to the service and map its response through toEntity. saveBabies
 * instead builds request objects and returns the service's Completable. The only state is the held
 * service, and all results are Rx types that run only when subscribed.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.request.BabyDetailRequest
import com.veldatix.android.data.remote.request.SubmitBabiesDataRequest
import com.veldatix.android.data.remote.service.EscapeApiService
import io.reactivex.Completable
import io.reactivex.Single
import app.model.BabiesDataEntity
import app.model.BabyDetailEntity
import app.model.InvitationEntity
import app.model.PhotoAlbumDetailEntity
import app.model.ScheduleEntry

class EscapeApiImpl(mApi: EscapeApiService) : BabyInvitationApi {
    private val api = mApi

    override fun saveBabies(orderCode: String, babies: List<BabyDetailEntity>): Completable {
        // The order code is sent both as a call argument and inside the request body.
        return api.submitBabiesData(
                orderCode,
                SubmitBabiesDataRequest(
                        orderCode,
                        babies.mapTo {
                            // Builds a BabyDetailRequest from each baby entity.
                            BabyDetailRequest(it)
                        }
                )
        )
    }

    override fun getBabiesData(orderCode: String): Single<BabiesDataEntity> {
        return api.getBabiesData(orderCode).map { it.toEntity() }
    }

    override fun getPhotoDetailAlbum(orderCode: String): Single<PhotoAlbumDetailEntity> {
        return api.getAlbumPhotoSession(orderCode).map {
            // Unlike the other responses, the album conversion is also given the order code.
            it.toEntity(orderCode)
        }
    }

    override fun removeInvitation(orderCode: String, email: String): Single<InvitationEntity> {
        return api.removeInvitation(orderCode, email).map { it.toEntity() }
    }

    override fun sendInvitation(orderCode: String, emails: List<String>): Single<InvitationEntity> {
        return api.sendInvitation(orderCode, emails).map { it.toEntity() }
    }

    override fun getEscapes(): Single<List<ScheduleEntry>> {
        // Converts each element of the escapes list to a ScheduleEntry with its own toEntity.
        return api.getEscapes().map { response -> response.escapes?.map { it.toEntity() } }
    }

}
