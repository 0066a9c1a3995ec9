/*
 * Pager adapter for a looping ViewPager2 carousel of image URL strings. Each position inflates the
 * carousel item layout, and CityDetailViewHolder binds the URL there. The holder also receives
 * whatever click callback setOnPositionClick has stored.
 */
package app.citydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import app.downloadconfirm.LoopingPagerAdapter
import com.veldatix.android.R

class CityDetailAdapter (pager: ViewPager2) : LoopingPagerAdapter<String, CityDetailViewHolder>(DiffCallback(), pager) {

    /**
     * Null until setOnPositionClick is called; a holder keeps the value that was current when it
     * was bound, so set the callback before items bind.
     */
    private var onPositionClick: ((Int) -> Unit)? = null

    /**
     * URLs that differ only in letter case count as the same item with the same content, so an
     * update that changes only case causes no rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem.equals(newItem, true)
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem.equals(newItem, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityDetailViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_city_detail_corousel, parent, false)

        return CityDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: CityDetailViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onPositionClick)
    }

    fun setOnPositionClick(listener: (Int) -> Unit) {
        this.onPositionClick = listener
    }
}
