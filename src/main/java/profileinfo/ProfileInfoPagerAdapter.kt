/*
 * Backs a ViewPager with five fixed profile-info pages, built once in the constructor and kept for
 * the adapter's life. addPage keeps the fragment list and the title list aligned by index, so
 * getItem, getPageTitle and getCount all read the same positions. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches the resumed state. showPage
 * moves a given pager to an index.
 */
package profileinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.content.AdditionalInfoDreamDestinationFragment
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.content.AdditionalInfoSelectionFragment
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.content.ProfileAdditionalInfoDomicileFragment
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoEnum

/**
 * Adapter for the profile info PagerView
 */
class ProfileInfoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    init {
        this.addDefaultPages()
    }

    private fun addPage(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * The order here is the page order: position 0 is domicile and position 4 is dream
     * destination. Every title is empty, so getPageTitle returns an empty string.
     */
    private fun addDefaultPages() {
        // 1st page
        addPage(
            ProfileAdditionalInfoDomicileFragment.newInstance(ProfileAdditionalInfoEnum.DOMICILE.alias),
            ""
        )
        // 2nd page
        addPage(
            AdditionalInfoSelectionFragment.newInstance(ProfileAdditionalInfoEnum.RELATIONSHIP.alias),
            ""
        )
        // 3rd page
        addPage(
            AdditionalInfoSelectionFragment.newInstance(ProfileAdditionalInfoEnum.FESTIVE.alias),
            ""
        )
        // 4th page
        addPage(
            AdditionalInfoSelectionFragment.newInstance(ProfileAdditionalInfoEnum.PHOTOSHOOT.alias),
            ""
        )
        // 5th page
        addPage(
            AdditionalInfoDreamDestinationFragment.newInstance(ProfileAdditionalInfoEnum.DESTINATION.alias),
            ""
        )
    }

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles.get(position)

    /**
     * Returns the same instance on each call rather than building a new fragment.
     */
    override fun getItem(position: Int): Fragment = fragments.get(position)

    fun showPage(viewPager: ViewPager, page: Int) {
        viewPager.currentItem = page
    }
}
