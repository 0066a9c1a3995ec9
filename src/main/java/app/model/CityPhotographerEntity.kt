/*
 * Carries a city photographer record from JSON, where every field except id is mutable and
 * nullable.
 */
package app.model

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class CityPhotographerEntity(
    @PrimaryKey
    @SerializedName("id")
    var id: Int=0,

    @SerializedName("video_url")
    var videoUrl: String?=null,

    @SerializedName("cover")
    var cover: String?=null,

    @SerializedName("description")
    var description: String?=null
)
