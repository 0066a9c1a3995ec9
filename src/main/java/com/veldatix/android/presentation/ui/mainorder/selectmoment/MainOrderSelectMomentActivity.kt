/*
 * Shows a two-column grid of moments for a city and lets the user pick one before moving on to
 * session package selection. The activity passes the city and source from its launch intent to the
 * view model, which reports the title, loading state, moment list, text-input requests and
 * navigation back through observers. Tapping next hands the adapter's current selection to the
 * view model. Moments that need text open a bottom sheet first, and its confirmation sends the
 * typed text back to the view model. The next button's enabled state is changed by the tap, by
 * adapter callbacks, by input events and on resume.
 */
package com.veldatix.android.presentation.ui.mainorder.selectmoment

import adapter.MomentAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.mainorder.selectpackage.MainOrderSelectSessionPackageActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.design.widget.bottomsheet.BottomSheetTextFieldFragment
import kotlinx.android.synthetic.main.activity_booking_moment_selection.*

internal class MainOrderSelectMomentActivity : BaseViewModelActivity<MainOrderSelectMomentViewModel>(), MomentAdapter.Listener {
    data class NavigationState(
            val city: MainOrderCartCity,
            val source: String
    )

    companion object {
        /**
         * Both extras use the same keys that onCreate reads back, so the keys must change
         * together; with a null context the intent is built but nothing is started.
         */
        fun start(context: Context?, state: NavigationState) {
            val starter = Intent(context, MainOrderSelectMomentActivity::class.java)
            starter.putExtra("EXTRA_CITY", state.city)
            starter.putExtra("EXTRA_SOURCE", state.source)
            context?.startActivity(starter)
        }
    }

    override fun layoutResource() = R.layout.activity_booking_moment_selection

    private val momentAdapter = MomentAdapter(this)

    private var inputDialog: BottomSheetTextFieldFragment? = null

    private fun setSubmitDisabled() {
        nextView?.isEnabled = false
        nextView?.setBackgroundColor(ContextCompat.getColor(this, R.color.button_disabled_grey))
    }

    private fun setSubmitEnabled() {
        nextView?.isEnabled = true
        nextView?.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_teal))
    }

    private fun showLoadingState() {
        loadingIndicatorView.isVisible = true
        recyclerView.isVisible = false
    }

    // The loading state hides the list entirely, while the content state makes the indicator
    // invisible rather than gone, so it keeps its layout space.
    private fun showContentState() {
        loadingIndicatorView?.isInvisible = true
        recyclerView?.isVisible = true
    }

    private fun initObservers() {
        mViewModel.titleEvent.nonNullObserve(this) {
            supportActionBar?.setTitle(it)
        }
        mViewModel.momentsEvent.nonNullObserve(this) { moments ->
            val momentsSubmission = moments.filter { it.externalUrl == "" }
            momentAdapter.submitList(momentsSubmission)
        }
        mViewModel.loadingEvent.nonNullObserve(this) {
            if (it) {
                showLoadingState()
            } else {
                showContentState()
            }
        }
        mViewModel.navigateEvent.nonNullObserve(this) {
            MainOrderSelectSessionPackageActivity.start(this, it)
        }
        mViewModel.othersInputEvent.nonNullObserve(this) {
            // Re-enables next, which the tap handler disabled, so the user can try again if the
            // sheet is dismissed; the sheet opens prefilled with the last confirmed text and is
            // capped at 25 characters.
            nextView?.isEnabled = true
            inputDialog?.apply {
                initialText = it
                maxLength = 25
                showSheet(supportFragmentManager, "TextInputTag")
            }
        }
    }

    private fun initViews() {
        recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@MainOrderSelectMomentActivity, 2)
            adapter = momentAdapter
        }

        inputDialog = BottomSheetTextFieldFragment.create(
                R.string.general_others,
                R.string.explore_moments_others_input_title,
                R.string.explore_moments_others_input_hint,
                R.string.general_next
        )

        // Confirming the sheet pairs the typed text with the adapter's current selection and goes
        // straight to selectMomentWithOthers, skipping the text-input check in selectMoment.
        inputDialog?.setConfirmListener {
            mViewModel.selectMomentWithOthers(momentAdapter.selectedMoment(), it)
        }

        nextView?.setOnClickListener {
            // Disabled on tap so repeated taps can't start another selection; it is enabled again
            // by the text-input event or by onResume.
            nextView.isEnabled = false
            mViewModel.selectMoment(momentAdapter.selectedMoment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setSubmitDisabled()

        initViews()
        // Views and observers are set up before the arguments are passed and loading starts, so
        // the title, loading and moments events that follow already have observers and the adapter
        // is attached.
        initObservers()

        intent.extras?.let { bundle ->
            safeLet(
                    bundle.getParcelable<MainOrderCartCity>("EXTRA_CITY"),
                    bundle.getString("EXTRA_SOURCE")
            ) { city, source ->
                mViewModel.setArguments(city, source)
                mViewModel.updateTitle()
                mViewModel.loadMoments()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // When the user comes back to this screen, for example from package selection after a tap
        // disabled next, the button is enabled again if a moment is still selected.
        if (momentAdapter.hasSelection()) {
            nextView?.isEnabled = true
        }
    }

    // Listener

    override fun onInputReady() {
        setSubmitEnabled()
    }
}
