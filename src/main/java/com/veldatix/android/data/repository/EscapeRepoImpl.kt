/*
 * Serves schedule entries, invitation details, photo album details and baby data by combining a
 * local DAO with a remote API. Some calls go straight to one source. The others go through Store
 * helpers, which are handed a local read, a local save and a network call and decide between them
 * from a QueryType, a refresh flag or the helper chosen.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.data.local.dao.EscapeDao
import com.veldatix.android.data.remote.api.BabyInvitationApi
import com.veldatix.android.data.repository.util.Store
import app.model.BabiesDataEntity
import app.model.BabyDetailEntity
import app.model.ScheduleEntry
import app.model.InvitationEntity
import app.model.PhotoAlbumDetailEntity
import com.veldatix.android.domain.repository.QueryType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable

class EscapeRepoImpl(
    private val dao: EscapeDao,
    private val api: BabyInvitationApi,
) : EscapeRepository {


    override fun createInvitation(
        orderCode: String,
        babies: List<BabyDetailEntity>
    ): Completable {
        // The babies go straight to the API, and nothing is written to the DAO.
        return api.saveBabies(orderCode, babies)
    }

    override fun saveEscape(escape: ScheduleEntry): Completable {
        // fromCallable defers the DAO write until subscription, so the entry is not saved unless
        // the Completable is subscribed.
        return Completable.fromCallable {
            dao.saveEscape(escape)
        }
    }

    override fun getInvitationDetail(escapeNo: String): Single<InvitationEntity> {
        // Reads only the local copy, and the read runs on subscription.
        return Single.fromCallable {
            dao.getPhotoDetail(escapeNo)
        }
    }

    override fun getEscapeByCode(mOrderNumber: String, type: QueryType)
    : Single<ScheduleEntry> {
        // The last lambda picks the fetched entry whose code equals mOrderNumber. For example, if
        // the fetched codes are A1 and B2 and the order number is C3, it throws
        // NoSuchElementException.
        return Store.getByQueryType(
            type,
            { dao.getEscape(mOrderNumber) },
            dao::saveEscapes,
            api::getEscapes,
            { escapes ->
                escapes.firstOrNull { it.code == mOrderNumber }
                    ?: throw NoSuchElementException("ScheduleEntry with orderNumber $mOrderNumber not found")
            },
        )
    }

    override fun getEscapeStatus(
        orderCode: String,
        forceRefresh: Boolean,
    )
    : Observable<PhotoAlbumDetailEntity> {
        return Store.getWithOptionalNetwork(
            { dao.getPhotoDetailAlbum(orderCode) },
            dao::savePhotoDetailAlbum,
            { api.getPhotoDetailAlbum(orderCode) },
            forceRefresh,
        )
    }
    override fun getBabiesData(
        orderCode: String,
    )
    : Single<BabiesDataEntity> {
        // Fetched from the API each time, with no local copy.
        return api.getBabiesData(orderCode)
    }


    override fun getEscapes(): Single<List<ScheduleEntry>> {
        // The identity mapper passes the fetched list through unchanged.
        return Store.getFromNetworkThenLocalIfError(
            dao::getEscapes,
            dao::saveEscapes,
            api::getEscapes,
            { it }
        )
    }


    override fun removeInvitation(
        escapeNo: String,
        email: String,
    )
    : Single<InvitationEntity> {
        // The InvitationEntity that the API returns is saved under escapeNo, as in sendInvitation
        // below.
        return Store
            .networkOnly(
                { dao.getPhotoDetail(escapeNo) },
                { dao.savePhotoDetail(it, escapeNo) },
                { api.removeInvitation(escapeNo, email) }
            )
    }
    override fun sendInvitation(
        escapeNo: String,
        emails: List<String>,
    ): Single<InvitationEntity> {
        return Store
            .networkOnly(
                { dao.getPhotoDetail(escapeNo) },
                { dao.savePhotoDetail(it, escapeNo) },
                { api.sendInvitation(escapeNo, emails) }
            )
    }

    override fun clearCache() {
        // Clears only the stored schedule entries; photo details are not cleared by this call.
        return dao.clearEscapes()
    }

    override fun getEscapeList(forceRefresh: Boolean)
    : Observable<List<ScheduleEntry>> {
        // forceRefresh is not passed on; the store's default applies
        return Store.getWithOptionalNetwork(
            dao::getEscapes,
            dao::saveEscapes,
            api::getEscapes,
        )

    }



}
