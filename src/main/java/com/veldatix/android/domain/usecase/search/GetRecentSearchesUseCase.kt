/*
 * Exposes the cart repository's cartItems stream, delivering each list of search entities on the
 * ui scheduler.
 */
package com.veldatix.android.domain.usecase.search

import app.model.SearchEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CartRepository
import io.reactivex.Observable

class GetRecentSearchesUseCase(
    private val mSearchRepository: CartRepository,
    private val mScheduleProvider: BaseSchedulerProvider
) {

    /**
     * Only delivery moves to ui; the thread the source subscribes on is left to the repository.
     */
    fun execute(): Observable<List<SearchEntity>> =
        mSearchRepository.cartItems
            .observeOn(mScheduleProvider.ui())
}
