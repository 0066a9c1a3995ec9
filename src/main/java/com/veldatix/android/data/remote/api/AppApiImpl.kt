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

/**
 * Implements ConfigApi by turning each AppApiService response into its app.model or app.booking
 * entity, holding no state beyond the service.
 */
class AppApiImpl(private val mAppApiService: AppApiService) : ConfigApi {

    override fun getStateUpdate(): Single<ReminderState> {
        return mAppApiService.getVersion()
            .s(VersionResponse::toEntity)
    }

    override fun getConfig(): Single<SEConfigEntity> {
        // Only getConfig, getCreditTermsAndConds and getReferralDetail pass e through
        // toSEException; the other calls return the service's Single with only the entity mapping
        // added.
        return mAppApiService.getConfig()
            .v { e -> Single.j(e.toSEException()) }
            .s(SEConfigResponse::toEntity)
    }

    /**
     * A response without termConditions yields null rather than an empty list;
     * getBookingTermsAndConds, getPrintTermsAndConds and getNewsPopups (with appPopups) behave the
     * same.
     */
    override fun getCreditTermsAndConds(): Single<List<TermsConds>?> {
        return mAppApiService.getCreditTermsAndConds().v { e -> Single.j(e.toSEException()) }
            .s { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }

    override fun getReferralDetail(referralCode: String, invitationKey: String): Single<ReferralDetailEntity> {
        return mAppApiService.getReferralDetail(referralCode, invitationKey)
            .v { e -> Single.j(e.toSEException()) }
            .s(ReferralDetailResponse::toEntity)
    }

    override fun getRequiredData(): Single<RequiredDataEntity> {
        return mAppApiService.getRequiredData().s(RequiredDataResponse::toEntity)
    }

    override fun getNewBookingTermsandCondition(): Single<BookingTnC> {
        return mAppApiService.getNewBookingTnC().s(BookingTermConditionResponse::toTncEntity)
    }

    override fun getBookingTermsAndConds(): Single<List<TermsConds>?> {
        return mAppApiService.getBookingTermsAndConds()
            .s { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }

    override fun getNewsPopups(): Single<List<NewsPopupEntity>?> {
        return mAppApiService.getNewsPopups().s { it.appPopups?.mapTo { news -> news.toEntity() } }
    }

    override fun getPrintTermsAndConds(): Single<List<TermsConds>?> {
        return mAppApiService.getPrintTermsAndConds()
            .s { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }
}
