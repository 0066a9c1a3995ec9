/*
 * Holds a video's url and cover, both empty by default, and copies them with a caller-supplied id
 * into either a local Video or a VideoEntity.
 */
package com.veldatix.android.data.remote.response

import com.veldatix.android.data.local.entity.Video
import app.model.VideoEntity

class VideoResponse {
    var url = ""
    var cover = ""


    fun toDao(id: Int): Video {
        return Video().also {
            it.id = id
            it.url = url
            it.cover = cover
        }
    }

    fun toEntity(id: Int): VideoEntity {
        return VideoEntity().also {
            it.id = id
            it.url = url
            it.cover = cover
        }
    }
}
