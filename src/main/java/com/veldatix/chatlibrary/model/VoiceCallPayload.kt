package com.veldatix.chatlibrary.model

import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/** Who a call is with, and the headers it carries (caller and recipient names, user type …). */
data class VoiceCallPayload(
    val recipientId: String,
    val headers: HashMap<String, String>
) : Serializable {

    companion object {
        fun fromMap(remoteUserId: String?, headers: Map<String, String>) =
            VoiceCallPayload(remoteUserId ?: "", HashMap(headers))

        fun toBundle(remoteUserId: String?, headers: Map<String, String>) =
            Bundle().apply { putSerializable("payload", fromMap(remoteUserId, headers)) }

        /** Reads the payload as the call service (itself) or a call notification (in a bundle) put it. */
        fun from(intent: Intent, key: String): VoiceCallPayload? =
            intent.getSerializableExtra(key) as? VoiceCallPayload
                ?: intent.getBundleExtra(key)?.getSerializable("payload") as? VoiceCallPayload
    }
}
