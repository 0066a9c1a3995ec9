/*
 * Observes featured album groups from MomentAlbumRepository, skipping a forced reload unless
 * asked. Emissions reach subscribers on the ui scheduler while the repository is subscribed on io.
 */
package app.moment2

import app.model.MomentGroupEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Observable

class MomentGroupsUseCase(private val mMomentRepo: MomentAlbumRepository,
                          private val mSchedulerProvider: BaseSchedulerProvider) {

    fun getMomentGroups(forceReload: Boolean = false): Observable<List<MomentGroupEntity>> {
        return mMomentRepo.observeFeaturedAlbums(forceReload)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
