package com.veldatix.android.domain.usecase

import app.model.TermsConds
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single

/**
 * The repository's single result or error passes through unchanged. It is fetched on io and
 * delivered on ui.
 */
class CreditTermsUseCase(
    private val mAppRepository: UserRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Used to get user credits related terms and condition
     * @return Single of [app.model.TermsConds]
     */
    fun getCreditTerms(): Single<List<TermsConds>> =
        mAppRepository.getCreditTermsAndConds()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
