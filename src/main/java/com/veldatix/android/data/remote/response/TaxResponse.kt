/*
 * Holds a tax line read from JSON and copies its four fields either into the app-model TaxEntity
 * or, through the companion toDao, into the local Tax entity.
 */
package com.veldatix.android.data.remote.response

import app.model.TaxEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.Tax

data class TaxResponse(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("value")
    var value: Double = 0.0,

    @SerializedName("percentage")
    var percentage: Double = 0.0
) {

    fun toEntity(): TaxEntity {
        return TaxEntity(
            title,
            description,
            value,
            percentage
        )
    }

    companion object {
        @JvmStatic
        fun toDao(data: TaxResponse): Tax {
            return Tax().apply {
                title = data.title
                description = data.description
                value = data.value
                percentage = data.percentage
            }
        }
    }
}
