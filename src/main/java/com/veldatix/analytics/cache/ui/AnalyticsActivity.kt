/*
 * Activity that shows a navigation host under a toolbar, making the toolbar the support action bar
 * and tying its title and up button to the navigation controller.
 */
package com.veldatix.analytics.cache.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.veldatix.analytics.IdRes
import com.veldatix.analytics.LayoutIds
import com.veldatix.analytics.cache.ui.base.BaseActivity

internal class AnalyticsActivity : BaseActivity(LayoutIds.activity_analytics) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar must be the support action bar before setupActionBarWithNavController, which
        // updates that action bar.
        setSupportActionBar(findViewById<Toolbar>(IdRes.toolbar))

        // The layout is set in super.onCreate, so the host fragment exists here; the !! throws if
        // no fragment has that id.
        val navController = supportFragmentManager
            .findFragmentById(IdRes.nav_host_fragment)!!
            .findNavController()

        // A builder with no arguments marks no top-level destinations, so the up button can show
        // on every destination.
        val appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener { navController.navigateUp() }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
    }
}
