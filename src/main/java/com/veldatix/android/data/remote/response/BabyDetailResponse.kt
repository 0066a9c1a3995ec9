/*
 * Holds one baby's details as received and converts them to an entity.
 */
package com.veldatix.android.data.remote.response

import app.model.BabyDetailEntity
import com.google.gson.annotations.SerializedName

class BabyDetailResponse (
    val id: Int = 0,
    val name: String? = "",
    val birthday: String? = "",
    val gender: String? = "",
    @SerializedName("ordinal_number")
            val ordinalNumber: String? = ""
){
    /**
     * Each nullable text field falls back to an empty string, so the entity never holds null text,
     * while id is copied as is.
     */
    fun toEntity(): BabyDetailEntity {
        return BabyDetailEntity(
            id = this.id,
            name = this.name ?: "",
            birthday = this.birthday ?: "",
            gender = this.gender ?: "",
            ordinalNumber = this.ordinalNumber ?: ""
        )
    }
}
