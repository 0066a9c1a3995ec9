/*
 * Tracks the current onboarding page and decides what Next does. onPageSelected records the page
 * and fires getStartedEvent on the last index (pageCount - 1), or nextEvent otherwise. nextPage
 * posts the following index until the last page; on the last page it calls markReset and fires
 * finishEvent. For example, with 3 pages, Next on page 1 posts 2 and Next on page 2 finishes.
 */
package com.veldatix.android.presentation.ui.onboarding

import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.user.SessionResetUseCase
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2

class OnBoardingViewModel(private val mAdjustSkipOnBoardingUseCase: SessionResetUseCase) : BaseViewModel() {

    private val finishEvent = SingleLiveEvent2<Any>()
    private val pageEvent = SingleLiveEvent2<Int>()
    private val getStartedEvent = SingleLiveEvent2<Any>()
    private val nextEvent = SingleLiveEvent2<Any>()

    /**
     * This stays 0 until setPageCount; then pageCount - 1 is -1, so nextPage on page 0 goes
     * straight to finish.
     */
    private var pageCount = 0
    private var currentPage = 0

    fun onPageSelected(page: Int) {
        currentPage = page
        if (page == pageCount - 1) {
            getStartedEvent.call()
        } else {
            nextEvent.call()
        }
    }

    fun nextPage() {
        if (currentPage < pageCount - 1) {
            // The pre-increment stores the new page before posting it, so currentPage matches what
            // the pager is told.
            pageEvent.value = ++currentPage
        } else {
            skipOnboarding()
            finishEvent.call()
        }
    }

    fun setPageCount(pageCount: Int) {
        this.pageCount = pageCount
    }

    fun getGetStartedEvent(): SingleLiveEvent2<Any> {
        return getStartedEvent
    }

    fun getNextEvent(): SingleLiveEvent2<Any> {
        return nextEvent
    }

    fun getPageEvent(): SingleLiveEvent2<Int> {
        return pageEvent
    }

    fun getFinishEvent(): SingleLiveEvent2<Any> {
        return finishEvent
    }

    /**
     * This is public, so it can also be called without firing finishEvent.
     */
    fun skipOnboarding() {
        mAdjustSkipOnBoardingUseCase.markReset()
    }

}
