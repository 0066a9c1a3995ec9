/*
 * Maps session JSON fields through Gson into nullable properties. toEntity copies id, schedule id,
 * name, price and duration into a Session, nulls included.
 */
package com.veldatix.chatlibrary.features.groupchat.escape.response

import com.google.gson.annotations.SerializedName
import com.veldatix.chatlibrary.model.order.Session

data class SessionResponse(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("schedule_id") var scheduleId: Int? = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("price") var price: Double? = 0.0,
    @SerializedName("duration") var duration: Int? = 0,
) {
    fun toEntity() = Session(id, scheduleId, name, price, duration)
}
