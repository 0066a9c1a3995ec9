/*
 * Pages through photo strings, creating one PrintImageFragment per photo; setPhotos replaces the
 * list and refreshes the pager.
 */
package app.photopager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import app.printimage.PrintImageFragment

class PhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private var photos: List<String>
        = mutableListOf()

    override fun getItem(i: Int): Fragment {
        return PrintImageFragment.newInstance(photos[i])

    }

    override fun getCount(): Int {
        return photos.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marking every page as gone makes the pager rebuild all fragments on each
        // notifyDataSetChanged, so old pages are not kept for a new list.
        return PagerAdapter.POSITION_NONE
    }

    fun setPhotos(photos: List<String>) {
        this.photos = photos
        notifyDataSetChanged()
    }
}
