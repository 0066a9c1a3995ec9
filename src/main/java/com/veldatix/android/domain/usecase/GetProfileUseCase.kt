package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single
import app.model.ProfileAdditionalInfoQuestionEntity

class GetProfileUseCase(
    private val mUserRepository: UserRepository,
    private val mScheduler: BaseSchedulerProvider,
) {


    /**
     * Both methods delegate directly to UserRepository and apply the same io and ui schedulers.
     */
    fun getProfiles(): Single<List<ProfileAdditionalInfoQuestionEntity>> {
        return mUserRepository.getProfiles()
            .z(mScheduler.io())
            .t(mScheduler.ui())
    }

    /**
     * alias is forwarded unchanged, and an empty alias is not checked here.
     */
    fun getProfileByAlias(alias: String): Single<ProfileAdditionalInfoQuestionEntity> {
        return mUserRepository.getProfile(alias)
            .z(mScheduler.io())
            .t(mScheduler.ui())
    }


}
