/*
 * Loads referral details and fills in the referral reward from the app config. It returns a Maybe
 * that is empty when there is nothing to look up.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Maybe
import app.model.ReferralDetailEntity
import app.model.SEConfigEntity

class ReferralDetailUseCase(
    private val mAppRepository: UserRepository,
    private val mScheduler: BaseSchedulerProvider,
) {

    fun getReferralDetail(): Maybe<ReferralDetailEntity> {
        val referralCode = mAppRepository.getUserId()
        val invitationKey = mAppRepository.getAccessToken()

        // The lookup is skipped only when both stored values are empty. If either one has text,
        // both are sent to the repository as they are.
        return if (referralCode.isEmpty() && invitationKey.isEmpty()) {
            Maybe.empty()
        } else {
            getReferralDetailByCodes(referralCode, invitationKey)
        }
    }

    fun getReferralDetailByCodes(
        referralCode: String,
        invitationKey: String,
    ): Maybe<ReferralDetailEntity> {
        // zip subscribes to both requests and combines them only once each emits. An error from
        // either, or a null referralReward hitting the !!, becomes the Maybe's error.
        return Maybe.zip(
            mAppRepository.getReferralDetail(referralCode, invitationKey).toMaybe(),
            mAppRepository.getProfileStatus(false).toMaybe(),
            { referralDetail: ReferralDetailEntity, config: SEConfigEntity ->
                referralDetail.referralReward = config.referralReward!!
                referralDetail
            }
        )
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
