package usecase

import app.model.CountryEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.LocationRepository
import io.reactivex.Single

class GetAllCountryUseCase(
    private val mCountryRepository: LocationRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    /**
     * Countries of the region slug, fresh from the network with the stored ones as fallback.
     */
    fun execute(slug: String): Single<List<CountryEntity>> {
        return mCountryRepository.observeLocations(slug, true)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
