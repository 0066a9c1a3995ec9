/*
 * getProfiles yields the whole list from getSavedAccounts, and getProfileByAlias yields one entity
 * from getUserProfile. No fallback is added, so any repository error reaches the subscriber as
 * onError.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Single
import app.model.ProfileAdditionalInfoQuestionEntity

class GetProfileUseCase(
    private val mUserRepository: AuthRepository,
    private val mScheduler: BaseSchedulerProvider,
) {


    /**
     * Both methods delegate directly to AuthRepository and apply the same io and ui schedulers.
     */
    fun getProfiles(): Single<List<ProfileAdditionalInfoQuestionEntity>> {
        return mUserRepository.getSavedAccounts()
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }

    /**
     * The alias is passed to the repository unchanged, without trimming or an empty check.
     */
    fun getProfileByAlias(alias: String): Single<ProfileAdditionalInfoQuestionEntity> {
        return mUserRepository.getUserProfile(alias)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }


}
