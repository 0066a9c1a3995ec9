package com.veldatix.android.domain.usecase

import app.model.UserDomicileEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeSearchRepository
import io.reactivex.Single

/**
 * search goes to searchEscapes unchanged, with no trimming or empty check here. The query runs on
 * io and results arrive on ui.
 */
class DomicileSearchUseCase(
    private val domicileRepository: EscapeSearchRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Used to search for domiciles.
     * @return Single of [app.model.UserDomicileEntity]
     */
    fun execute(search: String): Single<List<UserDomicileEntity>> =

        domicileRepository.searchEscapes(search)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())

}
