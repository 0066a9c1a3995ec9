/*
 * Serves config, banner, catalog, terms and referral data by combining the home-config DAO, the
 * config API, the catalog DAO and the auth API, and keeps some session state in memory. Calls
 * return Rx types for the caller to subscribe to; only the required-data load picks its own IO
 * scheduler. The two private strings are set and cleared through separate methods. getSchedule
 * clears sharedInvitationKey after success, so the key must be set before each call.
 */
package com.veldatix.android.data.repository

import booking.BookingTnC
import app.reminder.ReminderState
import app.rx.Schedulers2
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.data.local.dao.CatalogDao
import com.veldatix.android.data.local.dao.HomeConfigDao
import com.veldatix.android.data.remote.api.AuthApi
import com.veldatix.android.data.remote.api.ConfigApi
import com.veldatix.android.data.repository.util.Store
import app.model.NewsPopupEntity
import app.model.ReferralDetailEntity
import app.model.SEConfigEntity
import app.model.ScheduleEntry
import app.model.TermsConds
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Collections

class AppRepositoryImpl(
    private val appDao: HomeConfigDao,
    private val appApi: ConfigApi,
    private val cityDao: CatalogDao,
    private val userApi: AuthApi
) : UserRepository {
    override fun getNotifications(): Observable<List<String>> {
        // Any failure while reading the banner is replaced by a single empty list, so subscribers
        // do not receive an error.
        return Observable.fromCallable { appDao.getBanner() }
            .onErrorResumeNext(Observable.just(Collections.emptyList()))
    }

    private var enabled = false
    /**
     * In-memory cache for booking terms, filled by the first successful fetch and not cleared
     * anywhere in this class.
     */
    private var termsCondsList: List<TermsConds> = mutableListOf()
    override fun setUserId(sharedInvitationKey: String) {
        this.sharedInvitationKey = sharedInvitationKey
    }

    override fun getProfileStatus(fromNetwork: Boolean): Single<SEConfigEntity> {
        return if (fromNetwork)
            Store.getFromNetworkThenLocalIfError(
                diskGet = { appDao.getConfig() },
                diskSave = appDao::saveConfig,
                api = appApi::getConfig
            )
        else {
            // Cache-only path: a failed local read surfaces as SEException instead of the original
            // error.
            Single.fromCallable { appDao.getConfig() }
                .onErrorResumeNext(Single.error(SEException()))
        }
    }


    override fun clearSession() {
        referralCode = ""
    }

    override fun getBookingTermsAndConds(): Single<List<TermsConds>> {
        // Only a non-empty cache short-circuits; if the API returns an empty list, every later
        // call goes to the network again.
        return if (termsCondsList.isNotEmpty()) Single.just(termsCondsList) else
            appApi.getBookingTermsAndConds().doOnSuccess { termsCondsList = it }
    }

    override fun getReferralDetail(
        referralCode: String,
        invitationKey: String
    ): Single<ReferralDetailEntity> {
        return appApi.getReferralDetail(referralCode, invitationKey)
    }

    override fun refreshSession() {
        sharedInvitationKey = ""
    }

    override fun setAccessToken(referralCode: String) {
        this.referralCode = referralCode
    }


    /**
     * After a failed request this errors with SEException when no banner is cached, or when the
     * banner read throws.
     */
    override fun getLogoutCall(): Completable {
        // When the request fails, succeed only if home banners are already cached
        val local = Single.fromCallable { !appDao.getBanner().isNullOrEmpty() }
            .onErrorResumeNext(Single.error(SEException()))
        // A successful load always maps to true, so only the local fallback can yield false, which
        // then becomes an SEException.
        return appApi.getRequiredData()
            .subscribeOn(Schedulers2.ioScheduler())
            .map { (cities, homeBanner) ->
                cityDao.saveCatalogItems(cities)
                // Cities are saved before the banner; if this banner save throws, the fallback
                // runs with the new cities already stored.
                appDao.setBanner(homeBanner)
                return@map true
            }
            .onErrorResumeNext(local)
            .flatMapCompletable { if (it) Completable.complete() else Completable.error(SEException()) }
    }

    override fun getPromotions(): Single<ReminderState> {
        return appApi.getLocation()
    }

    override fun getAccessToken(): String {
        return sharedInvitationKey
    }

    override fun getCreditTermsAndConds(): Single<List<TermsConds>> {
        return appApi.getCreditTermsAndConds()
    }

    override fun getNewBookingTnC(): Single<BookingTnC> {
        return appApi.getUpdateInfo()
    }

    override fun getNewsPopups(): Single<List<NewsPopupEntity>> {
        return appApi.getNewsPopups()
    }

    override fun getPrintTermsAndConds(): Single<List<TermsConds>> {
        return appApi.getPrintTermsAndConds()
    }


    private var sharedInvitationKey: String = ""
    private var referralCode: String = ""
    override fun getSchedule(): Single<ScheduleEntry> {
        // On success the key is cleared via refreshSession, so a second call without setUserId
        // sends an empty key.
        return userApi.sharedLink(sharedInvitationKey).doOnSuccess { refreshSession() }
    }

    override fun setLoggedIn(isLoggedIn: Boolean) {
        enabled = isLoggedIn
    }

    override fun isLoggedIn(): Boolean {
        return enabled
    }

    override fun getUserId(): String {
        return referralCode
    }
}
