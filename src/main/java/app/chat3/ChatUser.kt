/*
 * Immutable user record of id, key, username and an optional profile image URL that defaults to
 * empty.
 */
package app.chat3

data class ChatUser(
    val id: String,             // 用户唯一ID
    val key: String,
    val username: String,       // 用户名
    val profileImageUrl: String = ""     // 用户头像URL
)
