/*
 * A thin synchronous wrapper over AppPreferences for the app locale, with no schedulers, so each
 * call runs on the caller's thread.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.data.repository.AppPreferences
import java.util.Locale

class LocaleUseCase(
    private val mAppSessionRepo: AppPreferences,
) {

    fun getLocale(): Locale {
        return mAppSessionRepo.getLocale()
    }

    fun setLocale(countryCode: String) {
        mAppSessionRepo.setDeviceToken(countryCode)
    }
}
