/*
 * Drives an invitation screen for one order. It loads the current user, the order's schedule entry
 * and the invitable friends, sends and removes email invitations, and reports outcomes through
 * single-shot events. setOrderNumber must run first, since every load, send and delete passes
 * orderNumber. inviteFriend sends userName and escapeTitle, which stay empty until getUserData and
 * loadEscapes have succeeded. Every subscription goes into the base class's composite disposable,
 * and the friend list is rebuilt from the latest InvitationEntity each time.
 */
package com.veldatix.android.presentation.ui.invitation

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.FriendEntity
import app.model.InvitationEntity
import app.model.ScheduleEntry
import com.veldatix.android.domain.repository.QueryType
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase
import com.veldatix.android.domain.usecase.invitation.GetFriendsCanInviteUseCase
import com.veldatix.android.domain.usecase.invitation.RemoveInvitationUseCase
import com.veldatix.android.domain.usecase.invitation.SendInvitationUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import app.gartevia.InviteToViewAlbumState

class InvitationViewModel(
    private val sendInvitationUseCase: SendInvitationUseCase,
    private val getEscapeUsecase: GetEscapeUseCase,
    private val getFriendUseCase: GetFriendsCanInviteUseCase,
    private val removeInvitationUseCase: RemoveInvitationUseCase,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel() {
    /**
     * Stays empty until setOrderNumber is called, and is used as the order key by every use case
     * call here.
     */
    private var orderNumber = ""
    var userName = ""
    var escapeTitle = ""
    var escape: ScheduleEntry? = null
    val userCount: SingleLiveEvent<Int> = SingleLiveEvent()


    /***
     * For add friends list
     */
    val friendList: SingleLiveEvent<List<FriendEntity>> = SingleLiveEvent()
    val inviteSentEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val linkEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val friendDeletedEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val shareEvent: SingleLiveEvent<InviteToViewAlbumState> = SingleLiveEvent()

    fun setOrderNumber(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    fun getUserData() {
        // On success, the invitation reward count is published and the user's email becomes the
        // sender name for later invitations. On failure, both keep their previous values.
        getCompositeDisposable().add(getUserUseCase.getUser(false).subscribe({ user ->
            userCount.value = user.invitationReward.toInt()
            userName = user.email
        }, {}))
    }

    fun inviteFriend(emails: List<String>) {
        getCompositeDisposable().add(
            sendInvitationUseCase.execute(emails, userName, escapeTitle, orderNumber)
                .subscribe({ invitationEntity ->
                    onInviteSuccess(invitationEntity)
                }, { error ->
                    onInviteFailed(error)
                })
        )
    }

    fun loadEscapes() {
        getCompositeDisposable().add(
            getEscapeUsecase.getEscape(orderNumber, QueryType.FRESH).subscribe({ escapeEntity ->
                if (escapeEntity != null) {
                    this.escape = escapeEntity
                    // escapeTitle is taken from the config's email field and stays unchanged when
                    // config is null.
                    escapeEntity.config?.let { config -> escapeTitle = config.email }
                }
            }, {})
        )
    }

    fun loadFriendsCache() {
        getCompositeDisposable().add(getFriendUseCase.execute(orderNumber).subscribe({
            friendList.value =
                toFriendItems(it)
        }, {}))
    }

    private fun onInviteSuccess(invitationEntity: InvitationEntity) {
        // The list is replaced before the events fire, so observers of friendDeletedEvent or
        // inviteSentEvent see the updated friends. The share event is emitted only after
        // loadEscapes has stored an entry.
        friendList.value = toFriendItems(invitationEntity)
        friendDeletedEvent.call()
        inviteSentEvent.call()
        escape?.let { shareEvent.value = InviteToViewAlbumState(it, "email_invitation") }
    }

    private fun onInviteFailed(error: Throwable) {
        // The "emailIsEmpty" failure emits friendDeletedEvent. A server refusal shows its message
        // and any other error the connection error toast.
        if (error is SEException && error.error?.message == "emailIsEmpty") {
            friendDeletedEvent.call()
        } else if (error is SEException && error.type == SEException.Type.HttpError) {
            showErrorToastEvent.value = error.error?.message
        } else {
            showConnectionErrorToastEvent.call()
        }
    }

    fun shareByLink() {
        // Does nothing until loadEscapes has set escape. Otherwise it emits the share state tagged
        // "link" and then the entry's label.
        escape?.let {
            shareEvent.value = InviteToViewAlbumState(it, "link")
            linkEvent.value = it.label
        }
    }

    fun deleteFriend(email: String) {
        getCompositeDisposable().add(
            removeInvitationUseCase.execute(orderNumber, email).subscribe({ invite ->
                friendList.value = toFriendItems(invite)
                // Unlike onInviteSuccess, which emits through call(), this event carries the
                // returned InvitationEntity itself.
                friendDeletedEvent.value = invite
            }, {})
        )
    }

    /**
     * Accepted friends come first, then each pending invitation as a FriendEntity holding only its
     * email. For example, 2 friends and 1 pending invitation give 3 items, with the pending one
     * last.
     */
    private fun toFriendItems(invitationEntity: InvitationEntity): MutableList<FriendEntity> {
        val friendItems = mutableListOf<FriendEntity>()
        friendItems.addAll(invitationEntity.friends)
        invitationEntity.pendingInvitations.forEach {
            friendItems.add(FriendEntity(email = it.email))
        }
        return friendItems
    }
}
