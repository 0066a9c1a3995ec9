/*
 * Moment payload read from JSON through Gson. Its fields are nullable, so a JSON null is kept
 * rather than rejected.
 */
package com.veldatix.chatlibrary.features.groupchat.escape.response

import com.google.gson.annotations.SerializedName
import com.veldatix.chatlibrary.model.order.Moment

data class MomentResponse(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("cover") var cover: String? = ""
) {
    /**
     * Copies id, cover and name into a new Moment as they are, nulls included.
     */
    fun toEntity(): Moment {
            return Moment().apply {
                this.id = this@MomentResponse.id
                this.cover = this@MomentResponse.cover
                this.name = this@MomentResponse.name
            }
    }
}
