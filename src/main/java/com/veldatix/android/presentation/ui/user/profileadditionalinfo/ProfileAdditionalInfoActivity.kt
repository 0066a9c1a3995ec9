/*
 * Runs a multi-page profile questionnaire in a pager the user cannot swipe, with a view model
 * deciding each step. onCreate binds the next button, sets up the bottom sheet and registers every
 * observer, and only then asks the view model to load data. When the questions arrive, the pager
 * and progress bar are set up. Each next tap calls the view model's check for the current page,
 * and the view model replies by moving the step, asking for free text in a bottom sheet, or
 * submitting. A save success opens a closing sheet, and the answers in profileData survive
 * recreation through the saved instance state.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfo

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onVpPageSelected
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.components.NonSwipeableViewPager
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoData
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoEnum
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.design.widget.bottomsheet.BottomSheetTextFieldFragment
import app.dialog.LoadingDialog
import profileinfo.ProfileInfoPagerAdapter

class ProfileAdditionalInfoActivity : BaseViewModelActivity<ProfileAdditionalInfoViewModel>() {
    /**
     * Stays null until setupBottomSheet runs in onCreate, which is why every use goes through a
     * safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var loadingDialog: LoadingDialog? = null
    private val mVpAdapter by lazy { ProfileInfoPagerAdapter(supportFragmentManager) }
    /**
     * Stays zero until initVpContent reads the adapter count, and updateProgress divides by it, so
     * progress may only be updated after the questions have loaded.
     */
    private var pageCount: Int = 0
    /**
     * Created on first use. Confirming stores the typed text as the festive page's other answer
     * under its alias, then checks that page again so the view model can move on.
     */
    private val mBottomSheetInputText: BottomSheetTextFieldFragment by lazy {
        BottomSheetTextFieldFragment.create(
            R.string.general_others,
            R.string.profile_additional_info_celebrate,
            R.string.general_hint_please_specify,
            R.string.general_next
        ).apply {
            setConfirmListener {
                hideKeyboard()
                mViewModel.putOtherAnswer(ProfileAdditionalInfoEnum.FESTIVE.alias, it)
                mViewModel.validateFestive()
            }
        }
    }

    companion object {}

    override fun layoutResource(): Int {
        return R.layout.activity_profile_additional_info
    }

    /**
     * Keeps the progress bar and the adapter's page display in step with the pager whenever a page
     * becomes current.
     */
    private fun selectPage(page: Int) {
        updateProgress(page)
        mVpAdapter.showPage(findViewById(R.id.vp_content), page)
    }

    private fun hideKeyboard() {
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.bottom_sheet))
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Forces any drag back to expanded, so the user cannot pull the sheet down.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                //not needed
            }
        })
        findViewById<ConstraintLayout?>(R.id.bottom_sheet)?.setOnClickListener {
            // consumes clicks so they don't pass through the sheet
        }
    }

    private fun initObserver() {
        mViewModel.loadingLiveData.nonNullObserve(this) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // The pager adapter is attached only after this event, so nothing that reads pageCount may
        // run before it.
        mViewModel.questionsLoadedEvent.observe(this) {
            initVpContent()
        }

        mViewModel.saveSuccessEvent.observe(this) {
            expandBottomSheet()
        }

        mViewModel.bannerRewardLiveData.nonNullObserve(this) {
            findViewById<TextView?>(R.id.present_description)
                ?.text = getString(R.string.profile_additional_info_present_description, it)
        }

        mViewModel.errorEvent.observe(this) {
            // The first listener retries the whole load, and the second leaves the screen.
            DialogHelper.showConnectionErrorDialogWithListeners(this, {
                mViewModel.loadData()
            }, {
                finish()
            })
        }

        mViewModel.saveResultLiveData.nonNullObserve(this, { user ->
            SEAnalytics.onUserRegistered(this, user)
        })

        // A filled destination answer starts the submission. Its outcome comes back through
        // saveSuccessEvent and saveResultLiveData.
        mViewModel.destinationFilledEvent.observe(this) {
            mViewModel.submitData()
        }

        // The view model sets the step, and the pager simply follows it. The next button is
        // rebound each time a step arrives.
        mViewModel.stepLiveData.nonNullObserve(this) { step ->
            findViewById<NonSwipeableViewPager?>(R.id.vp_content)
                ?.currentItem = step
            hideKeyboard()
            bindNextButton()
        }
        mViewModel.photoshootFilledEvent.observe(this)
        {
            bindNextButton()
        }

        mViewModel.festiveOthersEmptyEvent.observe(this) {
            showBottomSheet()
        }

        // Keeps the last other answer as the sheet's starting text, so reopening the sheet shows
        // what was typed before.
        mViewModel.festiveOthersLiveData.nonNullObserve(this) { other ->
            mBottomSheetInputText.initialText = other
        }
    }

    private fun initVpContent() {
        // Must be set before initProgressBar, because updateProgress divides the bar maximum by
        // this count.
        pageCount = mVpAdapter.count
        initProgressBar(pageCount)
        findViewById<NonSwipeableViewPager?>(R.id.vp_content)?.adapter = mVpAdapter
        findViewById<NonSwipeableViewPager?>(R.id.vp_content)?.setSwipeAble(false)
        findViewById<NonSwipeableViewPager?>(R.id.vp_content)?.offscreenPageLimit = 0
        findViewById<NonSwipeableViewPager?>(R.id.vp_content)
            ?.onVpPageSelected { position ->
                selectPage(position)
            }

        // Selects the current item once by hand, because the listener fires only on later page
        // changes and the bar would otherwise stay empty.
        findViewById<NonSwipeableViewPager?>(R.id.vp_content)
            ?.run { selectPage(this.currentItem) }
    }

    private fun initProgressBar(pageCount: Int) {
        // Allots 1000 units per page so the animation can move smoothly. For example, 5 pages give
        // a maximum of 5000.
        findViewById<ProgressBar?>(R.id.pb_progress_bar)?.max = 1000 * pageCount
        findViewById<ProgressBar?>(R.id.pb_progress_bar)?.progress = 0

        updateProgress(0)
    }

    fun goToPreviousPage() {
        // Back on the first page leaves the screen instead of paging.
        if (findViewById<NonSwipeableViewPager>(R.id.vp_content).currentItem == 0) {
            finish()
            return
        }
        findViewById<NonSwipeableViewPager?>(R.id.vp_content)?.currentItem =
            findViewById<NonSwipeableViewPager>(R.id.vp_content).currentItem - 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        hideKeyboard()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        goToPreviousPage()
        bindNextButton()
    }

    private fun animateProgress(animation: ProgressBar, progress: Int) {
        // Animates from the bar's current value to the target, so moving back shrinks the bar.
        val progressAnim: ObjectAnimator = ObjectAnimator.ofInt(animation, "progress", animation.progress, progress)
        // The first fill from an empty bar takes 1000 ms, and later moves take 500 ms.
        if (animation.progress == 0) {
            progressAnim.duration = 1000
        } else {
            progressAnim.duration = 500
        }
        progressAnim.interpolator = DecelerateInterpolator()
        progressAnim.start()
    }

    private fun updateProgress(page: Int) {
        // The bar counts the current page as filled. For example, with 5 pages and a maximum of
        // 5000, each page is worth 1000, so page index 2 gives 3 × 1000 = 3000.
        val currentProgress: Int = (page + 1)
        val pageProgress: Int = (findViewById<ProgressBar?>(R.id.pb_progress_bar)!!.max / pageCount)
        val progress = (currentProgress * pageProgress)

        animateProgress(findViewById(R.id.pb_progress_bar)!!, progress)

    }

    private fun showLoading() {
        // Reuses one dialog instance across show and hide cycles.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstanceCancelable(false)
        }
        loadingDialog?.show(supportFragmentManager, "loading_dialog_fragment")
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun expandBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The close button gets its listener only once the success sheet is shown, and closing
        // reports RESULT_OK to the caller.
        bindCloseButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Bound before any data loads. After that it is rebound on each step change and on back.
        bindNextButton()
        setupBottomSheet()
        initObserver()
        // Loads last, so the observers are already registered when the results arrive.
        mViewModel.loadData()
    }

    private fun bindCloseButton() {
        findViewById<TextView>(R.id.close_button).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun bindNextButton() {
        findViewById<TextView?>(R.id.next)?.setOnClickListener {
            hideKeyboard()
            // Picks the check by matching the pager position to each enum entry's position. A
            // position that matches no entry does nothing.
            when (findViewById<NonSwipeableViewPager?>(R.id.vp_content)!!.currentItem) {
                ProfileAdditionalInfoEnum.DOMICILE.position -> mViewModel.validateDomicile()
                ProfileAdditionalInfoEnum.RELATIONSHIP.position -> mViewModel.validateRelationship()
                ProfileAdditionalInfoEnum.FESTIVE.position -> {
                    mViewModel.validateFestive()
                }
                ProfileAdditionalInfoEnum.PHOTOSHOOT.position -> mViewModel.validatePhotoshoot()
                ProfileAdditionalInfoEnum.DESTINATION.position -> mViewModel.validateDestination()
            }
        }
    }

    fun showBottomSheet() {
        mBottomSheetInputText.showSheet(supportFragmentManager, "TAG")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Parcels the answers gathered so far, so a recreated activity keeps them.
        outState.putParcelable("EXTRA_SELECTED_DATA", mViewModel.profileData)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val profileAdditionalInfoData: ProfileAdditionalInfoData? =
            savedInstanceState.getParcelable("EXTRA_SELECTED_DATA")
        // Replaces the view model's data only when a saved copy exists.
        profileAdditionalInfoData?.let { mViewModel.profileData = it }
    }
}
