/*
 * Pages through a list of photo URL strings, building one PhotoDetailFragment per page; setPhotos
 * replaces the whole list, stores an index and asks the pager to redraw.
 */
package app.downloadconfirm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import photodetail.PhotoDetailFragment

class PhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val photoUrls = mutableListOf<String>()
    private var selectedIndex = 0


    override fun getCount(): Int = photoUrls.size

    override fun getItem(position: Int): Fragment {
        // Every page receives the same stored selectedIndex, not its own position.
        return PhotoDetailFragment.newInstance(photoUrls[position], selectedIndex)
    }

    fun setPhotos(photoList: List<String>, selectedIndex: Int) {
        photoUrls.clear()
        photoUrls.addAll(photoList)
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

}
