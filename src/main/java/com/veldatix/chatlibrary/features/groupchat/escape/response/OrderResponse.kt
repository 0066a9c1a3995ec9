/*
 * Order payload read from JSON through Gson. toEntity turns it into a ChatOrder, converting the
 * nested moment, city and sessions with their own toEntity methods and copying scalar fields
 * directly. photoDate is typed as Date, so how it is parsed depends on the Gson instance's date
 * handling.
 */
package com.veldatix.chatlibrary.features.groupchat.escape.response

import com.google.gson.annotations.SerializedName
import com.veldatix.chatlibrary.model.order.ChatOrder
import java.util.Date

data class OrderResponse(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("order_number") var orderNumber: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("photo_date") var photoDate: Date? = null,
    @SerializedName("moment") var moment: MomentResponse? = null,
    @SerializedName("cover_image") var coverImage: String = "",
    @SerializedName("city") var city: CityResponse? = null,
    @SerializedName("sessions") var sessions: List<SessionResponse>? = null,
    @SerializedName("photobooth_name") var photobootName: String = ""
) {
    fun toEntity(): ChatOrder {
        return ChatOrder().apply {
            this.id = this@OrderResponse.id
            this.orderNumber = this@OrderResponse.orderNumber
            this.status = this@OrderResponse.status
            this.photoDate = this@OrderResponse.photoDate
            // When moment is null, no assignment happens, so ChatOrder keeps its own default
            // moment.
            this@OrderResponse.moment?.let {
                this.moment = it.toEntity()
            }
            this.coverImage = this@OrderResponse.coverImage
            this@OrderResponse.city?.let {
                this.city = it.toEntity()
            }
            // A null sessions list becomes an empty list. For example, null gives [] and two
            // entries give two mapped entities.
            this.sessions = this@OrderResponse.sessions?.map { it.toEntity() }.orEmpty()
            this.photoboothName = photobootName
        }
    }
}
