/*
 * Maps the pager page that becomes selected to a tracking category and posts it as a
 * TabSelectedEvent on the default EventBus; scroll callbacks are ignored.
 */
package com.veldatix.android.presentation.ui.components.detail.gallery

import androidx.viewpager.widget.ViewPager
import app.checkavailability.TabSelectedEvent
import org.greenrobot.eventbus.EventBus

class TabPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Position 0 is photos, 1 is moment shots and 2 is albums; any other position posts an
        // empty category.
        val category = when (position) {
            0 -> {
                "moment_photos_vertical_view"
            }
            1 -> {
                "moment_shot_list"
            }
            2 -> {
                "moment_album_list"
            }

            else -> ""
        }

        // Reports the tracking screen of the selected page
        EventBus.getDefault().post(TabSelectedEvent(category))
    }
}
