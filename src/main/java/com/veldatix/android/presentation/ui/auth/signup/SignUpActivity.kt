/*
 * Runs a multi-step sign-up flow as a non-swipeable pager of pages with a progress bar, a next
 * button and a terms bottom sheet. Pressing next asks SignUpViewModel to check the current page,
 * and the view model's events move the pager, show loading or re-enable the button. A valid
 * password triggers a submit that first fetches a Firebase messaging token and the device ID.
 * Success jumps to the final page, and finishing there connects chat and then returns a result or
 * opens MainActivity. The view model's sign-up data is saved in and restored from the instance
 * state bundle.
 */
package com.veldatix.android.presentation.ui.auth.signup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.downloadconfirm.TermsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onVpPageSelected
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.BaseApplication
import com.veldatix.android.presentation.ui.auth.signup.viewparam.SignUpOrderEnum
import com.veldatix.android.presentation.ui.auth.signup.viewparam.SignUpViewParam
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.dialog.LoadingDialog
import kotlinx.android.synthetic.main.activity_signup.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import signup.pager.SignUpPagerAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SignUpActivity : BaseViewModelActivity<SignUpViewModel>() {

    private val vpAdapter: SignUpPagerAdapter by lazy { SignUpPagerAdapter(supportFragmentManager) }
    private var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>? = null
    /**
     * Index of the last pager page (adapter count minus one), set in initViewPager; navigateBack
     * uses it to spot the final page.
     */
    private var pageCount = 0
    /**
     * Funnel name taken from the starting intent; stays empty when the extra is absent.
     */
    private var source = ""
    private var listAdapter: TermsAdapter? = null
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstanceCancelable(false)
    }

    companion object {
        /**
         * Uses request code 1243 when forResult is true, so callingActivity is non-null and
         * onFinishRegisterSuccess returns RESULT_OK instead of opening MainActivity.
         */
        fun start(activity: Activity, funnel: String, forResult: Boolean) {
            val intent = Intent(activity, SignUpActivity::class.java)
            intent.putExtra("EXTRA_SOURCE", funnel)
            if (forResult) {
                activity.startActivityForResult(intent, 1243)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    override fun layoutResource() = R.layout.activity_signup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        SEAnalytics.onInitRegistrationOpen()
        source = intent?.getStringExtra("EXTRA_SOURCE") ?: ""
        setupViews()
        initObservers()
    }

    override fun onBackPressed() {
        // An expanded terms sheet takes the back press first and is only collapsed; otherwise the
        // pager steps back.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            navigateBack()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the entered sign-up data saved in onSaveInstanceState under the same key,
        // leaving the view model's value unchanged when nothing was stored.
        val param = savedInstanceState.getParcelable<SignUpViewParam>("SIGN_UP_DATA")
        if (param != null) {
            mViewModel.signUpParam = param
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("SIGN_UP_DATA", mViewModel.signUpParam)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns the funnel read from the intent, or an empty string.
     */
    fun getFunnelSource(): String = source

    private fun setupViews() {
        initViewPager()
        tvNewButton?.setOnClickListener(::handleNextClick)
        tvSkip?.setOnClickListener(::handleSelectClick)
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        listAdapter = TermsAdapter()
        rvList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvList?.adapter = listAdapter
        iv_close?.setOnClickListener(::onToggleClick)

        // The agreement checkbox in this layout is always hidden on this screen.
        cb_agreement_btn.gone()
    }

    private fun initObservers() {
        // On success the loading dialog is closed, completion is logged with the funnel and
        // referral code, and the pager jumps to the final page.
        mViewModel.signUpSuccessEvent.nonNullObserve(this) { user ->
            loadingDialog.dismiss()
            SEAnalytics.onCompleteRegistration(
                this,
                user,
                source,
                AuthType.DEFAULT,
                mViewModel.getReferralCode()
            )
            moveToLastPage()
        }

        mViewModel.loadingEvent.nonNullObserve(this) {
            if (it) {
                // The dialog was built as non-cancelable, so it stays up until loadingEvent sends
                // false or sign-up succeeds.
                loadingDialog.showIfNotShowing(supportFragmentManager)
            } else {
                loadingDialog.dismiss()
            }
        }

        mViewModel.dismissProgressEvent.observe(this, ::handleEnableButton)
        mViewModel.termsEvent.nonNullObserve(this) {
            listAdapter?.setItems(it)
            listAdapter?.notifyDataSetChanged()
        }
        mViewModel.termsLoadingEvent.nonNullObserve(this) {
            if (it) showLoadingState()
            else showListContent()
        }

        // The pager only moves forward through this event; handleNextClick asks for validation and
        // leaves the page alone.
        mViewModel.orderEvent.nonNullObserve(this) { order ->
            moveToPage(order)
        }

        mViewModel.passwordValidEvent.observe(this, ::handleSubmit)
    }

    private fun initViewPager() {
        vp_content?.onVpPageSelected { onPageChanged(it) }
        vp_content?.adapter = vpAdapter
        vp_content?.setSwipeAble(false)
        // The progress bar is scaled by this last index; with 9 pages, pageCount is 8 and the
        // bar's max is 8000.
        pageCount = vpAdapter.count - 1
        initProgressBar(pageCount)
    }

    private fun moveToPage(position: Int) {
        // The order value is one less than the page to show, so moveToPage(2) shows page 3.
        vp_content?.currentItem = position + 1
        updateSkipVisibility()
        updateNavigationButton()
    }

    private fun navigateBack() {
        if (vp_content.currentItem == 0) {
            finish()
        } else if (vp_content.currentItem == pageCount) {
            onFinishRegisterSuccess()
            finish()
            return
        }

        vp_content?.currentItem = vp_content.currentItem - 1
        updateSkipVisibility()
        updateNavigationButton()
    }

    private fun initProgressBar(max: Int) {
        // Multiplying by 1000 gives the animator fine steps, so the bar moves smoothly instead of
        // jumping.
        pb_progress_bar?.max = max * 1000
        pb_progress_bar?.progress = 0
        updateProgress(0)
    }

    private fun animateProgress(progressBar: ProgressBar, progress: Int) {
        val animation = ObjectAnimator.ofInt(progressBar,
                "progress",
                progressBar.progress,
                progress)
        // The first fill from zero runs for 1000 ms and later steps for 500 ms.
        animation.duration = if (progressBar.progress != 0) {
            500
        } else {
            1000
        }
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    private fun updateProgress(page: Int) {
        // Each page is one equal slice. With max 8000 and pageCount 8, the slice is 1000, so page
        // 0 shows 1000 and page 7 shows 8000, a full bar.
        val maxProgress = pb_progress_bar.max / pageCount
        val currentProgress = maxProgress * (page + 1)

        animateProgress(pb_progress_bar, currentProgress)
    }

    private fun updateNavigationButton() {
        when (vp_content.currentItem) {
            SignUpOrderEnum.PASSWORD.value -> updateRegisterButtonText()
            SignUpOrderEnum.COMPLETE.value -> showFinishState()
            else -> updateNextButtonText()
        }
    }

    private fun updateRegisterButtonText() {
        tvNewButton?.text = getString(R.string.general_register)
    }

    /**
     * On the completion page the progress bar and the up arrow are hidden and the button reads
     * "get started".
     */
    private fun showFinishState() {
        pb_progress_bar?.visibility = View.GONE
        tvNewButton?.text = getString(R.string.general_get_started)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun updateNextButtonText() {
        tvNewButton?.text = getString(R.string.general_next)
    }

    private fun handleNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val currentPagePosition = vp_content.currentItem
        // Each page's button only asks the view model to validate that page. On the password page
        // a valid result arrives via passwordValidEvent and leads to submitSignUpData; on the
        // completion page it finishes registration.
        when (currentPagePosition) {
            SignUpOrderEnum.EMAIL.value -> mViewModel.submitEmail()
            SignUpOrderEnum.NAME.value -> mViewModel.validateName()
            SignUpOrderEnum.GENDER.value -> mViewModel.validateGender()
            SignUpOrderEnum.NATIONALITY.value -> mViewModel.validateNationality()
            SignUpOrderEnum.PHONE.value -> mViewModel.validatePhone()
            SignUpOrderEnum.BIRTHDAY.value -> mViewModel.validateBirthday()
            SignUpOrderEnum.PASSWORD.value -> mViewModel.validatePassword()
            SignUpOrderEnum.COMPLETE.value -> onFinishRegisterSuccess()
        }
    }

    private fun handleSubmit(@Suppress("UNUSED_PARAMETER") ignore: Any?) = submitSignUpData()

    private fun handleEnableButton(@Suppress("UNUSED_PARAMETER") ignore: Any?) = enableSubmitButton()

    private fun handleSelectClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val currentPagePosition = vp_content.currentItem
        // Skip is shown only on the birthday and nationality pages (see updateSkipVisibility), so
        // other pages do nothing here.
        when (currentPagePosition) {
            SignUpOrderEnum.BIRTHDAY.value -> mViewModel.enableBirthdayEdit()
            SignUpOrderEnum.NATIONALITY.value -> mViewModel.enableNationalityEdit()
        }
    }

    private fun onPageChanged(page: Int) {
        updateProgress(page)
        // Tells the adapter which funnel and auth type apply to the newly selected page, alongside
        // the progress update.
        vpAdapter.setFunnelForPage(page, source, AuthType.SIGN_UP)
    }

    private fun updateSkipVisibility() {
        val currentPagePosition = vp_content.currentItem
        if (currentPagePosition == SignUpOrderEnum.BIRTHDAY.value
            || currentPagePosition == SignUpOrderEnum.NATIONALITY.value
        ) {
            tvSkip?.visible()
        } else {
            tvSkip?.gone()
        }
    }

    @SuppressLint("HardwareIds")
    private fun submitSignUpData() {
        // The button is disabled to block double submits. It is enabled again when a failure is
        // caught here or when dismissProgressEvent fires.
        tvNewButton?.isEnabled = false
        lifecycleScope.launch {
            try {
                fetchFirebaseTokenAndLogin()
            } catch (e: Exception) {
                enableSubmitButton()
            }
        }
    }

    @SuppressLint("HardwareIds")
    private suspend fun fetchFirebaseTokenAndLogin() {
        // The token must arrive before the sign-up data is sent. If the token fails, the exception
        // is thrown here and submitSignUpData is not called.
        val firebaseToken = fetchFirebaseToken()
        // ANDROID_ID is sent with the token as the device identifier.
        val deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        mViewModel.submitSignUpData(firebaseToken, deviceId)
    }

    private suspend fun connectChat() {
        val result = (application as BaseApplication).connectChat()
        // After a chat connection, the messaging token is registered with the chat library and a
        // success event is logged. Errors in that step are swallowed, so none of them reaches the
        // caller.
        if (result.isSuccess) {
            try {
                val token = fetchFirebaseToken()
                SweetChat.registerPushToken(token)
                SEAnalytics.onRegisterChatToken(
                    "success", "",
                    "", "register"
                )
            } catch (ignore: Throwable) {
            }
        } else if (result.isFailure) {
            SEAnalytics.onRegisterChatToken(
                "failed", "",
                "", "register"
            )
        }
    }

    private fun onToggleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        toggleBottomSheet()
    }

    private fun toggleBottomSheet() {
        // The sheet is made visible before its state is flipped between expanded and collapsed.
        bottom_sheet.visible()
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onFinishRegisterSuccess() {
        // GlobalScope is not tied to this activity's lifecycle, so the chat connection keeps
        // running after finish() below closes the screen.
        GlobalScope.launch(Dispatchers.Main) {
            connectChat()
        }
        if (callingActivity != null) {
            finishWithResult()
        } else {
            navigateToMain()
        }
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private suspend fun fetchFirebaseToken(): String {
        // Turns the Firebase Task callbacks into a suspend call: it waits until one listener
        // fires, returning the token or throwing the failure to the caller.
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener(continuation::resume)
                .addOnFailureListener(continuation::resumeWithException)
        }
    }

    private fun showLoadingState() {
        rvList?.gone()
        pbList?.visible()
    }

    private fun showListContent() {
        pbList?.gone()
        rvList?.visible()
    }

    private fun navigateToMain() {
        MainActivity.start(this, true)
    }

    private fun enableSubmitButton() {
        tvNewButton?.isEnabled = true
    }

    /**
     * Public entry point that requests the terms from the view model and then opens or closes the
     * sheet.
     */
    fun onConfirmBottomSheet() {
        mViewModel.loadTermsConds()
        toggleBottomSheet()
    }

    private fun moveToLastPage() {
        // Passes the adapter count, which moveToPage raises by one before setting the pager item.
        moveToPage(vpAdapter.count)
    }
}
