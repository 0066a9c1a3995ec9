/*
 * Warms several repositories at once and reports only whether all of them finished.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.LocationRepository
import com.veldatix.android.data.repository.MomentAlbumRepository
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Completable

/**
 * Completable.mergeArray subscribes to the four sources together and discards their emitted
 * values. It completes once every source completes, and it fails on the first error, disposing the
 * rest. The location query is an empty string, and forceRefresh reaches every source except
 * getLogoutCall.
 */
class PreloadUseCase(
    private val mMomentRepo: MomentAlbumRepository,
    private val mCountryRepo: LocationRepository,
    private val mAppRepository: UserRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Loads featured albums, the country list and app data in parallel.
     * @return [Completable] that completes once all the data has been loaded.
     */
    fun preload(forceRefresh: Boolean): Completable =
        Completable.mergeArray(
            mMomentRepo.getFeaturedAlbums(forceRefresh)
                .ignoreElements(),

            mCountryRepo.observeLocations("", forceRefresh).ignoreElement(),

            mAppRepository.getLogoutCall(),

            mAppRepository.getProfileStatus(forceRefresh)
                .ignoreElement()
        ).subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
