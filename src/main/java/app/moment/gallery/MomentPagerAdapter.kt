/*
 * Holds the tabs of a moment gallery pager as two parallel lists, fragments and titles. Every add
 * and remove method changes both lists together, so index i of one matches index i of the other.
 * addAllTabs builds the usual set: a Photos tab only when photos is non-empty, then Moment Shots
 * and Albums unless hasMomentShots or hasAlbums is already true. Nothing in this class sets those
 * flags. Each change calls notifyDataSetChanged so the pager reads the new count.
 */
package app.moment.gallery

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.cityphotoviewer.PhotoListViewerFragment
import com.veldatix.android.presentation.ui.components.detail.gallery.adapter.content.albumlist.MomentAlbumListFragment
import com.veldatix.android.presentation.ui.components.detail.momentshot.MomentShotListFragment

@SuppressLint("WrongConstant")
class MomentPagerAdapter(
        childFragmentManager: FragmentManager
) : FragmentPagerAdapter(
        childFragmentManager,
        1
) {
    private val fragments = mutableListOf<Fragment>()
    private var titles = mutableListOf<String>()

    var hasMomentShots = false
    var hasAlbums = false

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Tabs are appended in call order, so with an empty photo list Moment Shots lands at index 0,
     * and a second call appends the whole set again.
     */
    fun addAllTabs(slug: String, photos: List<PhotoGalleryViewParam>, selectedIndex: Int) {
        addPhotosTab(photos, selectedIndex)
        if (!hasMomentShots) { addMomentShotsTab(slug) }
        if (!hasAlbums) { addAlbumsTab(slug) }
    }

    fun addPhotosTab(photos: List<PhotoGalleryViewParam>, selectedIndex: Int) {
        if (photos.isNotEmpty()) {
            val fragment = PhotoListViewerFragment.newInstance(photos, selectedIndex)
            fragments.add(fragment)
            titles.add("Photos")
            notifyDataSetChanged()
        }
    }

    fun addMomentShotsTab(name: String) {
        val momentShotListFragment =
                MomentShotListFragment.newInstance(
                        name,
                        "moment_shot_list"
                )
        fragments.add(momentShotListFragment)
        titles.add("Moment Shots")
        notifyDataSetChanged()
    }

    fun addAlbumsTab(
        name: String
    ) {
        val fragment = MomentAlbumListFragment.newInstance(name)
        fragments.add(fragment)
        titles.add("Albums")
        notifyDataSetChanged()
    }

    fun removeTab(position: Int) {
        // An index outside 0 until getCount makes removeAt throw before either list or the pager
        // changes.
        titles.removeAt(position)
        fragments.removeAt(position)
        notifyDataSetChanged()
    }

    // Returns the index of the last tab with the given title, or 0 if none matches
    fun getTabIndex(tab: String): Int {
        // With titles Photos and Albums, asking for Albums gives 1, while asking for Moment Shots
        // gives 0, the same as Photos.
        var index = 0
        for (i in 0 until titles.size) {
            if (titles[i] == tab) {
                index = i
            }
        }
        return index
    }

    companion object
}
