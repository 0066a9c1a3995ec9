/*
 * Stores a city both as a Room row in print_cities, keyed by id, and as Gson JSON. provinceId
 * comes from province_id.
 */
package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "print_cities")
data class PrintCity2(
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0,

    @SerializedName("province_id")
    @Expose
    var provinceId: Int = 0,

    @SerializedName("name")
    @Expose
    var name: String = ""

)
