/*
 * Decides whether the chat tab may show chats. refreshData checks the login first; when logged in
 * it loads the user and then the user preference, and emits both together as an AuthResult;
 * otherwise it fires loginRequiredEvent. Every subscription is added to compositeDisposable from
 * BaseViewModel.
 */
package com.veldatix.android.presentation.ui.main.tab.chat

import app.chat.AuthResult
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.UserEntity
import com.veldatix.android.domain.usecase.GetUserPreferenceUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import io.reactivex.rxkotlin.addTo
import logging2.Logger

class TabChatViewModel(
    private val mGetUserUseCase: GetUserUseCase,
    private val mGetPushTokenUseCase: GetUserPreferenceUseCase,
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase
) : BaseViewModel() {

    /**
     * Carries the user together with the preference value that getUserPreference returned.
     */
    val userTokenEvent = SingleLiveEvent<AuthResult>()
    val loginRequiredEvent = SingleLiveEvent<Any>()

    fun refreshData() {
        mCheckIsLoggedInUseCase.isLoggedIn()
            .subscribe({
                if (it) {
                    mGetUserUseCase.getUser(false)
                        .subscribe(::onGetUserSuccess, Logger::log)
                        .addTo(compositeDisposable)
                } else loginRequiredEvent.call()
            }, {})
            .addTo(compositeDisposable)
    }

    /**
     * A second step that runs only after the user loads; errors are logged and emit no event.
     */
    private fun onGetUserSuccess(user: UserEntity) {
        mGetPushTokenUseCase.getUserPreference()
            .subscribe({
                userTokenEvent.value = AuthResult(user, it)
            }, Logger::log)
            .addTo(compositeDisposable)
    }
}
