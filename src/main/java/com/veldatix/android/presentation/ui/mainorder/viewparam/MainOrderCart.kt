package com.veldatix.android.presentation.ui.mainorder.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.payment.model.PaymentOption
import java.util.Date

/**
 * Order cart offered as a PaymentOption whose label is the order code. It is passed between
 * screens as a Parcelable.
 */
class MainOrderCart(
        var orderCode: String,
        var startFrom: String,
        var city: MainOrderCartCity?,
        var moment: MainOrderCartMoment?,
        var sessionPackage: MainOrderCartSessionPackage?,
        var photoDateTimestamp: Long,
        var photoTime: MainOrderCartSchedule?,
        var meetingLocation: String,
        var paxNotes: Int?
) : PaymentOption(), Parcelable {

    override val label: String
        get() = orderCode

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field takes part. City and moment compare through their own equals, which look only at
     * their ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainOrderCart) return false

        if (label != other.label) return false
        if (startFrom != other.startFrom) return false
        if (city != other.city) return false
        if (moment != other.moment) return false
        if (sessionPackage != other.sessionPackage) return false
        if (photoDateTimestamp != other.photoDateTimestamp) return false
        if (photoTime != other.photoTime) return false
        if (meetingLocation != other.meetingLocation) return false
        if (paxNotes != other.paxNotes) return false

        return true
    }

    /**
     * Must use the same fields as equals so equal carts hash alike. Null members hash as 0.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + startFrom.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (moment?.hashCode() ?: 0)
        result = 31 * result + (sessionPackage?.hashCode() ?: 0)
        result = 31 * result + photoDateTimestamp.hashCode()
        result = 31 * result + (photoTime?.hashCode() ?: 0)
        result = 31 * result + meetingLocation.hashCode()
        result = 31 * result + (paxNotes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MainOrderCart(orderCode=$label, startFrom=$startFrom, city=$city, moment=$moment, " +
                "sessionPackage=$sessionPackage, photoDateTimestamp=$photoDateTimestamp, photoTime=$photoTime, " +
                "meetingLocation=$meetingLocation, paxNotes=$paxNotes)"
    }

    /**
     * A new Date is built from the epoch-millisecond timestamp on each read, so changing the
     * returned Date leaves the cart unchanged.
     */
    val photoDate: Date
        get() = Date(photoDateTimestamp)

    // Nullable values are preceded by a 0/1 marker telling whether a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in CREATOR.createFromParcel exactly, since the
        // parcel carries no field names.
        parcel.writeString(orderCode)
        parcel.writeString(startFrom)
        // writeParcelable records a null itself, so city and moment need no 0/1 marker.
        parcel.writeParcelable(city, flags)
        parcel.writeParcelable(moment, flags)
        if (sessionPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written without a class name, so it is read back through
            // MainOrderCartSessionPackage.CREATOR directly.
            sessionPackage?.writeToParcel(parcel, flags)
        }
        parcel.writeLong(photoDateTimestamp)
        if (photoTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photoTime?.writeToParcel(parcel, flags)
        }
        parcel.writeString(meetingLocation)
        if (paxNotes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paxNotes?.let { parcel.writeInt(it) }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainOrderCart> = object : Parcelable.Creator<MainOrderCart> {
            override fun createFromParcel(parcel: Parcel): MainOrderCart {
                // The String casts throw if a null string is read, e.g. when reads fall out of
                // step with the write order.
                return MainOrderCart(
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readParcelable(MainOrderCart::class.java.classLoader),
                        parcel.readParcelable(MainOrderCart::class.java.classLoader),
                        if (parcel.readInt() == 0) null else MainOrderCartSessionPackage.CREATOR.createFromParcel(parcel),
                        parcel.readLong(),
                        if (parcel.readInt() == 0) null else MainOrderCartSchedule.CREATOR.createFromParcel(parcel),
                        parcel.readString() as String,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MainOrderCart?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Unlike the constructor, this requires city, moment, session package and photo time to be
         * non-null.
         */
        fun create(
                orderCode: String,
                startFrom: String,
                city: MainOrderCartCity,
                moment: MainOrderCartMoment,
                sessionPackage: MainOrderCartSessionPackage,
                photoDateTimestamp: Long,
                photoTime: MainOrderCartSchedule,
                meetingLocation: String,
                paxNotes: Int?
        ) = MainOrderCart(
                orderCode = orderCode,
                startFrom = startFrom,
                city = city,
                moment = moment,
                sessionPackage = sessionPackage,
                photoDateTimestamp = photoDateTimestamp,
                photoTime = photoTime,
                meetingLocation = meetingLocation,
                paxNotes = paxNotes
        )
    }
}
