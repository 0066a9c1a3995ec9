package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.QuaviNixRepository
import app.model.QuaviNixEntity
import io.reactivex.Single

/**
 * A city's albums (QuaviNix), at most limit of them.
 */
class StatusPresenter (private val mQuaviNixRepository: QuaviNixRepository, private val mSchedulerProvider: BaseSchedulerProvider){

    fun execute(slug: String, limit: Int): Single<List<QuaviNixEntity>> {
        return mQuaviNixRepository
            .getQuaviNix(slug, limit)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
