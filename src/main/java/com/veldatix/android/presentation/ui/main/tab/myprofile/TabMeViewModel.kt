/*
 * Backs the profile tab. refreshData checks the login state, and for a logged-in session it starts
 * two independent loads, one for the user and one for credit totals. Their results can arrive in
 * either order. The two success handlers coordinate through currentUser and pendingCredit, so
 * profileDetails is sent with both user and credit whichever arrives first. Every subscription is
 * added to compositeDisposable, and the remaining methods turn currentUser or the session base URL
 * into events for the view.
 */
package com.veldatix.android.presentation.ui.main.tab.myprofile

import app.model.TotalCreditEntity
import app.model.UserEntity
import app.state2.InviteFriendsState
import app.state2.SetCreditUserPropertiesState
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.GetTotalCreditUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.presentation.ui.main.tab.myprofile.state.TapType
import logging2.SELog
import session.SessionUrlStore
import io.reactivex.rxkotlin.addTo

class TabMeViewModel constructor(
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val mGetTotalCreditUseCase: GetTotalCreditUseCase,
    private val mGetUserDetailUseCase: GetUserUseCase,
    private val mGetBaseUrlUseCase: SessionUrlStore
) : BaseViewModel() {
    /**
     * Stays null until the first user load succeeds, and getUserId and updateProfileInfo fall back
     * to 0 or empty strings while it is null.
     */
    var currentUser: UserEntity? = null
    // A credit result that arrived before the user; emitted with the user's details once it loads.
    private var pendingCredit: TotalCreditEntity? = null
    val totalCredit = SingleLiveEvent<TotalCreditEntity>()
    val creditAvailable = SingleLiveEvent<TotalCreditEntity>()
    val noCredit = SingleLiveEvent<Any>()
    val loginStatus = SingleLiveEvent<Boolean>()
    val userData = SingleLiveEvent<UserEntity>()
    val profileInfo = SingleLiveEvent<InviteFriendsState>()
    val webUrl = SingleLiveEvent<String>()

    private val reloadEvent = SingleLiveEvent<Any>()
    val loadingState = SingleLiveEvent<Boolean>()
    val loggedInEvent = SingleLiveEvent<Any>()
    val loggedOutEvent = SingleLiveEvent<Any>()
    val profileDetails = SingleLiveEvent<SetCreditUserPropertiesState>()

    private fun loadTotalCredit() {
        mGetTotalCreditUseCase.execute()
            .subscribe(this::onGetTotalCreditSuccess) { SELog.e(it) }
            .addTo(compositeDisposable)
    }

    private fun loadUser() {
        mGetUserDetailUseCase.getUser(true)
            .subscribe(this::onGetUserSuccess) { SELog.e(it) }
            .addTo(compositeDisposable)
    }

    /**
     * Reads currentUser, which loadUser sets on its own schedule; if credit arrives first, the
     * profile details are emitted once the user loads.
     */
    private fun onGetTotalCreditSuccess(credit: TotalCreditEntity) {
        totalCredit.value = credit
        // Only a positive expiringCredit counts as available, so a value of 0 fires noCredit
        // instead.
        if (credit.expiringCredit > 0) creditAvailable.value = credit
        else noCredit.call()
        // When the user is already loaded, the details are emitted now; otherwise the credit is
        // parked, and a later credit result overwrites any earlier parked one.
        if (currentUser != null) profileDetails.value = SetCreditUserPropertiesState(
            getUserId(),
            currentUser?.email.orEmpty(),
            credit
        ) else pendingCredit = credit
    }

    private fun onGetUserSuccess(user: UserEntity) {
        currentUser = user
        userData.value = user
        pendingCredit?.let {
            profileDetails.value = SetCreditUserPropertiesState(
                getUserId(),
                currentUser?.email.orEmpty(),
                it
            )
        }
        // Cleared after use so that a later user reload does not resend stale credit details.
        pendingCredit = null
    }

    // Logged in: emit the event and load user and credit; otherwise emit the logged-out event.
    fun refreshData() {
        mCheckIsLoggedInUseCase.isLoggedIn()
            .subscribe(
                {
                    if (it) {
                        loggedInEvent.call()
                        // Both loads start together with no ordering between them, which is why
                        // the handlers share pendingCredit.
                        loadUser()
                        loadTotalCredit()
                    } else loggedOutEvent.call()
                },
                { SELog.e(it) }
            ).addTo(compositeDisposable)
    }

    fun openTapLink(type: TapType) {
        val url = mGetBaseUrlUseCase.url

        // Only the three listed tap types emit a URL, and any other type emits nothing; the
        // privacy-policy link carries no utm query parameter.
        when (type) {
            TapType.ABOUT -> webUrl.value = "$url/about?utm=app-android"
            TapType.HOW_IT_WORKS -> webUrl.value =
                "$url/how-it-works?utm=app-android"
            TapType.PRIVACY_POLICY -> webUrl.value = "$url/privacy-policy"
            else -> {}
        }
    }

    fun updateProfileInfo() {
        // Reads currentUser at call time, so before the user loads, both fields are empty strings.
        profileInfo.value = InviteFriendsState(
            referralText = currentUser?.referralText.orEmpty(),
            referralLink = currentUser?.referralLink.orEmpty()
        )
    }

    fun emitReload() {
        reloadEvent.call()
    }

    /**
     * Yields 0 when no user is loaded, so callers cannot tell a missing user from a user whose id
     * is 0.
     */
    fun getUserId() = currentUser?.userId ?: 0

}
