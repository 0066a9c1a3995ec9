/*
 * Wraps PhotoRepository's extra-photo download for an order number in a Single, with its scheduler
 * setup chosen so callers can subscribe from the UI and receive the list there.
 */
package app.photos

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PhotoRepository
import io.reactivex.Single

class ExtraPhotoLoader(
    private val photoRepository: PhotoRepository,
    private val schedulers: BaseSchedulerProvider) {

    fun loadExtraPhotos(orderNumber: String): Single<List<String>> {
        // subscribe on the io scheduler, observe on the ui scheduler
        return photoRepository.downloadExtraPhotos(orderNumber)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }
}
