/*
 * Maps a session read from JSON to either the local Session entity via toDao or the app-model
 * SessionEntity via toEntity, each copying the same scalar fields and passing the photos to
 * PhotoResponse's matching converter; the companion toDao converts a whole list.
 */
package com.veldatix.android.data.remote.response

import app.model.SessionEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.Session

class SessionResponse {

    var id: Int = 0

    @SerializedName("schedule_id")
    var scheduleId: Int = 0

    var name: String = ""

    @SerializedName("is_available")
    var isAvailable: Boolean = false

    var photos: List<PhotoResponse>? = null

    var duration = 0

    @SerializedName("start_hour")
    var startHour = 0

    fun toDao(): Session {
        return Session().apply {
            // Inside apply the receiver is the new Session, so the this@SessionResponse qualifier
            // is what reads the response's values; a bare id on the right would copy the Session's
            // own field onto itself.
            id = this@SessionResponse.id
            scheduleId = this@SessionResponse.scheduleId
            name = this@SessionResponse.name
            isAvailable = this@SessionResponse.isAvailable
            setPhotos(PhotoResponse.toDao(this@SessionResponse.photos))
            duration = this@SessionResponse.duration
            startHour = this@SessionResponse.startHour
        }
    }

    fun toEntity() = SessionEntity().apply {
        id = this@SessionResponse.id
        scheduleId = this@SessionResponse.scheduleId
        name = this@SessionResponse.name
        isAvailable = this@SessionResponse.isAvailable
        duration = this@SessionResponse.duration
        startHour = this@SessionResponse.startHour
        photos = PhotoResponse.toEntity(this@SessionResponse.photos)
    }

    inner class ListResponse {
        var sessions: List<SessionResponse>? = null
    }

    companion object {
        @JvmStatic
        fun toDao(sessionResponses: List<SessionResponse>?): List<Session> {
            // A null input yields an empty list rather than null, and the output keeps the input's
            // order.
            val sessions: MutableList<Session> = ArrayList()
            sessionResponses?.forEach {
                sessions.add(it.toDao())
            }
            return sessions
        }
    }
}
