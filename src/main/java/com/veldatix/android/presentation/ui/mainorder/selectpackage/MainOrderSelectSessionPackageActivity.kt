/*
 * Shows the session packages for a city and moment passed in through the launching Intent, and
 * forwards list actions to MainOrderSelectSessionPackageViewModel. onCreate wires the list and
 * observers first, then reads the three extras and hands them to the view model, which loads
 * packages and emits events back. The observers render the list and titles, show a retry dialog on
 * load failure, send analytics events, and open the photo shoot detail screen after a package is
 * picked.
 */
package com.veldatix.android.presentation.ui.mainorder.selectpackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.mainorder.photoshootdetail.MainOrderPhotoShootDetailActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import app.model.SessionPackageEntity
import ui.sessionpackage.SessionPackageAdapter
import ui.sessionpackage.SessionPackageViewHolder
import app.widget.styles.ViewIds

class MainOrderSelectSessionPackageActivity : BaseViewModelActivity<MainOrderSelectSessionPackageViewModel>(),
    SessionPackageViewHolder.SessionPackageListener {

    override fun layoutResource(): Int = R.layout.activity_booking_session_package

    /**
     * The activity is the adapter's listener, so package and tax-info taps come back to
     * onPackageSelected and onTaxInfoClicked.
     */
    private val adapter = SessionPackageAdapter(this)

    private fun initObserver() {
        mViewModel.photoShootDetailEvent.nonNullObserve(this) {
            // Fired by continueBooking as soon as a package is chosen; it does not wait for the
            // order code request.
            MainOrderPhotoShootDetailActivity.launch(this@MainOrderSelectSessionPackageActivity, it)
        }

        mViewModel.sessionPackagesEvent.nonNullObserve(this) {
            adapter.submitList(it)
        }

        mViewModel.destinationEvent.nonNullObserve(this) {
            // The destination text goes into the momentText view; if the layout lacks that id, the
            // safe call skips it.
            this@MainOrderSelectSessionPackageActivity.findViewById<TextView>(ViewIds.momentText)?.text = it
        }
        mViewModel.sessionTitleEvent.nonNullObserve(this) {
            this@MainOrderSelectSessionPackageActivity.findViewById<TextView>(ViewIds.destinationTitleText)?.text =
                getString(R.string.format_destination_title, it.city, it.country)
        }

        // Plain observe is used because the view model fires this event with call() and no
        // payload. Confirm retries the load and cancel closes the screen.
        mViewModel.loadingFailedEvent.observe(this) {
            DialogHelper.showConnectionErrorDialogWithListeners(this@MainOrderSelectSessionPackageActivity,
                confirmListener = { mViewModel.loadSessionPackage() },
                cancelListener = { finish() }
            )
        }

        mViewModel.cityMomentEvent.nonNullObserve(this) {
            SEAnalytics.onOpenSessionPackagePage(it)
        }

        // Published only after the order code request succeeds, so a failed request sends no
        // choose-package analytics.
        mViewModel.bookingEvent.nonNullObserve(this) {
            SEAnalytics.onSessionChoosePackage(it)
        }

    }

    private fun initRecyclerView() {
        // If the layout has no list with this id, the safe call skips setup and no packages are
        // shown.
        this@MainOrderSelectSessionPackageActivity.findViewById<RecyclerView>(ViewIds.sessionPackageList)?.apply {
            layoutManager = LinearLayoutManager(this@MainOrderSelectSessionPackageActivity)
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@MainOrderSelectSessionPackageActivity.adapter
        }
    }

    override fun onPackageSelected(data: SessionPackageEntity) {
        mViewModel.continueBooking(data)
    }

    override fun onTaxInfoClicked() {
        DialogHelper.showMessageDialog(supportFragmentManager,
            getString(R.string.exclude_tax_info_title),
            getString(R.string.exclude_tax_info_body),
            getString(R.string.general_got_it))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The list and observers are set up before setNavigationArgs, which at once emits the
        // title, destination and analytics events and starts the load.
        initRecyclerView()
        initObserver()
        // safeLet hands the three extras to the view model only when none is null. Otherwise
        // nothing loads and the screen stays empty.
        intent.let { intent ->
            safeLet(
                intent.getStringExtra(EXTRA_SOURCE),
                intent.getParcelableExtra<MainOrderCartCity>(EXTRA_CITY),
                intent.getParcelableExtra<MainOrderCartMoment>(EXTRA_MOMENT)
            ) { source, city, moment ->
                mViewModel.setNavigationArgs(source, city, moment)
            }
        }
    }

    companion object {
        const val EXTRA_SOURCE = "EXTRA_SOURCE"
        const val EXTRA_CITY = "EXTRA_CITY"
        const val EXTRA_MOMENT = "EXTRA_MOMENT"

        /**
         * Writes the extras under the same keys onCreate reads back.
         */
        fun start(context: Context, navigationState: NavigationState) {
            with(Intent(context, MainOrderSelectSessionPackageActivity::class.java)) {
                putExtra(EXTRA_SOURCE, navigationState.source)
                putExtra(EXTRA_CITY, navigationState.city)
                putExtra(EXTRA_MOMENT, navigationState.moment)
                context.startActivity(this)
            }
        }
    }

    /**
     * Bundles the three values start needs; city and moment must be Parcelable to go into the
     * Intent.
     */
    data class NavigationState(
        val source: String,
        val city: MainOrderCartCity,
        val moment: MainOrderCartMoment
    )
}
