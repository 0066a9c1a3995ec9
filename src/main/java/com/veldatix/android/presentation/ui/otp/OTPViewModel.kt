/*
 * Drives a one-time-code screen. It sends a verification email for an address, keeps an expiration
 * timestamp, publishes the time left, and checks a code built from four input parts. `initialize`
 * must run first, because it stores the email that both use cases receive. Each result or failure
 * reaches the view only through one-shot events, and both subscriptions are added to the inherited
 * `compositeDisposable`.
 */
package com.veldatix.android.presentation.ui.otp

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.ui.BaseViewModel
import app.model.MessageEntity
import com.veldatix.android.domain.usecase.user.SendEmailVerificationUseCase
import com.veldatix.android.domain.usecase.user.ValidateOtpUseCase
import com.veldatix.commonlibrary.utils.DateUtils2
import io.reactivex.rxkotlin.addTo
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2

class OTPViewModel(
    private val mSendVerificationEmailUseCase: SendEmailVerificationUseCase,
    private val mValidateOtpUseCase: ValidateOtpUseCase,
    private val mDateUtils: DateUtils2
) : BaseViewModel() {
    val loadingEvent = SingleLiveEvent2<Boolean>()
    val emailErrorEvent = SingleLiveEvent2<String?>()
    val genericErrorEvent = SingleLiveEvent2<Any>()
    val otpErrorMessage = SingleLiveEvent2<String?>()
    val otpErrorEvent = SingleLiveEvent2<Any>()
    val timerEvent = SingleLiveEvent2<Long>()
    val codeRequiredEvent = SingleLiveEvent2<Any>()
    val countdownTime = SingleLiveEvent2<Long>()
    val errorState = SingleLiveEvent2<Boolean>()
    private var expirationTime: Long = 0
    var email = ""
    var otpCode = ""

    /**
     * An empty email closes the screen at once. An `expirationTime` of 0 means no code has been
     * sent yet, so an email is requested. A future timestamp resumes the countdown, and a past one
     * publishes nothing.
     */
    fun initialize(email: String, expirationTime: Long) {
        if (email.isEmpty()) {
            finishActivityEvent.call()
            return
        }
        this.email = email
        this.expirationTime = expirationTime
        if (expirationTime == 0L) {
            sendEmailVerification()
        } else if (expirationTime > mDateUtils.getCurrentTimeStamp()) {
            updateCountdown()
        }
    }

    /**
     * Unlike `validateOtp`, this posts no loading events. A success with `success == false` shows
     * the server message instead of starting a countdown.
     */
    fun sendEmailVerification() { // handle error and success
        mSendVerificationEmailUseCase
            .sendEmailVerification(email)
            .subscribe({ t -> onSendVerificationEmailSuccess(t) }
            ) { t -> onSendVerificationEmailFailed(t) }
            .addTo(compositeDisposable)
    }

    /**
     * Only an `SEException` of type `HttpError` shows its server message; any other throwable
     * falls to the generic event. `errorState` becomes true in both cases and is never reset here.
     */
    internal fun onSendVerificationEmailFailed(e: Throwable) {
        if (e is SEException && e.type === SEException.Type.HttpError) {
            emailErrorEvent.setValue(e.error?.message)
        } else {
            genericErrorEvent.call()
        }
        errorState.setValue(true)
    }

    private fun onSendVerificationEmailSuccess(messageEntity: MessageEntity) {
        if (messageEntity.success) {
            // For example, a current time of 1,000,000 ms gives an expiration of 1,060,000, so
            // `updateCountdown` publishes 60000.
            expirationTime = mDateUtils.getCurrentTimeStamp() + 60000 // expires one minute from now
            updateCountdown()
        } else {
            emailErrorEvent.setValue(messageEntity.message)
        }
    }

    fun updateCountdown() {
        // No clamping is done, so a call made after expiry publishes a negative value.
        countdownTime.setValue(expirationTime - mDateUtils.getCurrentTimeStamp())
    }

    fun validateOtp(otp1: String, otp2: String, otp3: String, otp4: String) {
        // The parts are joined in order with no separator, so "1", "2", "3", "4" becomes "1234";
        // empty parts give a shorter code.
        this.otpCode = otp1 + otp2 + otp3 + otp4
        mValidateOtpUseCase
            .validateOtp(email, otpCode)
            .doOnSubscribe { t -> loadingEvent.postValue(true) }
            .doFinally { loadingEvent.postValue(false) }
            .subscribe({ t -> onValidateOtpSuccess(t) }
            ) { t -> onValidateOtpFailed(t) }
            .addTo(compositeDisposable)
    }

    /**
     * Non-HTTP failures are told apart only by an exception message equal to
     * "ERROR_CODE_REQUIRED"; every other message triggers `otpErrorEvent`.
     */
    internal fun onValidateOtpFailed(e: Throwable) {
        if (e is SEException && e.type === SEException.Type.HttpError) {
            otpErrorMessage.setValue(e.error?.message)
        } else {
            if (e.message == "ERROR_CODE_REQUIRED") {
                codeRequiredEvent.call()
            } else {
                otpErrorEvent.call()
            }
        }
    }

    /**
     * A response with `success == false` publishes no event, so the view gets no signal for it.
     */
    private fun onValidateOtpSuccess(messageEntity: MessageEntity) {
        if (messageEntity.success) {
            timerEvent.setValue(expirationTime)
        }
    }
}
