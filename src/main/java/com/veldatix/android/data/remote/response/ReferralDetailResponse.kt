/*
 * Unwraps the nested referral object and copies its three fields onto a new ReferralDetailEntity,
 * which toEntity returns.
 */
package com.veldatix.android.data.remote.response

import app.model.ReferralDetailEntity
import com.google.gson.annotations.SerializedName

data class ReferralDetailResponse(
    @SerializedName("referral") val referral: Referral
) {
    fun toEntity(): ReferralDetailEntity = ReferralDetailEntity().also {
        it.name = referral.name
        it.firstName = referral.firstName
        it.profilePicture = referral.profilePicture
    }
}
