/*
 * Chat participant whose identity is its userId alone: equals, hashCode and toString all use only
 * userId. Two members with the same ID but different names or statuses therefore count as equal in
 * sets and maps.
 */
package com.veldatix.chatlibrary.model

class ChatMember(val userId: String) {
    var status = ConnectionStatus.NON_AVAILABLE
    var displayName = ""
    var avatarUrl = ""
    var lastSeen = 0L
    var extras: Map<String, String>? = null

    /**
     * Returns null both when extras is unset and when the key is absent.
     */
    fun getExtra(key: String): String? {
        return extras?.get(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatMember) return false

        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun toString(): String {
        return "ChatMember(userId=$userId)"
    }

    enum class ConnectionStatus {
        NON_AVAILABLE, ONLINE, OFFLINE
    }
}
