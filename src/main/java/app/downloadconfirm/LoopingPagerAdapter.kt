/*
 * Adapts a list for ViewPager2 so that swiping past either end wraps around. setItems pads any
 * list of two or more with a copy of the last item in front and a copy of the first item at the
 * end. A page-change callback registered at construction jumps from those copies to the matching
 * real page once scrolling settles. toRealPosition maps padded pager positions back to indexes in
 * the caller's list.
 */
package app.downloadconfirm

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference

abstract class LoopingPagerAdapter<D, T : RecyclerView.ViewHolder?>(
    diffUtil: DiffUtil.ItemCallback<D>,
    cycleViewPager: ViewPager2

) : ListAdapter<D, T>(diffUtil) {

    /**
     * Held weakly; each use reads get() and does nothing once the reference has been cleared.
     */
    private val pagerRef: WeakReference<ViewPager2>
    /**
     * Padded copy of the last list given to setItems; its size drives every position check below.
     */
    private var items: MutableList<D> = mutableListOf()

    init {
        pagerRef = WeakReference<ViewPager2>(cycleViewPager)
        cycleViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override
            fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                onScrollStateIdle(state)
            }
        })
    }

    /**
     * With three items the padded size is 5, so position 0 gives (-1 + 3) % 3 = 2, the last real
     * item, and position 4 gives (3 + 3) % 3 = 0, the first. When not looping, the position is
     * returned unchanged.
     */
    fun toRealPosition(position: Int): Int {
        var realPosition = position
        if (isLooping()) {
            realPosition -= 1
            realPosition = (realPosition + getRealCount() - 2) % (getRealCount() - 2)
        }
        return realPosition
    }

     /**
      * Position count - 1 holds the copy of the first item and position 0 the copy of the last
      * item. Jumping without animation to the real twin, index 1 or count - 2, keeps the same
      * content on screen.
      */
     fun onScrollStateIdle(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE && isLooping()) {
            val pager = pagerRef.get()
            if (pager != null) {
                if (pager.currentItem == getRealCount() - 1) {
                    //Move instantly to the real first item
                    pager.setCurrentItem(1, false)
                } else if (pager.currentItem == 0) {
                    //Move instantly to the real last item
                    pager.setCurrentItem(getRealCount() - 2, false)
                }
            }
        }
    }

      fun resetPosition() {
        val pager = pagerRef.get()
        if (pager != null) {
            //Move to the real first item
            if (isLooping()) pager.setCurrentItem(1, false) else pager.setCurrentItem(
                0,
                false
            )
        }
    }

    fun setItems(newItems: List<D>) {
        if (newItems.size <= 1) {
            items.clear()
            items.addAll(newItems)
        } else {
            items.clear()
            items.add(newItems.last())
            items.addAll(newItems)
            items.add(newItems.first())
        }
        // A fresh copy is submitted so that the next clear() on items cannot change the list
        // ListAdapter is holding.
        submitList(items.toList())
    }

    /**
     * Counts the padded list, which is two more than the caller's list when looping.
     */
    fun getRealCount(): Int {
        return items.size
    }

     fun isLooping(): Boolean {
        return items.size > 1
    }
}
