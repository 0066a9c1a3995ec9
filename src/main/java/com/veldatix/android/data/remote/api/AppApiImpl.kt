package com.veldatix.android.data.remote.api

import app.booking.BookingTerms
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
import jg.x_2

/**
 * Implements ConfigApi by turning each AppApiService response into its app.model or app.booking
 * entity, holding no state beyond the service.
 */
class AppApiImpl(private val mAppApiService: AppApiService) : ConfigApi {

    override fun getStateUpdate(): x_2<ReminderState> {
        return mAppApiService.getVersion()
            .s(VersionResponse::toEntity)
    }

    override fun getConfig(): x_2<SEConfigEntity> {
        // Only getConfig, getCreditTermsAndConds and getReferralDetail pass e through
        // toSEException; the other calls return the service's x_2 with only the entity mapping
        // added.
        return mAppApiService.getConfig()
            .v { e -> x_2.j(e.toSEException()) }
            .s(SEConfigResponse::toEntity)
    }

    /**
     * A response without termConditions yields null rather than an empty list;
     * getBookingTermsAndConds, getPrintTermsAndConds and getNewsPopups (with appPopups) behave the
     * same.
     */
    override fun getCreditTermsAndConds(): x_2<List<TermsConds>?> {
        return mAppApiService.getCreditTermsAndConds().v { e -> x_2.j(e.toSEException()) }
            .s { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }

    override fun getReferralDetail(referralCode: String, invitationKey: String): x_2<ReferralDetailEntity> {
        return mAppApiService.getReferralDetail(referralCode, invitationKey)
            .v { e -> x_2.j(e.toSEException()) }
            .s(ReferralDetailResponse::toEntity)
    }

    override fun getRequiredData(): x_2<RequiredDataEntity> {
        return mAppApiService.getRequiredData().s(RequiredDataResponse::toEntity)
    }

    override fun getNewBookingTermsandCondition(): x_2<BookingTerms> {
        return mAppApiService.getNewBookingTnC().s(BookingTermConditionResponse::toTncEntity)
    }

    override fun getBookingTermsAndConds(): x_2<List<TermsConds>?> {
        return mAppApiService.getBookingTermsAndConds()
            .s { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }

    override fun getNewsPopups(): x_2<List<NewsPopupEntity>?> {
        return mAppApiService.getNewsPopups().s { it.appPopups?.mapTo { news -> news.toEntity() } }
    }

    override fun getPrintTermsAndConds(): x_2<List<TermsConds>?> {
        return mAppApiService.getPrintTermsAndConds()
            .s { it.termConditions?.mapTo { terms -> terms.toEntity() } }
    }
}
