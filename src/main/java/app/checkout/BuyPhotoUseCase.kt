/*
 * Starts a photo purchase for a payment order by choosing one of two repository calls from the
 * order's flag. It returns the checkout result as a Single that runs on the io scheduler and
 * delivers on the ui scheduler.
 */
package app.checkout

import app.model.PaymentCheckoutEntity
import app.model.PaymentDetail
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PhotoRepository
import io.reactivex.Single

class BuyPhotoUseCase(
    private val mPhotoRepository: PhotoRepository,
    private val mScheduler: BaseSchedulerProvider
) {

    fun buyPhoto(order: PaymentDetail): Single<PaymentCheckoutEntity> {
        return (
                if (order.isActive) {
                    mPhotoRepository.buyAllPhoto(order.code, order.isEnabled)
                } else {
                    // The ids are sent only on this branch, and the isActive branch ignores them.
                    mPhotoRepository.buyExtraPhoto(order.code, order.ids, order.isEnabled)
                })
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
