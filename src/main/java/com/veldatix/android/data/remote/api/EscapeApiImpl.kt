package com.veldatix.android.data.remote.api

import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.request.BabyDetailRequest
import com.veldatix.android.data.remote.request.SubmitBabiesDataRequest
import com.veldatix.android.data.remote.service.EscapeApiService
import jg.a_2
import jg.x_2
import app.model.BabiesData
import model.BabyDetail
import app.model.InvitationEntity
import model.PhotoAlbumDetail
import app.model.ScheduleEntry

/**
 * Adapts EscapeApiService to BabyInvitationApi. Each call forwards its arguments unchanged, and
 * most convert the response into an app model.
 */
class EscapeApiImpl(mApi: EscapeApiService) : BabyInvitationApi {
    private val api = mApi

    override fun saveBabies(orderCode: String, babies: List<BabyDetail>): a_2 {
        // The order code is sent twice, as a call argument and inside the request body, and both
        // get the same value.
        return api.submitBabiesData(
                orderCode,
                SubmitBabiesDataRequest(
                        orderCode,
                        babies.mapTo {
                            BabyDetailRequest(it)
                        }
                )
        )
    }

    override fun getBabiesData(orderCode: String): x_2<BabiesData> {
        return api.getBabiesData(orderCode).s { it.toEntity() }
    }

    override fun getPhotoDetailAlbum(orderCode: String): x_2<PhotoAlbumDetail> {
        return api.getAlbumPhotoSession(orderCode).s {
            it.toEntity(orderCode)
        }
    }

    override fun removeInvitation(orderCode: String, email: String): x_2<InvitationEntity> {
        return api.removeInvitation(orderCode, email).s { it.toEntity() }
    }

    override fun sendInvitation(orderCode: String, emails: List<String>): x_2<InvitationEntity> {
        return api.sendInvitation(orderCode, emails).s { it.toEntity() }
    }

    override fun getEscapes(): x_2<List<ScheduleEntry>> {
        // When the response has no escapes list, this yields null rather than an empty list.
        return api.getEscapes().s { response -> response.escapes?.map { it.toEntity() } }
    }

}
