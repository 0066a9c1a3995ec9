/*
 * Carries a moment's id, name and cover as parsed by Gson. It copies them into either an
 * EscapeMoment for local storage or an EscapeMomentEntity, creating a new object on each call.
 */
package com.veldatix.android.data.remote.response

import app.model.EscapeMomentEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.EscapeMoment

class EscapeMomentResponse {
    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("cover")
    var cover: String = ""

    fun toDao(): EscapeMoment {
        val escapeMoment = EscapeMoment()
        escapeMoment.id = id
        escapeMoment.name = name
        escapeMoment.cover = cover
        return escapeMoment
    }

    fun toEntity() = EscapeMomentEntity().also {
        it.id = id
        it.name = name
        it.cover = cover
    }
}
