/*
 * Loads the new booking terms and conditions from the user repository, runs the request on the io
 * scheduler and delivers the result on the ui scheduler.
 */
package booking.terms

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single
import booking.BookingTnC

class BookingTnCInteractor(
    val appRepository: UserRepository,
    val schedulers: BaseSchedulerProvider
) {
    fun loadNewBookingTnC(): Single<BookingTnC> {
        return appRepository.getNewBookingTnC()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }
}
