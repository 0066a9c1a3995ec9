package com.veldatix.android.domain.usecase.invitation

import app.model.InvitationEntity
import app.model.MessageEntity
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import io.reactivex.Single

class SendInvitationUseCase (
    private val mEscapeRepo: EscapeRepository,
    private val mSchedulers: BaseSchedulerProvider
) {

    fun execute(
        emails: List<String>,
        ownerEmail: String,
        pgEmail: String,
        orderNo: String
    ): Single<InvitationEntity> {
        return Single.create<List<String>> {
                emitter ->
                // require at least one email other than the owner's and the pg's
                val filterEmails = emails.toMutableList()
                // Every exact match is removed, and spaces are stripped from this email
                // but not from list entries. E.g. ["a@x", "o@x"] with owner "o@x" leaves ["a@x"],
                // so sending goes on.
                filterEmails.removeAll(listOf(ownerEmail.replace("\\s+".toRegex(), "")))
                filterEmails.removeAll(listOf(pgEmail.replace("\\s+".toRegex(), "")))

                if (filterEmails.isNotEmpty()) {
                    // The copy serves only the check; the unchanged list is what gets sent.
                    emitter.onSuccess(emails)
                } else {
                    emitter.onError(SEException(
                        message = MessageEntity(false, "emailIsEmpty")
                    ))
                }
        }.flatMap {
             mEscapeRepo.sendInvitation(orderNo, emails)
        }.subscribeOn(mSchedulers.io())
            .observeOn(mSchedulers.ui())
    }

    companion object

}
