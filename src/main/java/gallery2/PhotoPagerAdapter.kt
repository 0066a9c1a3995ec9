/*
 * Pages through a list of gallery photos, creating one detail fragment per photo from its preview
 * image; only the visible page is resumed.
 */
package gallery2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.host.PhotoGalleryDetailFragment
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

class PhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val photos: ArrayList<PhotoGalleryViewParam> = ArrayList()

    fun setPhotos(mPhotoList: List<PhotoGalleryViewParam>) {
        photos.clear()
        photos.addAll(mPhotoList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return photos.size
    }

    /**
     * POSITION_NONE makes the pager discard and rebuild every page after notifyDataSetChanged, so
     * a replaced photo list never leaves stale fragments on screen.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        return PhotoGalleryDetailFragment.newInstance(photos[position].imagePreview )
    }
}
