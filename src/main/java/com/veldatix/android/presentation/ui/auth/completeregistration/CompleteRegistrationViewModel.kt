/*
 * Drives a sign-up completion form by building one UserEntity, checking the typed fields and
 * sending the result through SignUpUseCase, with every outcome reported to the view as a one-shot
 * event. The usual order is applySocialData to seed names and a social id, the nationality or
 * phone-code pickers to store nationalityCode, validateSignupFields to copy valid input into the
 * user and emit validatedUserEvent, then submitSignupData with that user. Sign-up results are
 * routed to onSignUpSuccess or onSignUpFailed. Loading the booking terms is a separate request,
 * and both Rx subscriptions are added to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.auth.completeregistration

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.extension.FieldValidator
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.GetTermAndCondUseCase
import com.veldatix.android.domain.usecase.user.ReferralCodeUseCase
import com.veldatix.android.domain.usecase.user.SignUpUseCase
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.commonlibrary.utils.StringUtils
import app.chat.AuthResult
import io.reactivex.rxkotlin.addTo
import app.model.TermsConds
import app.model.UserEntity

class CompleteRegistrationViewModel(
        private val signUpUseCase: SignUpUseCase,
        private val getTermAndCondUseCase: GetTermAndCondUseCase,
        private val mAdjustRegisterReferralCodeUseCase: ReferralCodeUseCase
) : BaseViewModel() {

    /**
     * Written by both picker callbacks, so the most recent selection wins; validateSignupFields
     * copies it into user.nationality, using an empty string while nothing has been picked.
     */
    private var nationalityCode: String? = null
    /**
     * The single user object mutated by applySocialData and validateSignupFields, and re-emitted
     * each time through userEvent or validatedUserEvent.
     */
    private var user: UserEntity = UserEntity()
    /**
     * Starts true and is only ever cleared, by applySocialData when the social last name is null
     * or empty; submitSignupData forwards it as the final signUp argument.
     */
    private var isValid = true

    //user
    val userEvent = SingleLiveEvent<UserEntity>()

    val nationalityNameEvent = SingleLiveEvent<String>()
    val phoneCodeEvent = SingleLiveEvent<String>()

    val invalidEmailEvent = SingleLiveEvent<Any>()
    val emptyFullnameEvent = SingleLiveEvent<Any>()
    val emptyPhoneCodeEvent = SingleLiveEvent<Any>()
    val emptyPhoneEvent = SingleLiveEvent<Any>()
    val invalidPhoneFormatEvent = SingleLiveEvent<Any>()
    val invalidPhoneLengthEvent = SingleLiveEvent<Any>()
    val notSpecifiedGenderEvent = SingleLiveEvent<Any>()
    val emptyNationalityEvent = SingleLiveEvent<Any>()
    val emptyBirthdayEvent = SingleLiveEvent<Any>()

    val phoneCodeErrorEvent = SingleLiveEvent<Any>()
    val phoneErrorEvent = SingleLiveEvent<Any>()
    val phoneCodeAndPhoneErrorEvent = SingleLiveEvent<Any>()

    val termsLoadingEvent = SingleLiveEvent<Boolean>()
    val termsEvent = SingleLiveEvent<List<TermsConds>>()

    val submitLoadingEvent = SingleLiveEvent<Boolean>()
    val signUpSuccessEvent = SingleLiveEvent<UserEntity>()
    val validatedUserEvent = SingleLiveEvent<UserEntity>()
    val errorEvent = SingleLiveEvent<Boolean>()

    val signUpErrorEvent = SingleLiveEvent<AuthResult>()

    fun loadTermsConds() {
        // The loading flag goes through postValue because doOnSubscribe runs on whichever thread
        // subscribes; the callbacks clear it with a direct assignment.
        getTermAndCondUseCase.getTermAndConds(GetTermAndCondUseCase.TermAndCondType.BOOKING_TERM_AND_CONDITION)
                .doOnSubscribe { termsLoadingEvent.postValue(true) }
                .subscribe(this::onLoadTermsAndCondsSuccess, this::onLoadTermsAndCondsFailed)
                .addTo(compositeDisposable)
    }

    private fun onLoadTermsAndCondsFailed(t: Throwable) {
        t.printStackTrace()
        termsLoadingEvent.value = false
    }

    /**
     * An empty result only clears the loading flag, so termsEvent keeps its previous value and
     * observers are not notified.
     */
    private fun onLoadTermsAndCondsSuccess(terms: List<TermsConds>) {
        termsLoadingEvent.value = false
        if (terms.isNotEmpty()) {
            termsEvent.value = terms
        }
    }

    val referralCode: String
        get() {
            return mAdjustRegisterReferralCodeUseCase.getReferralCode()
        }

    /**
     * errorEvent is always raised, but a toast appears only for SEException: the HTTP error's
     * message, or the connection toast for common and network errors; any other throwable shows
     * nothing beyond errorEvent.
     */
    private fun onSignUpFailed(t: Throwable) {
        submitLoadingEvent.value = false

        //show error
        errorEvent.value = true

        if (t is SEException) {
            if (t.type === SEException.Type.HttpError) {
                showErrorToastEvent.value = t.error?.message
            } else if (t.type === SEException.Type.CommonError || t.type === SEException.Type.NetworkError) {
                showConnectionErrorToastEvent.call()
            }
        }
    }

    /**
     * A null token is sent as an empty string inside the AuthResult emitted on signUpErrorEvent,
     * which is emitted before signUpSuccessEvent.
     */
    private fun onSignUpSuccess(user: UserEntity, firebaseToken: String?) {
        submitLoadingEvent.value = false
        signUpErrorEvent.value = AuthResult(user, firebaseToken ?: "")
        signUpSuccessEvent.value = user
    }

    fun onNationalitySelected(nationalityCode: String, nationalityName: String) {
        this.nationalityCode = nationalityCode
        nationalityNameEvent.value = nationalityName
    }

    fun onPhoneCodeSelected(phoneCode: String, nationalityCode: String) {
        phoneCodeEvent.value = phoneCode
        this.nationalityCode = nationalityCode
    }

    fun applySocialData(firstName: String?, lastName: String?, id: String?, type: String?) {

        user.firstName = firstName ?: ""
        user.lastName = lastName ?: ""

        // Matching uses the enum's toString, so an unrecognised or null type fills neither social
        // id, while names are still applied.
        if (type == AuthType.FACEBOOK.toString()) {
            user.facebook = id ?: ""
        } else if (type == AuthType.GOOGLE.toString()) {
            user.google = id ?: ""
        }

        if (lastName.isNullOrEmpty()) isValid = false

        userEvent.value = user
    }

    fun submitSignupData(firebaseToken: String?, deviceId: String, user: UserEntity) {

        // No guard prevents a second call while one is in flight; each call starts its own sign-up
        // request.
        submitLoadingEvent.postValue(true)

        // Uses the user passed in, not the field, so the caller must hand over the validated
        // object; the two blank arguments are sent as empty strings.
        signUpUseCase.signUp(
                user.lastName,
                "",
                user.firstName,
                user.phoneCode, user.phone, user.nationality,
                user.facebook, user.google, "",
                firebaseToken ?: "", // firebase token
                deviceId, user.gender, user.birthday, isValid)
                .subscribe({ onSignUpSuccess(it, firebaseToken) }, this::onSignUpFailed)
                .addTo(compositeDisposable)
    }

    fun validateSignupFields(email: String,
                             fullname: String,
                             phoneCode: String,
                             phone: String,
                             gender: String,
                             nationality: String,
                             birthday: String) {

        // This local shadows the field of the same name, so validation failures here never change
        // what submitSignupData sends.
        var isValid = true

        // Each check runs independently, so one call can fire several error events; the user is
        // updated only when every check passes.
        if (!StringUtils.validateEmail(email)) {
            invalidEmailEvent.call()
            isValid = false
        }
        if (fullname.isEmpty()) {
            emptyFullnameEvent.call()
            isValid = false
        }
        if (phoneCode.isEmpty()) {
            emptyPhoneCodeEvent.call()
            isValid = false
        }
        // Only the first failing phone check reports: an empty phone fires emptyPhoneEvent and
        // skips the format and length checks, and a badly formatted phone never reaches the length
        // check.
        if (phone.isEmpty()) {
            emptyPhoneEvent.call()
            isValid = false
        } else if (!FieldValidator.isValidPhoneNumberFormat(phone)) {
            invalidPhoneFormatEvent.call()
            isValid = false
        } else if (!FieldValidator.isPhoneNumberLengthIsValid(phone)) {
            invalidPhoneLengthEvent.call()
            isValid = false
        }
        // The comparison is exact and case-sensitive, so only the literal "Not Specified" blocks
        // submission.
        if (gender == "Not Specified") {
            notSpecifiedGenderEvent.call()
            isValid = false
        }

        if (isValid) {
            user.lastName = email
            user.firstName = fullname
            user.phoneCode = phoneCode
            user.phone = phone
            user.gender = gender
            user.nationality = nationalityCode ?: ""
            user.birthday = birthday
            validatedUserEvent.value = user
        }
    }

    /**
     * If both values are non-empty, all three events fire; if exactly one is, only its own event
     * fires; if both are empty, nothing fires.
     */
    fun validatePhone(phoneCode: String, phone: String) {
        if (phoneCode.isNotEmpty() && phone.isNotEmpty()) {
            phoneCodeErrorEvent.call()
            phoneErrorEvent.call()
            phoneCodeAndPhoneErrorEvent.call()
        } else if (phoneCode.isNotEmpty()) phoneCodeErrorEvent.call() else if (phone.isNotEmpty()) phoneErrorEvent.call()
    }

}
