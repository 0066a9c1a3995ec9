/*
 * Mutable chat message record whose kind is given by type; the optional fields are left null or
 * empty unless the message's kind fills them.
 */
package com.veldatix.chatlibrary.model

class ChatMessage(val timestamp: Long, var receivedAt: Long, var updatedAt: Long) {
    enum class Type {
        UNKNOWN, ADMIN, MESSAGE, LOCATION, IMAGE, ORDER_DETAIL
    }

    var id: String? = null
    var member: ChatMember? = null
    var type = Type.UNKNOWN
    var senderName: String? = null
    var fileSize: Long? = 0L
    var title = ""
    var content: String? = null
    var caption: String? = null
    var locationText: String? = null
    var imageUrl: String? = null
    val extras = HashMap<String, String>()
    var note = ""
    var isRead = false
    var payload: Any? = null

    /**
     * A message with no member, or whose member has no userId, counts as not from the user. For
     * example, a null member gives true and a matching userId gives false.
     */
    fun isNotFromUser(userId: String): Boolean {
        return member?.userId?.let { it != userId } ?: true
    }

    companion object
}
