/*
 * Writes a search entity at a given position through the repository's updateCartItem, completing
 * on the ui scheduler.
 */
package com.veldatix.android.domain.usecase.search

import app.model.SearchEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CartRepository
import io.reactivex.Completable

class SaveRecentSearchUseCase(
    private val mSearchRepository: CartRepository,
    private val mSchedulers: BaseSchedulerProvider
) {

    /**
     * Position is passed through as is; this method does no range check of its own.
     */
    fun execute(recentSearch: SearchEntity, position: Int): Completable =
        mSearchRepository.updateCartItem(recentSearch, position)
            .observeOn(mSchedulers.ui())
}
