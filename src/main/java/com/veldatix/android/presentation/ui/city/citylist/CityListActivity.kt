/*
 * Opens a screen listing the cities whose ids are passed to start. start packs the ids and a
 * source string into intent extras, and onCreate reads them back, using an empty array and an
 * empty string when they are absent. onCreate then hands them to a CityListFragment placed in the
 * list container, with an up button and a title on the action bar.
 */
package com.veldatix.android.presentation.ui.city.citylist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseActivity
import com.veldatix.android.presentation.ui.city.citylist.fragment.CityListFragment

class CityListActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys must match the ones read back in onCreate.
         */
        fun start(context: Context, source: String, cityIds: IntArray) {
            context.startActivity(
                Intent(context, CityListActivity::class.java).apply {
                    putExtra("EXTRA_CITY_IDS", cityIds)
                    putExtra("EXTRA_SOURCE", source)
                }
            )
        }
    }

    override fun layoutResource(): Int = R.layout.activity_city_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.general_choose_destination)
        }
        val cityIds = intent?.getIntArrayExtra("EXTRA_CITY_IDS") ?: IntArray(0)
        val source = intent?.getStringExtra("EXTRA_SOURCE") ?: ""
        // After recreation the fragment manager has already restored the earlier fragment, so
        // adding another would stack a second list in the container.
        if (supportFragmentManager.findFragmentById(R.id.container_city_list) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container_city_list, CityListFragment.newInstance(source, cityIds))
            transaction.commit()
        }
    }
}
