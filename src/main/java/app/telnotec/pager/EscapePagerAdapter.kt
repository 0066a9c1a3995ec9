/*
 * Supplies a two-page pager of EscapeListFragment, with page 0 created with true and page 1 with
 * false, titled with upper-cased upcoming and completed strings. instantiateItem records each live
 * fragment by position in a SparseArray and destroyItem removes it. As a result, getFragment
 * returns only pages currently attached, and null otherwise.
 */
package app.telnotec.pager

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.veldatix.android.R
import com.veldatix.android.presentation.ui.main.tab.telnotec.content.EscapeListFragment
import java.util.Locale

class EscapePagerAdapter(private val mContext: Context, supportFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(supportFragmentManager) {

    private var fragments: SparseArray<EscapeListFragment>? = SparseArray()

    /**
     * Two pages; getItem throws for any position outside 0..1.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(i: Int): Fragment {
        val fragment: EscapeListFragment = when (i) {
            0 -> EscapeListFragment.newInstance(true)
            1 -> EscapeListFragment.newInstance(false)
            else -> throw IllegalArgumentException("position $i")
        }
        return fragment
    }

    /**
     * Positions outside 0..1 get an empty title instead of an exception.
     */
    override fun getPageTitle(i: Int): CharSequence {
        val title: String = when (i) {
            0 -> mContext.getString(R.string.general_upcoming).toUpperCase(Locale.getDefault())
            1 -> mContext.getString(R.string.general_completed).toUpperCase(Locale.getDefault())
            else -> ""
        }

        return title
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE: the pager recreates its pages whenever the data changes
        return -2
    }

    override fun destroyItem(container: ViewGroup, i: Int, `object`: Any) {
        // Removing before super keeps getFragment from returning a fragment the pager is tearing
        // down.
        fragments?.remove(i)
        super.destroyItem(container, i, `object`)
    }

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        // The superclass may return a fragment rebuilt from saved state without calling getItem,
        // so the map is filled here rather than in getItem.
        val fragment = super.instantiateItem(container, i) as EscapeListFragment

        if (fragments == null) {
            fragments = SparseArray()
        }

        fragments?.put(i, fragment)
        return fragment
    }

    fun getFragment(i: Int): Fragment? {
        return fragments?.get(i)
    }

    companion object
}
