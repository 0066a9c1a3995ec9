/*
 * Shows the sign-up completion layout on top of the inherited welcome screen, creates it through a
 * no-argument factory, and makes its funnel tracking hook do nothing.
 */
package com.veldatix.android.presentation.ui.auth.signup.content

import app.auth.ui.WelcomeFragment
import com.veldatix.android.R
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType

class SignUpCompleteFragment : WelcomeFragment() {

    override fun layoutResource(): Int = R.layout.fragment_signup_complete

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun create(): SignUpCompleteFragment {
            return SignUpCompleteFragment()
        }
    }

    /**
     * An empty body, so any funnel call on this screen records nothing.
     */
    override fun trackFunnel(funnel: String, authType: AuthType) {
        // empty
    }
}
