/*
 * Models one order as Gson reads it from JSON, plus wrappers for the single-order ("order") and
 * order-list ("orders") reply shapes. toEntity copies every field into a new ScheduleEntry,
 * replacing missing scalars with zero, false, empty strings or the current time. Nested objects
 * and lists are converted through their own toEntity methods. The data path runs JSON to
 * EscapeResponse (Gson) to ScheduleEntry (toEntity).
 */
package com.veldatix.android.data.remote.response

import app.model.ScheduleEntry
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.remote.response.order.EscapeRequestOrdersResponse
import java.util.Date

/**
 * Every property is nullable and has no default, so a key missing from the JSON leaves it null and
 * toEntity must give each one a fallback.
 */
data class EscapeResponse (
        @SerializedName("id") var id: Int?,
        @SerializedName("cover_image") var coverImage: String?,
        @SerializedName("bonus_quota") var bonusQuota: Int?,
        @SerializedName("extra_photos") var extraPhotos: Int?,
        @SerializedName("basic_quota") var basicQuota: Int?,
        @SerializedName("order_number") var orderNumber: String?,
        @SerializedName("photos_count") var photosCount: Int?,
        @SerializedName("downloaded_photos_count") var downloadedPhotosCount: Int?,
        @SerializedName("downloaded_main_order_photos_count")
        var downloadedMainOrderPhotosCount: Int?,
        @SerializedName("status") var status: String?,
        @SerializedName("additional_order_status") var additionalOrderStatus: String?,
        @SerializedName("request_order_status") var requestOrderStatus: String?,
        @SerializedName("photo_date") var date: Date?,
        @SerializedName("qr_code_id") var qrCodeId: String?,
        @SerializedName("meeting_point") var meetingPoint: String?,
        @SerializedName("note") var note: String?,
        @SerializedName("public_link") var publicLink: String?,
        @SerializedName("app_popup") var appPopup: String?,
        @SerializedName("expired_at") var expiredAt: Long?,
        @SerializedName("ignore_extra_photo_order_promos")
        var ignoreExtraPhotoOrderPromos: Boolean?,
        @SerializedName("city") var city: CityDetailResponse?,
        @SerializedName("photographer") var photographer: PhotographerResponse?,
        @SerializedName("sessions") var sessions: List<SessionResponse>?,
        @SerializedName("friends") var friends: List<FriendResponse>?,
        @SerializedName("pending_invitations") var pendings: List<PendingInvitationResponse>?,
        @SerializedName("owner") var owner: OwnerResponse?,
        @SerializedName("request_orders") var requestOrders: List<EscapeRequestOrdersResponse>?,
        @SerializedName("additional_orders") var additionalOrders: List<AdditionalOrderResponse>?,
        @SerializedName("meeting_location") var meetingLocation: MeetingLocationResponse?,
        @SerializedName("photobooth_name") var photoBoothName: String?,
        @SerializedName("moment") var escapeMoment: EscapeMomentResponse?,
        @SerializedName("package") var escapeSessionPackage: EscapeSessionPackageResponse?,
        @SerializedName("voucher") var escapeVoucher: EscapeVoucherResponse?,
        @SerializedName("room_id") var roomId: String?,
        @SerializedName("pax_notes") var paxNote: Int?
) {
    // Gson leaves escape null when the reply has no "order" key, so callers must check it before
    // calling toEntity.
    data class SingleResponse(
            @SerializedName("order")
            var escape: EscapeResponse? = null
    )

    // Gson leaves escapes null when "orders" is absent, which is different from an empty array.
    data class ListResponse(
            @SerializedName("orders")
            var escapes: ArrayList<EscapeResponse>? = null
    )

    // Builds a new ScheduleEntry on each call and reads this response without changing it, so
    // repeated calls give independent entities.
    fun toEntity() : ScheduleEntry {
        // nested objects are only assigned when present, so the entity keeps its own defaults otherwise
        return ScheduleEntry().also {
            // Numbers fall back to 0 and strings to "", so an absent value and a real zero or
            // empty value look the same in the entity.
            it.count    = id ?: 0
            it.subtitle = coverImage ?: ""
            city?.let { response -> it.info = response.toEntity() }
            // A missing photo_date becomes the moment of conversion, so converting the same
            // response twice can give two different dates.
            it.date     = date ?: Date()
            it.title    = orderNumber ?: ""
            // bonus takes extra_photos while extraSlots below takes bonus_quota; the pairing comes
            // from these assignments and not from the names, so keep it when renaming.
            it.bonus    = extraPhotos ?: 0
            it.capacity = photosCount ?: 0
            it.baseTotal     = basicQuota ?: 0
            it.extraSlots    = bonusQuota ?: 0
            it.used          = downloadedPhotosCount ?: 0
            it.remaining     = downloadedMainOrderPhotosCount ?: 0
            it.hint          = status ?: ""
            it.code          = additionalOrderStatus ?: ""
            it.note          = requestOrderStatus ?: ""
            it.summary       = qrCodeId ?: ""
            it.footer        = meetingPoint?: ""
            it.location      = note ?: ""
            it.label         = publicLink ?: ""
            it.heading       = appPopup ?: ""
            photographer?.let { response -> it.config = response.toEntity() }
            // A null list becomes an empty list; otherwise each element is converted in JSON
            // order, so three sessions give three slots.
            it.slots         = sessions?.map { it.toEntity()} ?: listOf()
            it.fixedItems    = friends?.map { it.toEntity()} ?: listOf()
            it.items         = pendings?.map { it.toEntity()} ?: listOf()
            owner?.let { response -> it.meta = response.toEntity() }
            // A missing expired_at becomes 0L, which callers cannot tell apart from a real zero
            // timestamp.
            it.timestamp     = expiredAt ?: 0L
            it.flagged       = ignoreExtraPhotoOrderPromos ?: false
            // Each request order and additional order is converted through its own toEntity, and a
            // missing array becomes an empty list, as with sessions above.
            it.escapeOrders  = requestOrders?.map { it.toEntity()} ?: listOf()
            it.groups        = additionalOrders?.map {it.toEntity()} ?: listOf()
            meetingLocation?.let { response -> it.tag = response.toEntity() }
            escapeMoment?.let { response -> it.moment = response.toEntity() }
            it.period        = photoBoothName ?: ""
            escapeSessionPackage?.let { response -> it.detail = response.toEntity() }
            escapeVoucher?.let { response -> it.extra = response.toEntity() }
            it.extraText     = roomId ?: ""
            // pax_notes is an Int and maps to sequence, with 0 when it is absent.
            it.sequence      = paxNote ?: 0
        }
    }
}
