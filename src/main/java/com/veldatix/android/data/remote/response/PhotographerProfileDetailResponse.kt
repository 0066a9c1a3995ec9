/*
 * Converts a photographer profile from the server into two forms: a model entity through toEntity,
 * and a local PhotographerProfile through the static toDao. Both hand portfolio conversion to the
 * PortfolioResponse helpers.
 */
package com.veldatix.android.data.remote.response

import app.model.PhotographerProfileEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.PhotographerProfile
import com.veldatix.android.data.remote.response.PortfolioResponse.Companion.toDao

data class PhotographerProfileDetailResponse(
    val id: Int,
    val nickname: String? = null,
    @SerializedName("profile_picture") val profilePicture: String? = null,
    @SerializedName("profile_picture_big") val profilePictureBig: String? = null,
    val languages: List<String>? = null,
    val portfolios: List<PortfolioResponse>? = null,
) {
    /**
     * Nulls become empty strings or an empty list, so the entity holds no null in these fields;
     * toEntities also returns an empty list for null portfolios.
     */
    fun toEntity() = PhotographerProfileEntity().let { po ->
        po.id = id
        po.nickname = nickname ?: ""
        po.profilePicture = profilePicture ?: ""
        po.profilePictureBig = profilePictureBig ?: ""
        po.languages = languages ?: listOf()
        po.portfolios = PortfolioResponse.toEntities(portfolios)
        po
    }

    companion object {
        /**
         * Unlike toEntity, nulls reach the setters unchanged; because of the ?. call, a null
         * portfolio list reaches setPortfolio as null and not as an empty list.
         */
        @JvmStatic
        fun toDao(response: PhotographerProfileDetailResponse) = PhotographerProfile().also { po ->
            po.id = response.id
            po.nickname = response.nickname
            po.profilePicture = response.profilePicture
            po.profilePictureBig = response.profilePictureBig
            po.setLanguages(response.languages)
            po.setPortfolio(response.portfolios?.toDao())
        }
    }
}
