/*
 * Converts Qiscus chat SDK objects into the chat library's models: rooms become ChatChannel,
 * comments become ChatMessage and room members become ChatMember. toChannel is the entry point for
 * a room and calls the comment and member extension functions, plus toOptionsMap on the room
 * options. Comment conversion picks a message type from the comment type, and for custom comments
 * from a JSON payload. It falls back to applyCommentContent when no specific case applies or
 * parsing fails. The class holds no state, so its methods can be called in any order.
 */
package p.com.qiscuschannel

import com.google.gson.JsonSyntaxException
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember
import com.veldatix.chatlibrary.model.ChatMember
import com.veldatix.chatlibrary.model.ChatMessage
import app.chat3.ChatChannel
import org.json.JSONException
import org.json.JSONObject

class ChatMessageMapper {

    /**
     * Copies selected booking fields from a room's options JSON into a string map, treating 0 and
     * blank strings as absent, since optInt and optString return those for missing keys. For
     * example {"hour_quantity":3,"booking_code":"","city_id":7} gives {hour_quantity=3,
     * city_id=7}, and a real 0 id is dropped the same way.
     */
    fun toOptionsMap(json: JSONObject): Map<String, String> {
        val map = HashMap<String, String>()
        val hourQuantity = json.optInt("hour_quantity")
        val quantityDuration = json.optInt("quantity_duration")
        val packageTitle = json.optString("package")
        val bookingCode = json.optString("booking_code")
        val photoDate = json.optString("photo_date")
        val citySlug = json.optString("city_slug")
        val cityId = json.optInt("city_id")
        val momentId = json.optInt("moment_id")
        val momentName = json.optString("moment_name")

        if (hourQuantity != 0)
            map["hour_quantity"] = hourQuantity.toString()
        if (quantityDuration != 0)
            map["quantity_duration"] = quantityDuration.toString()
        if (packageTitle.isNotBlank()) {
            map["package"] = packageTitle
        }
        if (bookingCode.isNotBlank()) {
            map["booking_code"] = bookingCode
        }
        if (photoDate.isNotBlank()) {
            map["photo_date"] = photoDate
        }
        // The city slug is only added together with a booking code
        if (bookingCode.isNotBlank()) {
            // Stored even when city_slug itself is blank, unlike the other string fields.
            map["city_slug"] = citySlug
        }
        if (cityId != 0) {
            map["city_id"] = cityId.toString()
        }
        if (momentId != 0) {
            map["moment_id"] = momentId.toString()
        }
        if (momentName.isNotBlank()) {
            map["moment_name"] = momentName
        }
        return map
    }

    /**
     * Fallback for comments with no more specific mapping. Text of the form "location&&lat&&lng"
     * becomes a LOCATION message: "location&&1.5&&2.5" splits into three parts, so "1.5" and "2.5"
     * go into the latitude and longitude extras. With fewer than three parts the type and label
     * are still set, but no coordinates are stored.
     */
    fun applyCommentContent(message: ChatMessage, comment: QiscusComment) {
        if (comment.message
                .startsWith("location&&")
        ) {
            message.type = ChatMessage.Type.LOCATION
            val commentContentParts: List<String> = comment.message.split("&&")
            if (commentContentParts.size > 2) {
                message.extras["ADDITIONAL_DATA_LOCATION_LATITUDE"] =
                    commentContentParts[1]
                message.extras["ADDITIONAL_DATA_LOCATION_LONGITUDE"] =
                    commentContentParts[2]
            }
            message.imageUrl = "[Location]"
        } else {
            message.senderName = comment.message
            message.type = ChatMessage.Type.MESSAGE
        }
    }

    fun toChannel(channel: QiscusChatRoom): ChatChannel {
        // Missing option keys give false for both booleans and null for the three pinned_message
        // fields, because optJSONObject returns null when that object is absent; a room without a
        // last comment gives a null lastMessage.
        return ChatChannel(channel.id.toString()).apply {
            unreadCount = channel.unreadCount
            lastMessage = channel.lastComment.toChatMessage()
            members = channel.member.toChatMembers()
            messageCount = channel.memberCount
            archived = channel.options.optBoolean("is_frozen")
            pinned = channel.options.optBoolean("is_hidden")
            lastActivity = channel.options
                .optJSONObject("pinned_message")?.optLong("order_id")
            title = channel.options
                .optJSONObject("pinned_message")?.optString("order_code")
            createdAt = channel.options
                .optJSONObject("pinned_message")?.optLong("message_id")
            metadata = toOptionsMap(channel.options)
        }
    }

