/*
 * Stores one schedule record as a Realm object and converts it to and from ScheduleEntry, pairing
 * fields by position rather than by name, so id takes count, orderNumber takes title, and so on.
 * The companion create copies a ScheduleEntry into a new, unmanaged Escape, and toEntity builds a
 * fresh ScheduleEntry back from it. Nested objects and list elements are converted through their
 * own create and toEntity methods. A round trip keeps every field except two cases: a null date
 * comes back as the current time, and null lists come back as empty lists.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import app.model.ScheduleEntry

/**
 * Realm subclasses model classes to manage them, so the class stays open and its properties must
 * keep Realm-supported types.
 */
@RealmClass
open class Escape : RealmModel {

    /**
     * Realm keeps at most one stored Escape per id, so a ScheduleEntry count that repeats refers
     * to the same stored record.
     */
    @PrimaryKey
    var id: Int = 0

    var orderNumber: String = ""

    var coverImage: String = ""

    var status: String = ""

    var additionalOrderStatus: String = ""

    var requestOrderStatus: String = ""

    var extraPhotos: Int = 0

    var photosCount: Int = 0

    var basicQuota: Int = 0

    var downloadedPhotosCount: Int = 0

    var downloadedMainOrderPhotosCount: Int = 0

    /**
     * This is the only nullable scalar field here, and toEntity replaces a null date rather than
     * passing it on.
     */
    var date: Date? = null

    var city: CityDetail? = null

    var photographer: Photographer? = null

    var owner: Owner? = null

    var qrCodeId: String = ""

    var meetingPoint: String = ""

    var note: String = ""

    var publicLink: String = ""

    var appPopup: String = ""

    var bonusQuota: Int = 0

    /**
     * The Long is copied to and from timestamp unchanged, with no unit conversion in either
     * direction.
     */
    var expiredAt: Long = 0

    var ignoreExtraPhotoOrderPromos: Boolean = false

    var photoboothName: String = ""

    var meetingLocation: MeetingLocation? = null

    var escapeMoment: EscapeMoment? = null

    var escapeSessionPackage: EscapeSessionPackage? = null

    var escapeVoucher: EscapeVoucher? = null

    /**
     * These lists are nullable in the model, but create always sets them, empty when the source
     * list is empty.
     */
    var sessions: RealmList<Session>? = null

    var friends: RealmList<Friend>? = null

    var pendingInvitations: RealmList<PendingInvitation>? = null

    var requestOrders: RealmList<EscapeRequestOrders>? = null

    var additionalOrders: RealmList<AdditionalOrder>? = null

    var extraPhotoPrice: Double = 0.0

    var roomId: String = ""

    var paxNote: Int = 0

    companion object {

        /**
         * Create [Escape] from [ScheduleEntry].
         *
         * @param entity [ScheduleEntry]
         * @return [Escape]
         */
        fun create(entity: ScheduleEntry): Escape {
            val escape = Escape()
            escape.id = entity.count
            escape.orderNumber = entity.title
            escape.coverImage = entity.subtitle
            escape.status = entity.hint
            escape.additionalOrderStatus = entity.code
            escape.requestOrderStatus = entity.note
            escape.extraPhotos = entity.bonus
            escape.photosCount = entity.capacity
            escape.basicQuota = entity.baseTotal
            escape.downloadedPhotosCount = entity.used
            escape.downloadedMainOrderPhotosCount = entity.remaining
            escape.date = entity.date
            // A nested object is built only when its source is non-null, so a missing source
            // leaves the field null instead of creating an empty child.
            entity.info?.let { escape.city = CityDetail.create(it) }
            entity.config?.let { escape.photographer = Photographer.create(it) }
            entity.meta?.let { escape.owner = Owner.create(it) }
            escape.qrCodeId = entity.summary
            escape.meetingPoint = entity.footer
            escape.note = entity.location
            escape.publicLink = entity.label
            escape.appPopup = entity.heading
            escape.bonusQuota = entity.extraSlots
            escape.expiredAt = entity.timestamp
            escape.ignoreExtraPhotoOrderPromos = entity.flagged
            escape.photoboothName = entity.period
            entity.tag?.let { escape.meetingLocation = MeetingLocation.create(it) }
            entity.moment?.let { escape.escapeMoment = EscapeMoment.create(it) }
            entity.detail?.let { escape.escapeSessionPackage = EscapeSessionPackage.create(it) }
            entity.extra?.let { escape.escapeVoucher = EscapeVoucher.create(it) }
            // The source lists are iterated without null checks, and each becomes a new RealmList
            // with one converted element per source item, in the same order.
            escape.sessions = RealmList<Session>().apply {
                addAll(entity.slots.map { Session.create(it) })
            }
            escape.friends = RealmList<Friend>().apply {
                addAll(entity.fixedItems.map { Friend.create(it) })
            }
            escape.pendingInvitations = RealmList<PendingInvitation>().apply {
                addAll(entity.items.map { PendingInvitation.create(it) })
            }
            escape.requestOrders = RealmList<EscapeRequestOrders>().apply {
                addAll(entity.escapeOrders.map { EscapeRequestOrders.create(it) })
            }
            escape.additionalOrders = RealmList<AdditionalOrder>().apply {
                addAll(entity.groups.map { AdditionalOrder.create(it) })
            }
            escape.extraPhotoPrice = entity.ratio
            escape.roomId = entity.extraText
            escape.paxNote = entity.sequence

            return escape
        }
    }

    /**
     * Transform to [ScheduleEntry].
     *
     * @return [ScheduleEntry]
     */
    fun toEntity(): ScheduleEntry {
        return ScheduleEntry().apply {
            count = id
            title = orderNumber
            subtitle = coverImage
            hint = status
            code = additionalOrderStatus
            note = requestOrderStatus
            bonus = extraPhotos
            capacity = photosCount
            baseTotal = basicQuota
            used = downloadedPhotosCount
            remaining = downloadedMainOrderPhotosCount
            // Qualifying with this@Escape reads the Escape's own date; inside apply, a bare date
            // would resolve to the ScheduleEntry receiver and assign it to itself.
            date = this@Escape.date ?: Date()
            info = city?.toEntity()
            config = photographer?.toEntity()
            meta = owner?.toEntity()
            summary = qrCodeId
            footer = meetingPoint
            // The same qualification is needed here, because ScheduleEntry also has a note
            // property that would otherwise shadow this one.
            location = this@Escape.note
            label = publicLink
            heading = appPopup
            extraSlots = bonusQuota
            timestamp = expiredAt
            flagged = ignoreExtraPhotoOrderPromos
            tag = meetingLocation?.toEntity()
            period = photoboothName
            moment = escapeMoment?.toEntity()
            detail = escapeSessionPackage?.toEntity()
            extra = escapeVoucher?.toEntity()
            // Each null list becomes an empty list, so a stored Escape whose lists were never set
            // still produces non-null lists.
            slots = sessions?.map { it.toEntity() }.orEmpty()
            fixedItems = friends?.map { it.toEntity() }.orEmpty()
            items = pendingInvitations?.map { it.toEntity() }.orEmpty()
            escapeOrders = requestOrders?.map { it.toEntity() }.orEmpty()
            groups = additionalOrders?.map { it.toEntity() }.orEmpty()
            ratio = extraPhotoPrice
            extraText = roomId
            sequence = paxNote
        }
    }
}
