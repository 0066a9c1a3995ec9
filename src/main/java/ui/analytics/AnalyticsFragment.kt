/*
 * Base fragment that builds a Dagger app component when attached, injects itself into it, and can
 * set the host activity's action bar title.
 */
package ui.analytics

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import di.AppComponent
import di.DaggerAppComponent

abstract class AnalyticsFragment(layoutId: Int) : Fragment(layoutId) {
    /**
     * Defaults to false; subclasses override it to opt in.
     */
    open fun isAnalyticsEnabled(): Boolean = false

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsComponent: AppComponent

    fun setActionBarTitle(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new component is built from the application on every attach.
        analyticsComponent = DaggerAppComponent.factory().create(requireActivity().application).apply {
            inject(this@AnalyticsFragment)
        }
    }
}
