package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import jg.k_2
import app.model.ReferralDetailEntity
import app.model.SEConfigEntity

class ReferralDetailUseCase(
    private val mAppRepository: UserRepository,
    private val mScheduler: BaseSchedulerProvider,
) {

    fun getReferralDetail(): k_2<ReferralDetailEntity> {
        val referralCode = mAppRepository.getUserId()
        val invitationKey = mAppRepository.getAccessToken()

        // The lookup is skipped only when both values are empty. One non-empty value is enough to
        // query.
        return if (referralCode.isEmpty() && invitationKey.isEmpty()) {
            k_2.d()
        } else {
            getReferralDetailByCodes(referralCode, invitationKey)
        }
    }

    fun getReferralDetailByCodes(
        referralCode: String,
        invitationKey: String,
    ): k_2<ReferralDetailEntity> {
        // The lambda copies referralReward from the config onto the detail. A null referralReward
        // makes !! throw NullPointerException.
        return k_2.q(
            mAppRepository.getReferralDetail(referralCode, invitationKey).B(),
            mAppRepository.getProfileStatus(false).B(),
            { referralDetail: ReferralDetailEntity, config: SEConfigEntity ->
                referralDetail.referralReward = config.referralReward!!
                referralDetail
            }
        )
            .k(mScheduler.io())
            .g(mScheduler.ui())
    }
}
