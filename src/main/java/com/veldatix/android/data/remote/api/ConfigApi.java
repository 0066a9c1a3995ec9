package com.veldatix.android.data.remote.api;

import app.booking.BookingTerms;
import app.model.NewsPopupEntity;
import app.model.ReferralDetailEntity;
import app.model.RequiredDataEntity;
import app.model.SEConfigEntity;
import app.model.TermsConds;
import app.reminder.ReminderState;

import java.util.List;

public interface ConfigApi {

    public jg.x_2<List<NewsPopupEntity>> getNewsPopups();

    public jg.x_2<ReminderState> getLocation();

    public jg.x_2<SEConfigEntity> getConfig();

    /**
     * Both arguments are Strings, so the order of from and referralCode is not checked by the
     * compiler.
     */
    public jg.x_2<ReferralDetailEntity> getReferralDetail(String from, String referralCode);

    /**
     * The three terms calls share the element type TermsConds.
     */
    public jg.x_2<List<TermsConds>> getBookingTermsAndConds();

    public jg.x_2<List<TermsConds>> getPrintTermsAndConds();

    public jg.x_2<List<TermsConds>> getCreditTermsAndConds();

    public jg.x_2<BookingTerms> getUpdateInfo();

    public jg.x_2<RequiredDataEntity> getRequiredData();

}
