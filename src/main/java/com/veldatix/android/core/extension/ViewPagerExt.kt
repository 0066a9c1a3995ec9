/*
 * Wraps ViewPager page-change listeners so that a caller handles one event with a lambda. Each
 * call adds a new listener and keeps the earlier ones, so repeated calls fire every callback.
 */
package com.veldatix.android.core.extension

import androidx.viewpager.widget.ViewPager

fun ViewPager.onVpPageSelected(cb: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            cb(position)
        }
    })
}

fun ViewPager.onVpPageScrollStateChanged(cb: (state: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrollStateChanged(state: Int) {
            cb(state)
        }
    })
}
