/*
 * Fetches terms and conditions for booking or printing from UserRepository, choosing the
 * repository call from the enum value.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single
import app.model.TermsConds

class GetTermAndCondUseCase(
    private val appRepository: UserRepository,
    private val schedulers: BaseSchedulerProvider,
) {

    enum class TermAndCondType {
        BOOKING_TERM_AND_CONDITION, PRINT_TERM_AND_CONDITION;
    }

    fun getTermAndConds(type: TermAndCondType): Single<List<TermsConds>> {
        return getTermAndCond(type)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }


    /**
     * Returns the unscheduled Single, so a caller that composes it into its own chain decides the
     * threads. getTermAndConds is the variant that adds io and ui.
     */
    fun getTermAndCond(type: TermAndCondType): Single<List<TermsConds>> {
        return when (type) {
            TermAndCondType.BOOKING_TERM_AND_CONDITION -> appRepository.getBookingTermsAndConds()
            TermAndCondType.PRINT_TERM_AND_CONDITION -> appRepository.getPrintTermsAndConds()

            else -> throw IllegalArgumentException("type is not supported")
        }
    }
}
