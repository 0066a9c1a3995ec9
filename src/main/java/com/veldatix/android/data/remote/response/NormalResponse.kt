/*
 * Parses a success flag and a message from a JSON reply and copies both onto a new MessageEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.MessageEntity
import com.google.gson.annotations.SerializedName

class NormalResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String = "",
) {
    fun toEntity(): MessageEntity = MessageEntity().also {
        it.success = success
        it.message = message
    }
}
