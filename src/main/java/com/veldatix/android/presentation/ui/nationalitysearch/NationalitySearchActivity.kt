/*
 * Shows a searchable list of countries and returns the one tapped to the caller as an activity
 * result. Callers launch it through the companion with request code 101 and a boolean flag.
 * onCreate reads that flag, wires the list and search field to the view model, and then runs an
 * initial empty-keyword search. Each change to the search text sends a new keyword, and the view
 * model answers through its nationalities and loading streams, which refill the adapter and toggle
 * the progress bar. Tapping an item packs its code, name, phone code and the incoming flag into
 * the result and closes the screen.
 */
package com.veldatix.android.presentation.ui.nationalitysearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onTvTextChanged
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.commonlibrary.extensions.determineVisibility
import kotlinx.android.synthetic.main.activity_nationality_search.*
import app.model.Country2
import nationality.NationalityAdapter
import nationality.NationalityViewHolder

class NationalitySearchActivity : BaseViewModelActivity<NationalitySearchViewModel>(),
    NationalityViewHolder.NationalityItemListener {
    override fun layoutResource(): Int = R.layout.activity_nationality_search

    /**
     * Created on first access in initView; it registers this activity as the item listener so taps
     * reach onNationalitySelected.
     */
    private val adapter: NationalityAdapter by lazy {
        NationalityAdapter().apply {
            setListener(this@NationalitySearchActivity)
        }
    }

    /**
     * Read from the launching intent in onCreate, before the first search runs, and handed to the
     * adapter with every list.
     */
    private var onlyNationality = false

    companion object {
        const val EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE"
        const val EXTRA_COUNTRY_NAME = "EXTRA_COUNTRY_NAME"
        const val EXTRA_PHONE_CODE = "EXTRA_PHONE_CODE"

        /**
         * The boolean parameter is stored under the only-nationality extra; the result comes back
         * to this activity's onActivityResult with request code 101.
         */
        fun start(activity: Activity, phoneCode: Boolean) {
            val intent = Intent(activity, NationalitySearchActivity::class.java)
            intent.putExtra("EXTRA_ONLY_NATIONALITY", phoneCode)
            activity.startActivityForResult(intent, 101)
        }

        /**
         * Same launch as start, but the result with request code 101 is delivered to the fragment
         * instead of its activity.
         */
        fun startFromFragment(fragment: Fragment, onlyNationality: Boolean) {
            val intent = Intent(fragment.activity, NationalitySearchActivity::class.java)
            intent.putExtra("EXTRA_ONLY_NATIONALITY", onlyNationality)
            fragment.startActivityForResult(intent, 101)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_search)
        initView()
        initObservers()
        intent.apply {
            onlyNationality = getBooleanExtra("EXTRA_ONLY_NATIONALITY", false)
        }

        // The subscription is set up before the first keyword is submitted, so the initial empty
        // search lands on an active stream.
        mViewModel.observerSearch()
        mViewModel.search()
    }

    private fun initObservers() {
        mViewModel.loading.nonNullObserve(this) { loading ->
            pb_loading.determineVisibility(loading)
        }
        // Each emitted list replaces the adapter's items together with the current flag.
        mViewModel.nationalities.nonNullObserve(this) { list ->
            adapter.setItems(list, onlyNationality)
        }
    }

    /**
     * The result keys use the same strings as the companion constants; the flag is read again from
     * the launching intent rather than from the field.
     */
    override fun onNationalitySelected(nationality: Country2) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("EXTRA_COUNTRY_CODE", nationality.code)
            putExtra("EXTRA_COUNTRY_NAME", nationality.name)
            putExtra("EXTRA_PHONE_CODE", nationality.phoneCode)
            putExtra(
                "EXTRA_ONLY_NATIONALITY",
                intent.getBooleanExtra("EXTRA_ONLY_NATIONALITY", false)
            )
        })
        finish()
    }

    private fun initView() {
        rvCountries?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvCountries?.adapter = adapter
        // Every text change submits the whole current text as the keyword, so loading is raised
        // once per edit.
        et_search.onTvTextChanged { s: String, _: Int ->
            mViewModel.search(s)
        }
        et_search?.requestFocus()
    }
}
