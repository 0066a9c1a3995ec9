/*
 * Plays a looping intro video behind a paged onboarding walkthrough and hands off to the welcome
 * screen after the last page. Titles and descriptions are loaded from string arrays before the
 * lazy pager adapter is first touched, and their count becomes the view model's page count. Swipes
 * and Next taps go to the view model. Its events then move the pager, switch the button label or
 * start WelcomeActivity.
 */
package com.veldatix.android.presentation.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity
import kotlinx.android.synthetic.main.activity_onboarding.*
import onboarding.OnboardingPagerAdapter

class OnBoardingActivity : BaseViewModelActivity<OnBoardingViewModel>(),
    ViewPager.OnPageChangeListener {

    /**
     * This captures pageTitles and pageDescriptions when first accessed in initViewPager, which
     * runs after initContent assigns them; an earlier access would capture the empty arrays.
     */
    private val pagerAdapter: OnboardingPagerAdapter by lazy {
        OnboardingPagerAdapter(
            supportFragmentManager,
            pageTitles,
            pageDescriptions
        )
    }

    private var pageTitles: Array<String> = arrayOf()
    private var pageDescriptions: Array<String> = arrayOf()

    companion object {
        // The caller is finished, so pressing back from onboarding does not return to it.
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent()
        observeViewModel()
        // This runs after initContent, so the count reflects the loaded titles, for example 3
        // titles gives pageCount 3.
        mViewModel.setPageCount(pageTitles.size)
    }

    override fun onResume() {
        super.onResume()
        // The video is started again on every resume.
        vvSplashVideo?.start()
    }

    override fun layoutResource(): Int = R.layout.activity_onboarding

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Swipes update the view model's current page, so Next continues from the page actually shown.
     */
    override fun onPageSelected(position: Int) {
        mViewModel.onPageSelected(position)
    }

    private fun observeViewModel() {
        mViewModel.getFinishEvent().observe(this) { WelcomeActivity.start(this, "onboarding", true, false) }
        // Moving the pager fires onPageSelected, which feeds the new page back to the view model
        // and updates the button label.
        mViewModel.getPageEvent().nonNullObserve(this) { vpOnBoarding?.currentItem = it }
        mViewModel.getGetStartedEvent().observe(this) { tvNext?.setText(R.string.general_get_started) }
        mViewModel.getNextEvent().observe(this) { tvNext?.setText(R.string.general_next) }
    }

    private fun initContent() {
        pageTitles = resources.getStringArray(R.array.onboarding_page_titles)
        pageDescriptions = resources.getStringArray(R.array.onboarding_page_descriptions)
        // the video is addressed by its numeric resource id
        vvSplashVideo?.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.onboarding_video))
        vvSplashVideo?.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        vvSplashVideo.setOnErrorListener { mp, what, extra ->
            return@setOnErrorListener true
        }
        initNextButton()
        initViewPager()
    }

    private fun initViewPager() {
        vpOnBoarding?.adapter = pagerAdapter
        vpOnBoarding?.addOnPageChangeListener(this)
        // The indicator is bound only after the pager has its adapter.
        cpiIndicator?.setViewPager(vpOnBoarding)
        cpiIndicator?.setSnap(true)
    }

    private fun initNextButton() {
        tvNext?.setOnClickListener {
            mViewModel.nextPage()
        }
    }

}
