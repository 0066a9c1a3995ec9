/*
 * Base activity that optionally sets a layout and holds back the back press while any attached
 * AnalyticsFragment reports analytics as enabled; the toolbar home button goes through the same
 * check.
 */
package com.veldatix.analytics.cache.ui.base

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import ui.analytics.AnalyticsFragment

abstract class BaseActivity(@LayoutRes private val layoutResId: Int?) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null layout id skips setContentView, leaving the subclass to set its content.
        layoutResId?.let {
            setContentView(it)
        }
    }

    override fun onBackPressed() {
        // Only AnalyticsFragment instances are checked; other fragments count as not enabled.
        val isEnabled = supportFragmentManager.fragments.any {
            (it as? AnalyticsFragment)?.isAnalyticsEnabled() ?: false
        }
        if (!isEnabled) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The item is still passed on after the home button's back handling, and the superclass
        // result is returned.
        return super.onOptionsItemSelected(item)
    }
}
