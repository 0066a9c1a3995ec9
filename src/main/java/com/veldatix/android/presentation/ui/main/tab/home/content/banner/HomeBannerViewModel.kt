/*
 * Holds the banner list and drives its rotation with a one-shot java.util.Timer that reschedules
 * itself every 5000 ms. Each timer run computes the next pair of URLs, posts them to firstBanner
 * and secondBanner, then posts tickEvent. The fragment flips its switcher on that tick. The timer
 * field is shared between the main thread and the timer thread, which is why the methods that
 * touch it are synchronized.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.banner

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.HomeBannersUseCase
import io.reactivex.rxkotlin.addTo
import java.util.Timer
import java.util.TimerTask

class HomeBannerViewModel(
    private val mGetHomeBannerUseCase: HomeBannersUseCase,
) : BaseViewModel() {
    val firstBanner = SingleLiveEvent<String>()
    val secondBanner = SingleLiveEvent<String>()
    private var banners: List<String> = arrayListOf()
    private var timer: Timer? = null
    private var currentIndex: Int = 0
    private var slideDirection = 1
    val tickEvent = SingleLiveEvent<Any>()

    fun loadBanners() {
        // A fetch only happens while nothing is cached. With one cached banner there is nothing to
        // rotate, so no timer is started.
        if (banners.isEmpty()) {
            mGetHomeBannerUseCase.getHomeBanners()
                .subscribe(this::onLoadHomeBannerSuccess) { }
                .addTo(compositeDisposable)
        } else if (banners.size > 1) {
            scheduleRotation()
        }
    }

    private fun onLoadHomeBannerSuccess(response: List<String>) {
        if (response.isNotEmpty()) {
            banners = response.toList()
            // With a single banner both views show the same image and no timer is scheduled, so no
            // ticks are emitted.
            if (response.size > 1) {
                firstBanner.value = response.first()
                secondBanner.value = response[1]
                scheduleRotation()
            } else {
                firstBanner.value = response.first()
                secondBanner.value = response.first()
            }
        }
    }

    /**
     * Called from both the main thread and the timer thread. The nested call from rotateBanner
     * reuses the same monitor, since the lock is reentrant.
     */
    @Synchronized
    private fun scheduleRotation() {
        timer?.let {
            it.cancel()
            it.purge()
        }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                rotateBanner()
                // postValue is used because this runs on the timer thread. The tick follows the
                // image updates so the flip shows the new URL.
                tickEvent.postValue(Any())
            }
        }, 5000)
    }

    @Synchronized
    private fun rotateBanner() {
        // currentIndex grows without bound, so it is wrapped here. For example, with banners A, B,
        // C the first run posts A and B, the second posts C and B (swapped), and the third posts C
        // and A.
        currentIndex %= banners.size
        var nextIndex = (currentIndex + 1) % banners.size

        var slideIndex1 = currentIndex
        var slideIndex2 = nextIndex

        // The hidden slide alternates between the two image views
        if (slideDirection != 1) {
            slideIndex1 = nextIndex
            slideIndex2 = currentIndex
        }

        firstBanner.postValue(banners[slideIndex1])
        secondBanner.postValue(banners[slideIndex2])

        currentIndex++
        slideDirection = (slideDirection + 1) % 2

        // After stopRotation clears the timer, a run that is already in flight does not start a
        // new chain.
        if (timer != null) scheduleRotation()
    }

    @Synchronized
    fun stopRotation() {
        timer?.let {
            it.cancel()
            it.purge()
        }
        timer = null
    }
}
