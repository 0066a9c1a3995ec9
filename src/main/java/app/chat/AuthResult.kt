package app.chat

import app.model.UserEntity

/**
 * A signed-in user with the push token the chat registers for them.
 */
data class AuthResult(val user: UserEntity, val token: String)
