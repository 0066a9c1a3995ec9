/*
 * Backs the main screen by turning use-case results into one-shot events for the UI and keeping a
 * few bits of screen state. getUser loads the user, and on success onUserLoaded publishes the
 * user, runs any pending chat-support navigation and stores an additional-info flag. A 401 failure
 * logs out instead and fires sessionExpiredEvent. Deeplink and destination strings map to
 * Navigation values, and promo loading reads and then clears promoId. Each subscription is added
 * to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.PromotionDetailEntity
import app.model.UserEntity
import com.veldatix.android.domain.usecase.CheckShouldShowComponentUseCase
import com.veldatix.android.domain.usecase.GetFeaturedUseCase
import com.veldatix.android.domain.usecase.SetComponentUseCase
import com.veldatix.android.domain.usecase.SetDontShowComponentUseCase
import com.veldatix.android.domain.usecase.escape.SessionUseCase
import com.veldatix.android.domain.usecase.escape.ShareUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.domain.usecase.user.LogoutUseCase
import com.veldatix.android.domain.usecase.user.ReferralCodeUseCase
import com.veldatix.android.presentation.ui.main.state.Navigation

import logging2.SELog

class MainViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val mLogoutUseCase: LogoutUseCase,
    private val mShouldShowComponentUseCase: CheckShouldShowComponentUseCase,
    private val mSetDontShowComponentUseCase: SetDontShowComponentUseCase,
    private val mSetComponentStateUseCase: SetComponentUseCase,
    private val mGetPromotionDetailUseCase: GetFeaturedUseCase,
    private val mAdjustDeeplinkEscapeUseCase: SessionUseCase,
    private val mAdjustSharedInvitationKeyUseCase: ShareUseCase,
    private val mAdjustRegisterReferralCodeUseCase: ReferralCodeUseCase

) : BaseViewModel() {

    /**
     * Read as an integer by loadPromo, then cleared, so each value is used for one load only.
     */
    var promoId: String? = null
    val sessionExpiredEvent = SingleLiveEvent<Any>()
    val navigationEvent = SingleLiveEvent<Navigation>()
    val promoDiscountEvent = SingleLiveEvent<Int>()
    val userSuccessEvent = SingleLiveEvent<UserEntity>()
    val userUpdateEvent = SingleLiveEvent<UserEntity>()

    val mainRefreshEvent = SingleLiveEvent<Any>()

    val chatSupportEvent = SingleLiveEvent<Any>()
    /**
     * Only the value "chat_support" has an effect, in openPendingChatSupport, which resets it to
     * an empty string after use.
     */
    var pendingDestination: String? = null
    val userRefreshEvent = SingleLiveEvent<Any>()
    val userReadyEvent = SingleLiveEvent<UserEntity>()
    val additionalInfoEvent = SingleLiveEvent<Any>()
    var currentUser: UserEntity? = null

    private val _selectedTabIndex = MutableLiveData<Int>()
    val selectedTabIndex: LiveData<Int>
        get() = _selectedTabIndex
    private var selectedNavigation = Navigation.MENU_HOME

    /**
     * A null promoId requests id 0. For example, "12" requests 12. promoId is cleared right after
     * subscribing, before the result arrives.
     */
    fun loadPromo() {
        val disposable =
            mGetPromotionDetailUseCase.getFeaturedPromo(this.promoId?.toInt() ?: 0).subscribe({
                onLoadPromoSuccess(it)
            }, {
                SELog.e(it)
            })
        compositeDisposable.add(disposable)
        promoId = null
    }

    private fun onLoadPromoSuccess(it: PromotionDetailEntity) {
        this.promoId = null
        promoDiscountEvent.value = it.id
    }

    /**
     * currentUser is stored before the events fire, so the completion callback in getUser can
     * publish the same user through userReadyEvent.
     */
    private fun onUserLoaded(user: UserEntity) {
        this.currentUser = user
        currentUser?.let {
            userSuccessEvent.value = it
            userUpdateEvent.value = it
        }
        openPendingChatSupport()
        setAdditionalInfoPreferences(user.domicile?.name, user.relationshipStatus?.name)
    }

    /**
     * Stores true only when both names are null or empty. For example, a user with no domicile and
     * no relationship status gives true. Errors from the store are swallowed, and
     * additionalInfoEvent fires without waiting for the write.
     */
    private fun setAdditionalInfoPreferences(walletName: String?, shippingName: String?) {
        val disposable = this.mSetComponentStateUseCase.setComponent(
            "ALREADY_FILLED_ADDITIONAL_INFO",
            (walletName.isNullOrEmpty() && shippingName.isNullOrEmpty())
        ).subscribe({}, {})
        compositeDisposable.add(disposable)
        additionalInfoEvent.call()
    }

    /**
     * Unknown or null destinations fall back to MENU_HOME.
     */
    fun navigateTo(destination: String?) {
        when (destination) {
            "escapes" -> navigationEvent.value = Navigation.MENU_ESCAPES
            "profile" -> navigationEvent.value = Navigation.MENU_MY_PROFILE
            "chat" -> navigationEvent.value = Navigation.MENU_CHAT
            else -> navigationEvent.value =
                Navigation.MENU_HOME
        }
    }

    fun setSelectedNavigation(selected: Navigation) {
        this.selectedNavigation = selected
    }

    /**
     * Switches to the profile menu first, then fires chatSupportEvent. Clearing pendingDestination
     * makes this run once per request.
     */
    fun openPendingChatSupport() {
        if (pendingDestination == "chat_support") {
            pendingDestination = ""
            navigationEvent.value = Navigation.MENU_MY_PROFILE
            chatSupportEvent.call()
        }
    }

    /**
     * A stored invitation key or current order code overrides the requested destination and sends
     * the user to escapes.
     */
    fun navigateFromDeeplink(destination: String?) {
        if (!mAdjustSharedInvitationKeyUseCase.getKey().isNullOrEmpty() ||
            !mAdjustDeeplinkEscapeUseCase.getCurrentOrderCode().isNullOrEmpty()
        ) {
            navigateTo("escapes")
        } else {
            navigateTo(destination)
        }
    }

    /**
     * deviceId is used only for the logout call after a 401.
     */
    fun getUser(deviceId: String) {
        val disposable = this.getUserUseCase.getUser(true).subscribe(this::onUserLoaded,
            {
                // An unauthorized response means the session expired: log out and notify.
                if (it is SEException && it.errorCode == 401) {
                    // sessionExpiredEvent fires whether or not logout succeeds. All non-401
                    // errors are ignored.
                    val logoutDisposable = mLogoutUseCase.execute(deviceId).subscribe(
                        { sessionExpiredEvent.call() },
                        { sessionExpiredEvent.call() })
                    compositeDisposable.add(logoutDisposable)
                }
            }, {
                // Runs on completion and publishes only if a user has been loaded.
                currentUser?.let {
                    userReadyEvent.value = it
                }
            })
        compositeDisposable.add(disposable)
    }

    fun clearRegisterReferralCode() {
        mAdjustRegisterReferralCodeUseCase.clearAppData()
    }

    fun setSelectedTabIndex(index: Int) {
        this._selectedTabIndex.value = index
    }

    fun getSelectedTabIndexValue(): Int {
        // Returns 0 before any index has been set.
        return _selectedTabIndex.value ?: 0
    }

    /**
     * handle chat deeplink to navigate to chat menu.
     */
    fun handleChatDeeplink(handle: String?) {
        // A null handle leaves the selection unchanged.
        handle?.let {
            this.selectedNavigation = Navigation.MENU_CHAT
        }
    }
}
