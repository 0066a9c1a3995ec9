package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppSessionRepository
import jg.a_2

class SetDontShowComponentUseCase(
    private val mAppSessionRepo: AppSessionRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {
    /**
     * Nothing is saved when observeCurrency emits an empty value. Otherwise the component is
     * stored with false through saveLanguage.
     */
    fun execute(component: String): a_2 {
        return mAppSessionRepo.observeCurrency()
            .m {
                if (it.isNotEmpty()) {
                    mAppSessionRepo.saveLanguage(component, false)
                } else {
                    a_2.c()
                }
            }
            .t(mSchedulerProvider.io())
            .n(mSchedulerProvider.ui())
    }
}
