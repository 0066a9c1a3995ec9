/*
 * Immutable value bundling what a sign-up navigation step needs, with data-class equality and
 * copy.
 */
package authstate

import app.model.UserEntity
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType

data class NavigateToSignUpState(
    val authType: AuthType,
    val user: UserEntity,
    val needResult: Boolean
)
