package authstate

import app.model.UserEntity
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType

/**
 * A finished sign-in: how the user signed in, and who.
 */
data class AuthResult(val authType: AuthType, val user: UserEntity)
