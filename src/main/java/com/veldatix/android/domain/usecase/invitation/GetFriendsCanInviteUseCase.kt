/*
 * Fetches the invitation details for an order number from the escape repository, subscribing on
 * the io() scheduler and delivering the InvitationEntity or error on ui().
 */
package com.veldatix.android.domain.usecase.invitation

import app.model.InvitationEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import io.reactivex.Single

class GetFriendsCanInviteUseCase (
    private val mEscapeRepo: EscapeRepository,
    private val mSchedulers: BaseSchedulerProvider
) {

    fun execute (orderNumber: String): Single<InvitationEntity> {
        // The repository is called when execute runs; the two operators only choose the threads
        // for subscription and for delivery to the caller.
        return mEscapeRepo.getInvitationDetail(orderNumber)
            .subscribeOn(mSchedulers.io())
            .observeOn(mSchedulers.ui())
    }
}
