/*
 * Creates one onboarding page fragment per position from parallel title and description arrays,
 * and takes the page count from pageTitles alone.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.onboarding.OnboardingItemFragment

/**
 * Adapter for the onboarding PagerView
 */
class OnboardingPagerAdapter(
    fm: FragmentManager,
    val pageTitles: Array<String>,
    val pageDescriptions: Array<String>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = pageTitles.size

    override fun getItem(position: Int): Fragment {
        // pageDescriptions must be at least as long as pageTitles, or this index read throws.
        return OnboardingItemFragment.newInstance(
            position,
            pageTitles.get(position),
            pageDescriptions.get(position)
        )
    }
}
