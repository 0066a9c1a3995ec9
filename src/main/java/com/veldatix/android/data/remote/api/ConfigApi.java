/*
 * Declares configuration-style RxJava Single calls: news popups, a ReminderState location, app
 * config, referral detail, separate terms-and-conditions lists for booking, print and credit,
 * update info as a BookingTnC, and required data.
 */
package com.veldatix.android.data.remote.api;

import booking.BookingTnC;
import app.model.NewsPopupEntity;
import app.model.ReferralDetailEntity;
import app.model.RequiredDataEntity;
import app.model.SEConfigEntity;
import app.model.TermsConds;
import app.reminder.ReminderState;

import java.util.List;

public interface ConfigApi {

    public io.reactivex.Single<List<NewsPopupEntity>> getNewsPopups();

    public io.reactivex.Single<ReminderState> getLocation();

    public io.reactivex.Single<SEConfigEntity> getConfig();

    /**
     * Takes the referral code together with a from value and returns that code's detail.
     */
    public io.reactivex.Single<ReferralDetailEntity> getReferralDetail(String from, String referralCode);

    public io.reactivex.Single<List<TermsConds>> getBookingTermsAndConds();

    public io.reactivex.Single<List<TermsConds>> getPrintTermsAndConds();

    public io.reactivex.Single<List<TermsConds>> getCreditTermsAndConds();

    public io.reactivex.Single<BookingTnC> getUpdateInfo();

    public io.reactivex.Single<RequiredDataEntity> getRequiredData();

}
