/*
 * Supplies three fixed MyPhotoItemFragment pages to a ViewPager and builds each tab title as an
 * icon followed by a text label. The icon is tinted gray unless its position matches the pager's
 * current item, so titles depend on the ViewPager passed in. refresh() triggers
 * notifyDataSetChanged, and because getItemPosition reports POSITION_NONE, the pager treats every
 * page as changed.
 */
package app.downloadconfirm

import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.veldatix.android.R
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.MyPhotoItemFragment

class PhotoTabAdapter(
    private val mContext: Context,
    supportFragmentManager: FragmentManager,
    private val vp: ViewPager
) : FragmentStatePagerAdapter(supportFragmentManager) {

    /**
     * The three pages are created once here and handed back by getItem, so this order fixes which
     * label and icon each page gets.
     */
    private val fragmentList = ArrayList<MyPhotoItemFragment>().apply {
        add(MyPhotoItemFragment.newInstance(false, false))
        add(MyPhotoItemFragment.newInstance(false, true))
        add(MyPhotoItemFragment.newInstance(true, false))
    }

    override fun getCount() = fragmentList.size
    override fun getItem(position: Int): Fragment = fragmentList[position]
    /**
     * POSITION_NONE tells the ViewPager that no existing item kept its place, so every
     * notifyDataSetChanged rebuilds all pages.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence {
        return createTabTitle(position, vp.currentItem == position)
    }


    fun createTabTitle(position: Int, isSelected: Boolean): CharSequence {
        val label = when (position) {
            0 -> mContext.getString(R.string.general_all)
            1 -> mContext.getString(R.string.general_liked)
            2 -> mContext.getString(R.string.general_downloaded)
            else -> ""
        }
        val iconRes = when (position) {
            0 -> R.drawable.item_vp
            1 -> R.drawable.icon_love
            2 -> R.drawable.icon_downloaded
            else -> 0
        }
        // Unselected tabs get a gray SRC_IN tint over the icon, while selected tabs clear any tint
        // left from an earlier call.
        val drawable = ContextCompat.getDrawable(mContext, iconRes)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            if (!isSelected) setColorFilter(
                ContextCompat.getColor(mContext, R.color.gray_primary),
                PorterDuff.Mode.SRC_IN
            ) else clearColorFilter()
        }
        // The leading spaces give the image span a character to replace: for "Liked" the text is "
        // Liked", the icon covers index 0, and two spaces remain before the label.
        val tab = "   $label"
        return SpannableString(tab).apply {
            setSpan(ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns the header view of the first page, the one built with both flags false.
     */
    fun getFirstFragmentView(): View? {
        return fragmentList[0].getVisibleHeaderView()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    companion object
}
