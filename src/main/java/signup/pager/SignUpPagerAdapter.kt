/*
 * Feeds a ViewPager the fixed sequence of sign-up steps: email, name, phone, gender, birthday,
 * nationality, password and complete. All eight fragments are created once in init and held in a
 * list. As a result, getItem returns the same instance each time and getCount is always 8.
 * setFunnelForPage reaches into that list by page index.
 */
package signup.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.auth.ui.WelcomeFragment
import com.veldatix.android.presentation.ui.auth.signup.content.SignUpBirthdayFragment
import com.veldatix.android.presentation.ui.auth.signup.content.SignUpCompleteFragment
import com.veldatix.android.presentation.ui.auth.signup.content.SignUpEmailFragment
import com.veldatix.android.presentation.ui.auth.signup.content.SignUpGenderFragment
import com.veldatix.android.presentation.ui.auth.signup.content.SignUpNameFragment
import com.veldatix.android.presentation.ui.auth.signup.content.SignUpNationalityFragment
import com.veldatix.android.presentation.ui.auth.signup.content.SignUpPasswordFragment
import com.veldatix.android.presentation.ui.auth.signup.content.SignUpPhoneFragment
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType

// Behavior 1 keeps only the current page's fragment resumed
class SignUpPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {

    /**
     * The index in this list is the page position. Every entry is a WelcomeFragment, which is what
     * lets setFunnelForPage call sendFunnelOnce.
     */
    private val fragments: MutableList<WelcomeFragment> = ArrayList()

    init {
        initFragments()
    }

    private fun initFragments() {
        fragments.add(SignUpEmailFragment.newInstance())
        fragments.add(SignUpNameFragment.create())
        fragments.add(SignUpPhoneFragment.newInstance())
        fragments.add(SignUpGenderFragment.newInstance())
        fragments.add(SignUpBirthdayFragment.createInstance())
        fragments.add(SignUpNationalityFragment.create())
        fragments.add(SignUpPasswordFragment.newInstance())
        fragments.add(SignUpCompleteFragment.create())
    }

    /**
     * Position must be from 0 to 7, or the list throws IndexOutOfBoundsException.
     */
    fun setFunnelForPage(position: Int, funnel: String, authType: AuthType) =
        fragments[position].sendFunnelOnce(funnel, authType)

    override fun getCount() = fragments.size

    /**
     * Every page reports an empty title.
     */
    override fun getPageTitle(position: Int) = ""

    override fun getItem(position: Int): Fragment = fragments[position]
}
