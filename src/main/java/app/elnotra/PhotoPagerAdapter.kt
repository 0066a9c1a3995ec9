/*
 * Backs a tabbed pager for a city's photos, photo spots and albums. Fragments and their titles sit
 * in two parallel lists, and every add or remove changes both and calls notifyDataSetChanged. The
 * setHas flags must be set before populate to take effect.
 */
package app.elnotra

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.city.citydetail.content.quavinix.content.CityAlbumListFragment
import com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.content.photospotlist.SyreBexListFragment
import com.veldatix.android.presentation.ui.cityphotoviewer.PhotoListViewerFragment

// Behavior 1: only the currently visible fragment is resumed
@SuppressLint("WrongConstant")
class PhotoPagerAdapter(childFragmentManager: FragmentManager) : FragmentPagerAdapter(childFragmentManager, 1) {
    /**
     * Kept index-aligned with tabTitles: entry i is the page whose title is tabTitles[i].
     */
    val fragments: MutableList<Fragment> = ArrayList()
    var tabTitles: MutableList<String> = ArrayList()
    private var hasPhotoSpots: Boolean = false
    private var hasAlbums: Boolean = false

    /**
     * Tabs are appended in a fixed order: Photos, then Photospots, then Albums. Calling this again
     * appends another set.
     */
    fun populate(
        cityId: Int,
        citySlug: String,
        photos: List<PhotoGalleryViewParam>,
        currentPosition: Int
    ) {
        addPhotosTab(photos, currentPosition)
        // A true flag skips the tab. Left at its default of false, both tabs are added.
        if (!hasPhotoSpots) addPhotoSpotsTab(cityId)
        if (!hasAlbums) addAlbumsTab(citySlug, cityId)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the tabs, after which the pager is not
     * notified.
     */
    fun removeTab(index: Int) {
        tabTitles.removeAt(index)
        fragments.removeAt(index)
        notifyDataSetChanged()
    }

    fun addAlbumsTab(citySlug: String, cityId: Int) {
        val fragment = CityAlbumListFragment.newInstance(citySlug, cityId)
        fragments.add(fragment)
        tabTitles.add("Albums")
        notifyDataSetChanged()
    }

    fun addPhotoSpotsTab(cityId: Int) {
        val fragment =
            SyreBexListFragment.newInstance(cityId, "photo_spot_list")
        fragments.add(fragment)
        tabTitles.add("Photospots")
        notifyDataSetChanged()
    }

    fun addPhotosTab(
        images: List<PhotoGalleryViewParam>, currentPosition: Int
    ) {
        // An empty image list adds no Photos tab, so the first tab is then Photospots.
        if (images.isNotEmpty()) {
            val fragment = PhotoListViewerFragment.newInstance(images, currentPosition)
            fragments.add(fragment)
            tabTitles.add("Photos")
            notifyDataSetChanged()
        }
    }

    /**
     * Scans all tabs and keeps the last match. An unknown title returns 0, the same as a match at
     * the first tab.
     */
    fun getTabIndex(tab: String): Int {
        var position = 0
        for (i in 0 until tabTitles.size) {
            if (tabTitles[i] == tab) position = i
        }
        return position
    }

    companion object

    fun setHasAlbums(hasAlbums: Boolean) {
        this.hasAlbums = hasAlbums
    }

    fun setHasPhotoSpots(hasPhotoSpots: Boolean) {
        this.hasPhotoSpots = hasPhotoSpots
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getPageTitle(i: Int): CharSequence {
        return tabTitles[i]
    }

    /**
     * Count follows the fragment list. That is why every change to fragments must also change
     * tabTitles.
     */
    override fun getCount(): Int {
        return fragments.size
    }
}
