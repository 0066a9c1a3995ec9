/*
 * Holds one photo of a moment as Gson reads it. momentId comes from moment_id, and the preview and
 * thumbnail fields are filled from the JSON keys ending in _url.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MomentDetailPhotoEntity(
        @SerializedName("id")
        @Expose
        val id: Int =0,

        @SerializedName("moment_id")
        @Expose
        val momentId: Int =0,

        @SerializedName("title")
        @Expose
        val title: String ="",

        @SerializedName("image_preview_url")
        @Expose
        val imagePreview: String ="",

        @SerializedName("image_thumbnail_url")
        @Expose
        val imageThumbnail: String =""
)
