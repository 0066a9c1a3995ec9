/*
 * Retrofit calls for app-wide data: config, required data, client version, news popups, referral
 * details, and the booking, credit and print terms. Each call returns a Single, so it emits one
 * parsed reply or an error.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.NewsPopupResponse;
import com.veldatix.android.data.remote.response.ReferralDetailResponse;
import com.veldatix.android.data.remote.response.RequiredDataResponse;
import com.veldatix.android.data.remote.response.SEConfigResponse;
import com.veldatix.android.data.remote.response.TermsCondsResponse;
import com.veldatix.android.data.remote.response.VersionResponse;
import com.veldatix.android.data.remote.response.bookingtnc.BookingTermConditionResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AppApiService {

    /**
     * The booking, credit and print terms all parse into TermsCondsResponse.ListResponse. The v2
     * booking call parses into BookingTermConditionResponse instead.
     */
    @GET("v1/booking-term-conditions")
    Single<TermsCondsResponse.ListResponse> getBookingTermsAndConds();

    @GET("v1/config")
    Single<SEConfigResponse> getConfig();

    @GET("v1/credit-term-conditions")
    Single<TermsCondsResponse.ListResponse> getCreditTermsAndConds();

    @GET("v2/booking-terms-conditions")
    Single<BookingTermConditionResponse> getNewBookingTnC();

    @GET("v1/app_popups")
    Single<NewsPopupResponse.ListResponse> getNewsPopups();

    @GET("v1/print-term-conditions")
    Single<TermsCondsResponse.ListResponse> getPrintTermsAndConds();

    @FormUrlEncoded
    @POST("v2/users/referral/")
    Single<ReferralDetailResponse> getReferralDetail(@Field("referral_code") String referralCode, @Field("public_invitation_key") String publicInvitationKey);

    @GET("v2/required-data")
    Single<RequiredDataResponse> getRequiredData();

    @GET("v2/client-version")
    Single<VersionResponse> getVersion();
}
