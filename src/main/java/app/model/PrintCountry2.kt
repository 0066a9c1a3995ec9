/*
 * Stores a country both as a Room row in print_countries, keyed by id, and as Gson JSON. code and
 * phoneCode are kept as strings, exactly as received.
 */
package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "print_countries")
data class PrintCountry2(
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0,

    @SerializedName("code")
    @Expose
    var code: String = "",

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("phone_code")
    @Expose
    var phoneCode: String = ""

)
