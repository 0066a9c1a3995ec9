/*
 * Holds one nearby city as Gson reads it from JSON, with @Expose on every field so each one takes
 * part in Gson serialization.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class CityNearbyEntity(
        @SerializedName("id")
        @Expose
        val id: Int =0,

        @SerializedName("name")
        @Expose
        val name: String ="",

        @SerializedName("slug")
        @Expose
        val slug: String ="",

        @SerializedName("country_name")
        @Expose
        val countryName: String ="",

        @SerializedName("cover")
        @Expose
        val cover: String =""
)
