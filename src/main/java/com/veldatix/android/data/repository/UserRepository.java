/*
 * Contract for session and user-level data. It holds the login flag, access token and user id
 * synchronously, with session refresh and clear. It also offers asynchronous reads of
 * notifications, profile status, terms lists, news popups, promotions, referral details, booking
 * terms and a schedule, and a Completable logout call.
 */
package com.veldatix.android.data.repository;

import booking.BookingTnC;
import app.model.NewsPopupEntity;
import app.model.ReferralDetailEntity;
import app.model.SEConfigEntity;
import app.model.ScheduleEntry;
import app.model.TermsConds;
import app.reminder.ReminderState;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface UserRepository {

    void refreshSession();

    void setLoggedIn(boolean isLoggedIn);

    void setAccessToken(String accessToken);

    Observable<List<String>> getNotifications();

    String getAccessToken();

    Single<SEConfigEntity> getProfileStatus(boolean isCheckEmailVerification);

    Single<List<TermsConds>> getBookingTermsAndConds();

    Single<List<TermsConds>> getCreditTermsAndConds();

    Single<List<NewsPopupEntity>> getNewsPopups();

    /**
     * Returned as a Completable, so callers learn only success or failure.
     */
    Completable getLogoutCall();

    void clearSession();

    boolean isLoggedIn();

    Single<ReminderState> getPromotions();

    Single<ReferralDetailEntity> getReferralDetail(String type, String sourceDate);

    Single<List<TermsConds>> getPrintTermsAndConds();

    String getUserId();

    void setUserId(String s);

    Single<BookingTnC> getNewBookingTnC();

    Single<ScheduleEntry> getSchedule();
}
