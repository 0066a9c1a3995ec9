/*
 * Holds one selectable answer option for a profile question and turns it into an IconChoice. Every
 * field is nullable, so each one gets a fallback during conversion.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import app.model.IconChoice

data class ProfileAdditionalInfoOptionsResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("icon_selected")
    val iconSelected: String?,
    @SerializedName("type")
    val type: String?
) {
    /**
     * Fills a new IconChoice inside apply, so the this@ labels are needed to read this response's
     * fields instead of the target's properties with the same names.
     */
    fun toEntity(): IconChoice = IconChoice().apply {
        this.id = this@ProfileAdditionalInfoOptionsResponse.id ?: 0
        this.name = this@ProfileAdditionalInfoOptionsResponse.name ?: ""
        this.icon = this@ProfileAdditionalInfoOptionsResponse.icon ?: ""
        this.iconSelected = this@ProfileAdditionalInfoOptionsResponse.iconSelected ?: ""
        // A missing type becomes the literal "none", while a missing id becomes 0 and missing
        // strings become empty.
        this.type = this@ProfileAdditionalInfoOptionsResponse.type ?: "none"
    }
}
