/*
 * Holds the room_ids JSON array as roomIds, defaulting to an empty list.
 */
package p.com.qiscuschannel.remote

import com.google.gson.annotations.SerializedName

data class ChatRoomsResponse(
    @SerializedName("room_ids") var roomIds: List<String> = emptyList()
)