    /**
     * Builds a message with the comment as payload and its sender as member, then picks the type
     * from the comment type. IMAGE and CUSTOM have their own branches, and every other type goes
     * through applyCommentContent.
     */
    fun QiscusComment?.toChatMessage(): ChatMessage? {
        if (this == null) return null
        val message = ChatMessage(this.id, this.time.time, this.time.time).apply {
            payload = this@toChatMessage
        }

        message.member = ChatMember(this.senderEmail).apply {
            displayName = this@toChatMessage.sender
            avatarUrl = this@toChatMessage.senderAvatar
        }

        message.id = this.uniqueId

        when (this.type) {
            QiscusComment.Type.IMAGE -> {
                message.type = ChatMessage.Type.IMAGE
                message.extras["ADDITIONAL_INFO_TYPE"] =
                    this.type.name
                message.caption = this.attachmentUri.toString()
                message.locationText = this.attachmentUri.toString()
                // read is true only when the state equals -1.
                message.isRead = this.state == -1
                message.imageUrl = "[Photo]"
            }

            QiscusComment.Type.CUSTOM -> {
                // Custom comments carry a JSON payload whose "type" decides how it is shown
                try {

                    // The elvis fallback runs only when extraPayload is null, since every branch
                    // of the let block ends in Unit rather than null.
                    this.extraPayload?.let {
                        val customPayload = JSONObject(it)
                        val payloadType = customPayload.getString("type")
                        if (payloadType == "file_attachment_location") {
                            message.type = ChatMessage.Type.LOCATION

                            val commentContentParts: List<String> = this.message.split("&&")
                            if (commentContentParts.size > 2) {
                                message.extras["ADDITIONAL_DATA_LOCATION_LATITUDE"] =
                                    commentContentParts[1]
                                message.extras["ADDITIONAL_DATA_LOCATION_LONGITUDE"] =
                                    commentContentParts[2]
                            }
                            message.imageUrl = "[Location]"
                        } else if (payloadType == "order_detail") {
                            // The content field is itself a JSON string and is parsed a second
                            // time: content {"order_code":"A1","order_id":42} gives title "A1" and
                            // fileSize 42. A missing key throws before the message type is
                            // changed.
                            val currentPayload = customPayload.getString("content")
                            val payloadObj = JSONObject(currentPayload)
                            val orderCode = payloadObj.getString("order_code")
                            val orderId = payloadObj.getLong("order_id")

                            message.type = ChatMessage.Type.ORDER_DETAIL
                            message.imageUrl = "[Order Detail]"

                            message.title = orderCode
                            message.fileSize = orderId

                        } else {
                            applyCommentContent(message, this)
                        }
                    } ?: applyCommentContent(message, this)

                } catch (e: JsonSyntaxException) {
                    // Malformed payload JSON, or a missing type, content or order key, lands here,
                    // and the comment is mapped as plain content instead; other exception types
                    // are not caught.
                    e.printStackTrace()
                    applyCommentContent(message, this)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    applyCommentContent(message, this)
                }

            }
            else -> {
                applyCommentContent(message, this)
            }
        }
        return message
    }

    /**
     * Uses email as the member id and username as the display name. Extras are replaced with a
     * single fullname entry only when the member's extras hold a non-blank fullname; otherwise the
     * ChatMember keeps its own extras.
     */
    fun QiscusRoomMember.toChatMember(): ChatMember {
        val member = ChatMember(this.email).apply {
            displayName = this@toChatMember.username
        }

        val extras = this.extras
        if (extras != null) {
            val fullName = extras.optString("fullname")
            if (fullName.isNotBlank()) {
                val map = HashMap<String, String>()
                map["fullname"] = fullName
                member.extras = map
            }

        }
        member.avatarUrl = this.avatar
        return member
    }

    fun List<QiscusRoomMember>.toChatMembers(): List<ChatMember> {
        val members = ArrayList<ChatMember>()
        this.forEach { member ->
            members.add(member.toChatMember())
        }
        return members
    }

    /**
     * toChatMessage accepts null, but a non-null comment always yields a message.
     */
    fun List<QiscusComment>.toChatMessages(): List<ChatMessage> {
        return this.mapNotNull {
            it.toChatMessage()
        }.toList()
    }
}
