/*
 * Base fragment for welcome screens: subclasses supply trackFunnel, and sendFunnelOnce passes on
 * only the first call made on each fragment instance. When setUserVisibleHint reports the fragment
 * as visible, the keyboard is hidden, but only while the fragment is attached to an activity.
 */
package app.auth.ui

import android.view.View
import com.veldatix.android.core.extension.hideKeyboard
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType

abstract class WelcomeFragment : BaseFragment() {

    /**
     * Set before trackFunnel runs and never reset, so every later sendFunnelOnce call is dropped.
     */
    private var funnelSent = false

    abstract fun trackFunnel(funnel: String, authType: AuthType)

    open fun hideKeyboardIfAttached() {
        if (activity != null) {
            hideKeyboard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun sendFunnelOnce(funnel: String, authType: AuthType) {
        if (!funnelSent) {
            funnelSent = true
            trackFunnel(funnel, authType)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            hideKeyboardIfAttached()
        }
    }
}
