/*
 * Adapts the app's remote service to the ConfigApi contract by turning each service response into
 * a domain entity. Each override calls exactly one AppApiService method and adds a map step to the
 * returned Single, keeping no state of its own. Response wrappers that carry lists, the terms and
 * the news popups, are unwrapped to their inner list and mapped item by item.
 */
package com.veldatix.android.data.remote.api

import booking.BookingTnC
import app.model.NewsPopupEntity
import app.model.ReferralDetailEntity
import app.model.RequiredDataEntity
import app.model.SEConfigEntity
import app.model.TermsConds
import app.reminder.ReminderState
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.response.ReferralDetailResponse
import com.veldatix.android.data.remote.response.RequiredDataResponse
import com.veldatix.android.data.remote.response.SEConfigResponse
import com.veldatix.android.data.remote.response.VersionResponse
import com.veldatix.android.data.remote.response.bookingtnc.BookingTermConditionResponse
import com.veldatix.android.data.remote.service.AppApiService
import io.reactivex.Single

class AppApiImpl(private val mAppApiService: AppApiService) : ConfigApi {

    /**
     * Gets the version response and maps it with VersionResponse::toEntity into a ReminderState.
     */
    override fun getLocation(): Single<ReminderState> {
        return mAppApiService.getVersion()
            .map(VersionResponse::toEntity)
    }

    override fun getConfig(): Single<SEConfigEntity> {
        // Only getConfig, getCreditTermsAndConds and getReferralDetail pass e through
        // toSEException; the other calls return the service's Single with only the entity mapping
        // added.
        return mAppApiService.getConfig()
            .onErrorResumeNext { e -> Single.error(e.toSEException()) }
            .map(SEConfigResponse::toEntity)
    }

    /**
     * The error conversion sits before map, so only failures coming from the service become
     * SEExceptions; an exception thrown by the mapping itself reaches the subscriber unconverted.
     */
    override fun getCreditTermsAndConds(): Single<List<TermsConds>?> {
        return mAppApiService.getCreditTermsAndConds().onErrorResumeNext { e -> Single.error(e.toSEException()) }
            .map { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }

    override fun getReferralDetail(referralCode: String, invitationKey: String): Single<ReferralDetailEntity> {
        return mAppApiService.getReferralDetail(referralCode, invitationKey)
            .onErrorResumeNext { e -> Single.error(e.toSEException()) }
            .map(ReferralDetailResponse::toEntity)
    }

    override fun getRequiredData(): Single<RequiredDataEntity> {
        return mAppApiService.getRequiredData().map(RequiredDataResponse::toEntity)
    }

    /**
     * Reads getNewBookingTnC and maps it with toTncEntity rather than toEntity, giving a single
     * BookingTnC instead of a list of terms.
     */
    override fun getUpdateInfo(): Single<BookingTnC> {
        return mAppApiService.getNewBookingTnC().map(BookingTermConditionResponse::toTncEntity)
    }

    /**
     * Uses the same termConditions mapping as the credit and print terms calls; only the service
     * endpoint differs.
     */
    override fun getBookingTermsAndConds(): Single<List<TermsConds>?> {
        return mAppApiService.getBookingTermsAndConds()
            .map { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }

    /**
     * The popups come from the response's appPopups field, mapped one by one with toEntity.
     */
    override fun getNewsPopups(): Single<List<NewsPopupEntity>?> {
        return mAppApiService.getNewsPopups().map { it.appPopups?.mapTo { news -> news.toEntity() } }
    }

    override fun getPrintTermsAndConds(): Single<List<TermsConds>?> {
        return mAppApiService.getPrintTermsAndConds()
            .map { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }
}
