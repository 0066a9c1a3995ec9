/*
 * Passes a search entity to the repository's addToCart and reports completion or error on the ui
 * scheduler.
 */
package com.veldatix.android.domain.usecase.search

import app.model.SearchEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CartRepository
import io.reactivex.Completable

class DeleteRecentSearchUseCase(
    private val mSearchRepository: CartRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    /**
     * Only observeOn is applied, so upstream work runs on whatever thread the repository's
     * Completable uses.
     */
    fun execute(recentSearch: SearchEntity): Completable =
        mSearchRepository.addToCart(recentSearch)
            .observeOn(mSchedulerProvider.ui())
}
