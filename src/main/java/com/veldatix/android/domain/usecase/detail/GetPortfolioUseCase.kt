package com.veldatix.android.domain.usecase.detail

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Single
import app.model.PhotoGalleryEntity

/** Retrieves portfolio data filtered by a city or moment category. */
class GetPortfolioUseCase(
    private val cityRepository: CityRepository,
    private val momentRepository: MomentAlbumRepository,
    private val schedulerProvider: BaseSchedulerProvider,
) {

    /** Distinguishes between city-scoped and moment-scoped portfolio requests. */
    enum class Type { CITY, MOMENT }

    /**
     * Fetches portfolio albums for the given type and observes the response on the UI scheduler.
     */
    fun fetchPortfolio(
        id: Int,
        slug: String,
        type: Type,
    ): Single<List<PhotoGalleryEntity>> {
        // The type picks the repository alone. Both sources get the same id and slug. Either way
        // the request runs on the io scheduler and its result is delivered on the ui scheduler.
        return when (type) {
            Type.CITY -> cityRepository.getCityAlbums(id, slug)
            Type.MOMENT -> momentRepository.getMomentAlbumPhotos(id, slug)
        }
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
    }
}
