/*
 * Writes the given token through AppPreferences.setUserId, synchronously on the caller's thread.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.data.repository.AppPreferences

class SaveTokenUseCase(
    private val mAppSessionRepo: AppPreferences
) {

    fun saveToken(token: String) {
        mAppSessionRepo.setUserId(token)
    }

}
