/*
 * Carries a success flag and message text. By default it reports success with an empty message.
 */
package app.model

data class MessageEntity(
    var success: Boolean = true,
    var message: String = ""
)
