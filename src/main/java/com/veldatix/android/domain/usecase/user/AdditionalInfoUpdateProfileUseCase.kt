package com.veldatix.android.domain.usecase.user

import app.model.UserEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Single

class AdditionalInfoUpdateProfileUseCase(
    private val mUserRepository: AuthRepository,
    private val mAppSessionRepo: AppPreferences,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Null arguments are sent as empty strings, and no photo is sent. Name, email, phone,
     * nationality, gender and birthday are resent from the stored user unchanged.
     */
    fun updateAdditionalInfo(
        relationship: String?,
        festive: String?,
        photoShootPref: String?,
        festiveText: String?,
        dreamDestination: String?,
        domicile: String?
    ): Single<UserEntity> {
        // Combine the stored user with the current session token, then send the profile update
        return Single.zip(
            Single.fromObservable(mUserRepository.observeAuthState(false, null)),
            mAppSessionRepo.observeCurrency(),
            ::withToken
        )
            .flatMap { user ->
                mUserRepository.updateProfile(
                    user.name,
                    user.email,
                    user.phoneCode,
                    user.phone,
                    user.nationalityCode,
                    user.gender,
                    user.birthday,
                    null,
                    domicile ?: "",
                    relationship ?: "",
                    festive ?: "",
                    festiveText ?: "",
                    photoShootPref ?: "",
                    dreamDestination ?: "",
                    user.token
                )
            }
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }

    companion object {
        /**
         * Mutates and returns the same user instance, overwriting token with the observeCurrency
         * value. This is why the updateProfile call sends that value as token.
         */
        private fun withToken(user: UserEntity, token: String): UserEntity = user.apply {
            this.token = token
        }
    }
}
