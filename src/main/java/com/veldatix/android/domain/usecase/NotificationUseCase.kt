/*
 * Decides which notification state to show for an order. observeState runs resolveState off the ui
 * thread and delivers the result on ui. A stored photographer notification is checked against the
 * order number and the date. Without a stored notification, the order status, the first-launch
 * preference and the notifications-enabled preference select a fallback state.
 */
package com.veldatix.android.domain.usecase

import app.model.PhotographerProfileNotificationEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PreferenceRepository
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.DateUtils2
import io.reactivex.Single

class NotificationUseCase(
    private val mPrefRepository: PreferenceRepository,
    private val mScheduler: BaseSchedulerProvider,
    private val dateUtils2: DateUtils2
) {

    /**
     * resolves and build next notification state on the next route.
     * @param status the current order status.
     * @param orderNumber the current order number.
     */
    fun observeState(status: String, orderNumber: String): Single<NotificationState> {
        return Single.fromCallable {
            // fromCallable turns any exception thrown while reading preferences or dates into
            // onError, delivered on ui.
            resolveState(orderNumber, status)
        }.subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }

    private fun resolveState(orderNumber: String, status: String): NotificationState {
        val storedNotif = mPrefRepository.getLocale()
        // buildState never returns null, so the run block only executes when no notification is
        // stored.
        return storedNotif?.let { buildState(it, orderNumber) } ?: run {
            // Only these three statuses consult defaultState; any other status, including an empty
            // one, yields IdleState.
            if (status == "assigned" || status == "completed"
                || status == "preview"
            ) defaultState() else NotificationState.IdleState
        }
    }

    fun buildState(notif: PhotographerProfileNotificationEntity, orderNumber: String): NotificationState {
        // The popup stays eligible while the current date is at or before the photo date as moved
        // by DateUtils.addDays with 1.
        val insideEventTime = dateUtils2.currentDate <=
                DateUtils.addDays(notif.photoDate, 1)

        return if (orderNumber == notif.orderNumber && insideEventTime) {
            NotificationState.ShowPhotographerProfilePopUp(notif)
        } else {
            NotificationState.IdleState
        }
    }

    fun defaultState(): NotificationState {
        // On first launch the notifications-enabled flag picks Idle or NotVerified; otherwise the
        // result is NotLoggedInState.
        return if (mPrefRepository.isFirstLaunch()) {
            if (mPrefRepository.isNotificationsEnabled()) {
                NotificationState.IdleState
            } else {
                NotificationState.NotVerifiedState
            }
        } else {
            NotificationState.NotLoggedInState
        }
    }

    sealed class NotificationState {
        object IdleState : NotificationState()
        object NotVerifiedState : NotificationState()
        object NotLoggedInState : NotificationState()
        data class ShowPhotographerProfilePopUp(val notif: PhotographerProfileNotificationEntity) : NotificationState()
    }
}
