/*
 * Stores a district both as a Room row in print_districts, keyed by id, and as Gson JSON. cityId
 * comes from city_id.
 */
package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "print_districts")
data class PrintDistrict2(
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0,

    @SerializedName("city_id")
    @Expose
    var cityId: Int = 0,

    @SerializedName("name")
    @Expose
    var name: String = ""

)
