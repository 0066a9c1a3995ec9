package order.additional

import app.model.PaymentCheckoutEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AdditionalOrderRepository
import jg.x_2

class AdditionalPaymentsUseCase(
    private val mAdditionalOrderRepository: AdditionalOrderRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * refresh goes to the repository unchanged; the result gets the io scheduler, then the ui
     * scheduler.
     */
    fun getAdditionalPayments(refresh: Boolean): x_2<PaymentCheckoutEntity> {
        return mAdditionalOrderRepository.getPreferences(refresh)
            .z(mScheduler.io())
            .t(mScheduler.ui())
    }
}
