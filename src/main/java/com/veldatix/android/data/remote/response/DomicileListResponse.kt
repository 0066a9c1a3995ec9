/*
 * Reads a predictions payload, each entry a description and place_id pair, and turns it into
 * UserDomicileEntity objects in the same order.
 */
package com.veldatix.android.data.remote.response

import app.model.UserDomicileEntity
import com.google.gson.annotations.SerializedName

class DomicileListResponse {

    @SerializedName("predictions")
    var predictions: List<DomicileResponse> = emptyList()

    class DomicileResponse {

        @SerializedName("description")
        var description: String = ""

        @SerializedName("place_id")
        var placeId: String = ""
    }

    companion object {
        /**
         * An empty predictions list produces an empty result, never null.
         */
        fun toEntity(domicileList: DomicileListResponse): List<UserDomicileEntity> =
            mutableListOf<UserDomicileEntity>().apply {
                domicileList.predictions.forEach {
                    add(UserDomicileEntity(it.description, it.placeId))
                }
            }
    }
}
