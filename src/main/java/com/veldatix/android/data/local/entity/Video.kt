/*
 * Stores a video's id, URL and cover in Realm and copies them field by field to and from
 * VideoEntity. Neither conversion has defaults or null handling, and create needs a non-null
 * entity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.VideoEntity

@RealmClass
open class Video : RealmModel {
    var id: Int = 0
    var url: String
    var cover: String

    init {
        url = ""
        cover = ""
    }

    fun toEntity(): VideoEntity {
        return VideoEntity(id, url, cover)
    }

    companion object {
        fun create(entity: VideoEntity): Video {
            return Video().apply {
                this.id = entity.id
                this.url = entity.url
                this.cover = entity.cover
            }
        }
    }
}
