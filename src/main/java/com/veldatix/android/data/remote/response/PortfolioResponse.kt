/*
 * Maps one portfolio photo read by Gson into either a PhotoGalleryEntity model or a local
 * Portfolio, and the companion helpers do the same for whole lists. Two inner classes describe
 * list payloads under the city_photos and photos keys.
 */
package com.veldatix.android.data.remote.response

import app.model.PhotoGalleryEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.Portfolio

class PortfolioResponse {
    var id: Int = 0

    @SerializedName("image_preview")
    var imagePreview: String? = ""

    @SerializedName("image_thumbnail")
    var imageThumbnail: String? = ""

    inner class CityListResponse {
        @SerializedName("city_photos")
        var portfolios: ArrayList<PortfolioResponse>? = null
    }

    inner class MomentListResponse {
        @SerializedName("photos")
        var portfolios: ArrayList<PortfolioResponse>? = null
    }

    fun toEntity(): PhotoGalleryEntity {
        val po = PhotoGalleryEntity()
        po.id = this.id
        po.imagePreview = this.imagePreview ?: ""
        po.imageThumbnail = this.imageThumbnail ?: ""
        return po
    }

    fun toPortfolio(): Portfolio {
        val po = Portfolio()
        po.id = this.id
        po.imagePreview = this.imagePreview ?: ""
        po.imageThumbnail = this.imageThumbnail ?: ""
        return po
    }

    companion object {
        @JvmStatic
        fun toEntities(input: List<PortfolioResponse>?): List<PhotoGalleryEntity> {
            val result = arrayListOf<PhotoGalleryEntity>()
            input?.forEach { po ->
                result.add(po.toEntity())
            }
            return result
        }

        @JvmStatic
        fun List<PortfolioResponse>?.toDao(): List<Portfolio> {
            val result = arrayListOf<Portfolio>()
            this?.forEach { po ->
                result.add(po.toPortfolio())
            }
            return result
        }
    }

}
