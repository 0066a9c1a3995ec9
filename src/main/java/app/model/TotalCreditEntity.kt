/*
 * Holds a credit amount with its currency, plus an expiring amount and its expiry date, as read by
 * Gson. expiryDate defaults to the time the object is built.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TotalCreditEntity(
    @SerializedName("credit")
    @Expose
    var credit: Double = 0.0,

    @SerializedName("currency")
    @Expose
    var currency: String = "",

    @SerializedName("expiring_credit")
    @Expose
    var expiringCredit: Double = 0.0,

    @SerializedName("expiry_date")
    @Expose
    var expiryDate: Date = Date()
)
