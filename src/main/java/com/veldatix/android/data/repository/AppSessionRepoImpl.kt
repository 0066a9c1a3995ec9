/*
 * Wraps a shared-preferences DAO behind the AppSessionRepo contract, passing most calls straight
 * through while gating the URL, socket, PIN and unlock settings on isDevModeEnabled. Because that
 * check returns false, the URL getters return one fixed address, the gated setters store nothing
 * and isUnlocked reports false. The escape code is the only state kept here, and it is held in
 * memory rather than in the DAO.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.data.contract.AppSessionRepo
import com.veldatix.android.data.local.dao.AppSharedPrefsDaoImpl
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

class AppSessionRepoImpl(private val mAppSessionDao: AppSharedPrefsDaoImpl) : AppSessionRepo {

    /**
     * Lives only as long as this instance; nothing writes it to the DAO, so a new repository
     * starts with an empty code.
     */
    private var escapeCode = ""

    override fun saveToken(token: String) {
        mAppSessionDao.saveToken(token)
    }

    override fun saveDeviceToken(token: String) {
        mAppSessionDao.saveDeviceToken(token)
    }

    override fun setLaunchCount(launchCount: Int) {
        mAppSessionDao.setLaunchCount(launchCount)
    }

    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        mAppSessionDao.setAnalyticsEnabled(analyticsEnabled)
    }

    override fun clearCache() {
        mAppSessionDao.clearCache()
    }

    override fun clear() {
        mAppSessionDao.clear()
    }

    override fun setFirstLaunch(firstLaunch: Boolean) {
        mAppSessionDao.setFirstLaunch(firstLaunch)
    }

    override fun saveOrderNumber(orderNumber: String) {
        mAppSessionDao.saveOrderNumber(orderNumber)
    }

    override fun isOrderPlaced(orderNumber: String) = mAppSessionDao.isOrderPlaced(orderNumber)

    /**
     * Expects the stored value as language_country: "en_US" splits into two parts and gives
     * Locale("en", "US"), while "", "en" or "zh_Hant_TW" (three parts) all give null.
     */
    override fun getLocale(): Locale? {
        return mAppSessionDao.getLocale().run {
            if (isNotEmpty()) {
                val parts = split("_")
                if (parts.size == 2) Locale(parts[0], parts[1]) else null
            } else null
        }
    }

    override fun getBaseUrl(): String {
        if (isDevModeEnabled()) {
            return mAppSessionDao.getBaseUrl()
        }
        return "https://www.photo-booking.example"
    }

    /**
     * With dev mode off the DAO is never written, so a later getBaseUrl still returns the fixed
     * address.
     */
    override fun setBaseUrl(baseUrl: String) {
        if (isDevModeEnabled()) {
            mAppSessionDao.setBaseUrl(baseUrl)
        }
    }

    /**
     * Unlike setBaseUrl this is not gated, so the stored value is cleared even with dev mode off.
     */
    override fun clearBaseUrl() = mAppSessionDao.clearBaseUrl()

    override fun getApiUrl(): String {
        if (isDevModeEnabled()) {
            return mAppSessionDao.getApiUrl()
        } else {
            return "https://www.photo-booking.example"
        }
    }

    override fun clearEscapeCode() {
        escapeCode = ""
    }

    override fun setSocketUrl(baseUrl: String) {
        if (isDevModeEnabled()) {
            mAppSessionDao.setSocketUrl(baseUrl)
        }
    }

    override fun getEscapeCode() = escapeCode

    override fun setEscapeCode(escapeCode: String) {
        this.escapeCode = escapeCode
    }

    /**
     * Reads the DAO when this method is called, not on subscription, so every subscriber sees the
     * token as it was when the Single was made; getUserToken instead reads again on each
     * subscribe.
     */
    override fun getPushToken(): Single<String> {
        return Single.just(mAppSessionDao.getPushToken())
    }

    override fun clearPushToken() = mAppSessionDao.clearPushToken()

    override fun isLoggedIn() = mAppSessionDao.isLoggedIn()

    override fun getUserToken(): Single<String> {
        return Single.fromCallable {
            mAppSessionDao.getToken()
        }
    }

    override fun hasPushEnabled() = mAppSessionDao.hasPushEnabled()

    override fun isFirstLaunch() = mAppSessionDao.isFirstLaunch()

    override fun isOnboardingDone() = mAppSessionDao.isOnboardingDone()

    override fun setPinEnabled(enabled: Boolean) {
        if (isDevModeEnabled()) {
            mAppSessionDao.setPinEnabled(enabled)
        }
    }

    /**
     * The write happens at once, before any subscription, and the returned Completable is already
     * complete, so disposing it or never subscribing does not undo the write.
     */
    override fun setComponentShown(
        component: String,
        shown: Boolean
    ): Completable {
        mAppSessionDao.setComponentShown(
            component,
            shown
        )
        return Completable.complete()
    }

    override fun isUnlocked(): Boolean {
        return if (isDevModeEnabled()) {
            mAppSessionDao.isUnlocked()
        } else {
            false
        }
    }

    override fun isComponentShown(component: String): Single<Boolean> {
        return Single.fromCallable { mAppSessionDao.shouldShowComponent(component) }
    }

    override fun resetAll() {
        mAppSessionDao.resetAll()
    }

    /**
     * A null name throws NullPointerException from the !! before anything is stored.
     */
    override fun setUserName(name: kotlin.String?) {
        mAppSessionDao.setUserName(
            name!!
        )
    }

    // Stored overrides for URLs and flags are switched off.
    fun isDevModeEnabled(): Boolean {
        return false
    }
}
