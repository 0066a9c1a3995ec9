/*
 * Sends a profile update to AuthRepository after first reading a value from
 * AppPreferences.observeCurrency, which is passed as the final token argument. The repository call
 * is made only after that value is emitted. The whole chain runs on the io scheduler and delivers
 * its result on ui.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Single
import app.model.UserEntity
import java.io.File

class UpdateProfileUseCase(
    private val repository: AuthRepository,
    private val appSessionRepo: AppPreferences,
    private val scheduler: BaseSchedulerProvider
) {
    /**
     * The nullable Int choices are turned into strings, with null mapped to "0": relationship null
     * gives "0", and relationship 3 gives "3".
     */
    fun updateProfile(
        name: String,
        email: String,
        phoneCode: String,
        phone: String,
        gender: String,
        birthday: String,
        relationship: Int?,
        festive: Int?,
        photoShootPref: Int?,
        festiveText: String,
        dreamDestination: String,
        nationalityCode: String,
        imageFile: File?,
        placeId: String
    ): Single<UserEntity> {
        // Arguments go to the repository in its own order, not this method's: nationalityCode
        // follows phone, and festiveText sits between festive and photoShootPref. Keep that order
        // when changing either signature.
        return appSessionRepo.observeCurrency()
            .flatMap { token ->
                repository.updateProfile(
                    name, email, phoneCode, phone, nationalityCode, gender, birthday,
                    imageFile, placeId,
                    (relationship ?: 0).toString(), (festive ?: 0).toString(),
                    festiveText, (photoShootPref ?: 0).toString(),
                    dreamDestination, token
                )
            }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }
}
