/*
 * Holds a session in Realm and converts it to and from SessionEntity. Its photos live in a
 * RealmList behind a getter and setter that work with plain lists. create copies the simple fields
 * and passes the converted photos through setPhotos. toEntity turns each stored photo back into an
 * entity.
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.SessionEntity

@RealmClass
open class Session : RealmModel {
    var id: Int = 0
    var scheduleId: Int = 0
    var name: String = ""
    // Stored as a RealmList, exposed through getPhotos/setPhotos as a plain list
    private var photos: RealmList<Photo>? = null
    var isAvailable: Boolean = false
    var duration: Int = 0
    var startHour: Int = 0

    /**
     * Never returns null: a list that was never set reads as empty.
     */
    fun getPhotos(): List<Photo>? = photos ?: emptyList()

    /**
     * A null argument is ignored, so the current photos are kept, not cleared. Any other list is
     * copied into a new RealmList.
     */
    fun setPhotos(list: List<Photo>?) {
        if (list != null) {
            photos = RealmList(*list.toTypedArray())
        }
    }

    fun toEntity(): SessionEntity {
        return SessionEntity(
            id = this.id,
            scheduleId = this.scheduleId,
            name = this.name,
            photos = getPhotos()?.mapTo { it.toEntity() } ?: emptyList(),
            isAvailable = this.isAvailable,
            duration = this.duration,
            startHour = this.startHour
        )
    }

    companion object {

        @JvmStatic
        fun create(entity: SessionEntity): Session {
            return Session().apply {
                id = entity.id
                scheduleId = entity.scheduleId
                name = entity.name
                setPhotos(Photo.create(entity.photos))
                isAvailable = entity.isAvailable
                duration = entity.duration
                startHour = entity.startHour
            }
        }
    }

}
