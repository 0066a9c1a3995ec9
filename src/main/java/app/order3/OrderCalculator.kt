/*
 * Requests a price calculation for an order from PhotoRepository. Whichever request is chosen, its
 * Single subscribes on the io scheduler and emits on the ui scheduler.
 */
package app.order3

import app.model.CalculateOrderEntity
import app.model.PaymentDetail
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PhotoRepository
import io.reactivex.Single

class OrderCalculator(
    private val mPhotoRepository: PhotoRepository,
    private val mSchedulers: BaseSchedulerProvider
) {
    fun calculateOrder(order: PaymentDetail, calculate: Boolean): Single<CalculateOrderEntity> {
        // Active orders use the buy-all calculation with just the code; other orders use buy-extra
        // with the order's ids. The calculate flag passes through unchanged to either call.
        return if (order.isActive) {
            mPhotoRepository.calculateBuyAllPhoto(order.code, calculate)
        } else {
            mPhotoRepository.calculateBuyExtraPhoto(
                order.code,
                order.ids,
                calculate
            )
        }.subscribeOn(mSchedulers.io()).observeOn(mSchedulers.ui())
    }
}
