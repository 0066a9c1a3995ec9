/*
 * Shows one onboarding page. newInstance packs position, title and subtitle into the arguments
 * Bundle, onCreate copies them into fields, and onViewCreated writes title and subtitle into the
 * page's two TextViews. Because onCreate runs before onViewCreated, the fields are filled before
 * the texts are set.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.onboarding.OnBoardingViewModel

class OnboardingItemFragment : BaseViewModelFragment<OnBoardingViewModel>() {
    private var title: String? = null
    private var subtitle: String? = null
    private var position: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are null when the fragment was not built by newInstance, which leaves the
        // fields null and both texts empty. getInt gives 0 for a missing key.
        this.arguments?.let {
            title = it.getString(EXTRA_TITLE)
            subtitle = it.getString(EXTRA_SUBTITLE)
            position = it.getInt(EXTRA_POSITION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips a TextView whose id is absent from the inflated layout instead of
        // failing.
        requireView().findViewById<TextView>(ViewIds.onboardingTitle)?.text = title
        requireView().findViewById<TextView>(ViewIds.onboardingSubtitle)?.text = subtitle

        refreshContent()
    }

    fun refreshContent() {
    }

    override fun layoutResource(): Int = R.layout.fragment_onboarding_item

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        fun newInstance(position: Int, title: String, subtitle: String): Fragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_POSITION, position)
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_SUBTITLE, subtitle)
            val fragment = OnboardingItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
