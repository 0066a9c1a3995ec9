/*
 * Removes the invitation for one email from an escape through the repository and returns the
 * InvitationEntity it emits, subscribed on io() and observed on ui().
 */
package com.veldatix.android.domain.usecase.invitation

import app.model.InvitationEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import io.reactivex.Single

class RemoveInvitationUseCase (
    private val mEscapeRepo: EscapeRepository,
    private val mSchedulers: BaseSchedulerProvider
) {

    fun execute (escapeNumber: String, email: String): Single<InvitationEntity> {
        // Both arguments go to the repository unchanged, with no trimming or empty check here, so
        // any validation happens downstream.
        return mEscapeRepo.removeInvitation(escapeNumber, email)
            .subscribeOn(mSchedulers.io())
            .observeOn(mSchedulers.ui())
    }

}
