/*
 * Parses a titled section of moment shots and converts it, shots included, into a ShootInfo.
 */
package com.veldatix.android.data.remote.response

import app.model.ShootInfo
import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo

class MomentShotSectionResponse {
    @SerializedName("title")
    var title: String? = ""

    @SerializedName("subtitle")
    var subtitle: String? = ""

    @SerializedName("moment_shots")
    var momentShotList: List<MomentShotResponse>? = listOf()

    /**
     * A null title or subtitle becomes "" and a null shot list becomes an empty list; otherwise
     * each shot's toEntity is passed to mapTo.
     */
    fun toEntity(): ShootInfo = ShootInfo().also {
        it.title = title ?: ""
        it.subtitle = subtitle ?: ""
        it.momentShotList = momentShotList?.mapTo { momentShot -> momentShot.toEntity() } ?: listOf()
    }
}
