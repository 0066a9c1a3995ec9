/*
 * Runs a step-by-step sign-up form. Setter methods store each field in one shared SignUpViewParam.
 * Each validate method then checks the stored value. If the check fails, it fires that field's
 * error event. If it passes, it posts the step's SignUpOrderEnum value on orderEvent so the screen
 * can move on. The email is checked remotely before it is written into the shared param.
 * submitSignUpData sends the gathered values through SignUpUseCase. Rx subscriptions are added to
 * the compositeDisposable inherited from BaseViewModel.
 */
package com.veldatix.android.presentation.ui.auth.signup

import app.chat.AuthResult
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.extension.FieldValidator
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.GetTermAndCondUseCase
import com.veldatix.android.domain.usecase.user.CheckEmailUseCase
import com.veldatix.android.domain.usecase.user.ReferralCodeUseCase
import com.veldatix.android.domain.usecase.user.SignUpUseCase
import com.veldatix.android.presentation.ui.auth.signup.viewparam.SignUpOrderEnum
import com.veldatix.android.presentation.ui.auth.signup.viewparam.SignUpViewParam
import com.veldatix.commonlibrary.utils.StringUtils
import io.reactivex.rxkotlin.addTo
import app.model.MessageEntity
import app.model.TermsConds
import app.model.UserEntity

class SignUpViewModel(private val signUpUseCase: SignUpUseCase,
                      private val getTermAndCondUseCase: GetTermAndCondUseCase,
                      private val mCheckEmailUseCase: CheckEmailUseCase,
                      private val mAdjustRegisterReferralCodeUseCase: ReferralCodeUseCase)
    : BaseViewModel() {

    /**
     * Holds every field across all steps, and submitSignUpData reads only from here. setEmail does
     * not write here; signUpParam.email is set only by handleCheckEmailResult.
     */
    var signUpParam: SignUpViewParam = SignUpViewParam()
    /**
     * Raw typed address used by submitEmail. It can differ from signUpParam.email until a remote
     * check records it.
     */
    private var email: String = ""

    /**
     * Set by enableNationalityEdit and cleared by validateNationality. While true, submit sends
     * phoneNationalityCode as the country instead of nationalityCode.
     */
    var nationalityEdited = false
    /**
     * Set by enableBirthdayEdit and cleared by validateBirthday. While true, submit sends an empty
     * birthday.
     */
    var birthdayEdited = false

    // event
    val signUpSuccessEvent: SingleLiveEvent<UserEntity> = SingleLiveEvent()
    val termsEvent: SingleLiveEvent<List<TermsConds>> = SingleLiveEvent()
    val termsLoadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val dismissProgressEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val passwordSuccessEvent: SingleLiveEvent<AuthResult> = SingleLiveEvent()
    /**
     * Carries the int value of the step that just passed validation.
     */
    val orderEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    val invalidEmailEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val emptyEmailEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val emailAvailableEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val emailFieldEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val httpErrorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val networkErrorEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val emailSubmitEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    // name
    val nameEmptyEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val nameSubmitEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    // gender
    val genderEmptyEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    // nationality
    val nationalityNameEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val nationalityEmptyEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    // phone
    val phoneCodeEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val phoneNumberEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val invalidPhoneFormatEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val invalidPhoneLengthEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val phoneEmptyEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val phoneCodeEmptyEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val phoneSubmitEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    // birthday
    val birthdayEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val birthdayEmptyEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    // password
    val passwordShortEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val passwordEmptyEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val passwordSubmitEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val passwordValidEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * handleCheckEmailResult resets this flag to false when it records a different email.
     * Acceptance given before switching addresses is therefore dropped.
     */
    fun acceptTermsAndConditions() {
        signUpParam.isVerified = true
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun submitEmail() {
        // Fires on every submit, before any outcome, so the screen can react to the attempt
        // itself.
        emailSubmitEvent.call()

        when {
            // The empty check runs before the format check, so an empty string yields only
            // emptyEmailEvent. Only a well-formed address reaches the network check.
            email.isEmpty() -> emptyEmailEvent.call()
            !StringUtils.validateEmail(email) -> invalidEmailEvent.call()
            else -> checkEmailAvailability(email)
        }
    }

    fun setFullName(fullName: String) {
        signUpParam.fullName = fullName
    }

    fun setGender(gender: String) {
        signUpParam.gender = gender
    }

    fun setNationality(nationalityCode: String, nationalityName: String) {
        signUpParam.nationalityCode = nationalityCode
        signUpParam.nationality = nationalityName

        // Echoes the stored name back so the field shows it. The same pattern is used by the phone
        // and birthday setters.
        nationalityNameEvent.value = signUpParam.nationality
    }

    fun setPhoneCode(phoneCode: String, phoneNationalityCode: String) {
        signUpParam.phoneNationalityCode = phoneNationalityCode
        signUpParam.phoneCode = phoneCode

        phoneCodeEvent.value = signUpParam.phoneCode
    }

    fun setPhone(phone: String) {
        signUpParam.phone = phone

        phoneNumberEvent.value = signUpParam.phone
    }

    fun setBirthday(birthday: String) {
        signUpParam.birthday = birthday

        birthdayEvent.value = signUpParam.birthday
    }

    fun setPassword(password: String) {
        signUpParam.password = password
    }

    /**
     * Exposes the use case's code to callers. submitSignUpData does not use it.
     */
    fun getReferralCode(): String = mAdjustRegisterReferralCodeUseCase.getReferralCode()

    /**
     * Validates gender
     */
    fun validateGender() {
        // Uses isEmpty, so a gender of spaces passes.
        if (signUpParam.gender.isEmpty()) {
            genderEmptyEvent.call()
            return
        }

        orderEvent.value = SignUpOrderEnum.GENDER.value
    }

    /**
     * Validates fullname
     */
    fun validateName() {
        // Fires before validation so the screen can react to every submit attempt.
        nameSubmitEvent.call()

        if (signUpParam.fullName.isEmpty()) {
            nameEmptyEvent.call()
            return
        }

        orderEvent.value = SignUpOrderEnum.NAME.value
    }

    /**
     * Validates phone code and phone number
     */
    fun validatePhone() {
        phoneSubmitEvent.call()

        val phoneCode = signUpParam.phoneCode
        val phone = signUpParam.phone

        // When both values are blank, both events fire so both fields show errors at once. isBlank
        // treats whitespace-only input as empty, unlike the isEmpty checks for other fields.
        if (phoneCode.isBlank() && phone.isBlank()) {
            phoneCodeEmptyEvent.call()
            phoneEmptyEvent.call()
            return
        }

        if (phoneCode.isBlank()) {
            phoneCodeEmptyEvent.call()
            return
        }


        if (phone.isBlank()) {
            phoneEmptyEvent.call()
            return
        }

        // Format is checked before length, so a malformed number reports only the format error.
        if (!FieldValidator.isValidPhoneNumberFormat(phone)) {
            invalidPhoneFormatEvent.call()
            return
        }

        if (!FieldValidator.isPhoneNumberLengthIsValid(phone)) {
            invalidPhoneLengthEvent.call()
            return
        }

        orderEvent.value = SignUpOrderEnum.PHONE.value
    }

    /**
     * Validates birthday
     */
    fun validateBirthday() {
        if (signUpParam.birthday.isEmpty()) {
            birthdayEmptyEvent.call()
            return
        }

        // Leaving edit mode means submit sends the stored birthday again.
        birthdayEdited = false

        orderEvent.value = SignUpOrderEnum.BIRTHDAY.value
    }

    /**
     * Validates password
     */
    fun validatePassword() {
        passwordSubmitEvent.call()

        val password = signUpParam.password

        // Cases by length: empty gives passwordEmptyEvent, 5 characters give passwordShortEvent,
        // and 6 or more give passwordValidEvent. No orderEvent is posted for this step.
        when {
            password.isEmpty() -> passwordEmptyEvent.call()
            password.length < 6 -> passwordShortEvent.call()
            else -> {
                signUpParam.password = password
                passwordValidEvent.call()
            }
        }
    }

    /**
     * Changes and saves state that indicates user wants to edit the birthday
     */
    fun enableBirthdayEdit() {
        birthdayEdited = true

        orderEvent.value = SignUpOrderEnum.BIRTHDAY.value
    }

    fun enableNationalityEdit() {
        nationalityEdited = true

        orderEvent.value = SignUpOrderEnum.NATIONALITY.value
    }

    /**
     * Validates nationality
     */
    fun validateNationality() {
        if (signUpParam.nationality.isEmpty()) {
            nationalityEmptyEvent.call()
            return
        }

        nationalityEdited = false

        orderEvent.value = SignUpOrderEnum.NATIONALITY.value
    }

    /**
     * Submits sign up data
     */
    fun submitSignUpData(firebaseToken: String, deviceId: String) {
        // Set before the request and cleared in both handleSignUpResult and onSignUpFailed.
        loadingEvent.value = true

        val email = signUpParam.email
        val password = signUpParam.password
        val fullName = signUpParam.fullName
        val phoneCode = signUpParam.phoneCode
        val phone = signUpParam.phone
        // For example, with nationalityEdited true the phone's nationality code is sent as the
        // country. Otherwise the chosen nationality code is sent.
        val country = if (nationalityEdited) signUpParam.phoneNationalityCode else signUpParam.nationalityCode
        // These three values are fixed here and not taken from user input.
        val referralCode = ""
        val iosVersion = ""
        val appVersion = ""
        val gender = signUpParam.gender
        // While birthdayEdited is true, the birthday goes out as an empty string whatever was
        // stored.
        val birthday = if (birthdayEdited) "" else signUpParam.birthday
        val isVerified = signUpParam.isVerified

        signUpUseCase.signUp(email, password, fullName, phoneCode, phone, country,
                referralCode, iosVersion, appVersion, firebaseToken, deviceId, gender, birthday, isVerified)
                .subscribe({ handleSignUpResult(it, firebaseToken) }, ::onSignUpFailed)
                .addTo(compositeDisposable)

    }

    /**
     * Checks email availability if email is registered or not
     * @param email field
     */
    fun checkEmailAvailability(email: String) {
        mCheckEmailUseCase.checkEmail(email)
                .subscribe({ handleCheckEmailResult(it, email) }, ::onCheckEmailFailed)
                .addTo(compositeDisposable)
    }

    /**
     * Handles result of the email check
     * @param email field
     */
    private fun handleCheckEmailResult(result: MessageEntity, email: String) {
        // On success, only emailAvailableEvent fires and signUpParam is left unchanged.
        if (result.success) {
            emailAvailableEvent.value = email
            return
        }

        // Recording a new address drops any earlier verification. For example, if a@x was verified
        // and a check on b@x fails, isVerified becomes false and emailFieldEvent fires.
        if (signUpParam.email != email) {
            signUpParam.email = email
            signUpParam.isVerified = false
        }
        // An address not yet verified goes through the emailed code first.
        if (!signUpParam.isVerified) {
            emailFieldEvent.value = email
            return
        }

        // Reached only when the address equals the one already recorded and it is still verified.
        orderEvent.value = SignUpOrderEnum.EMAIL.value
    }

    /**
     * Handles sign up result
     * @param user data
     */
    private fun handleSignUpResult(user: UserEntity, firebaseToken: String) {
        // Emission order: the user, then dismissal, then loading cleared, then the AuthResult
        // pairing the user with the token.
        signUpSuccessEvent.value = user
        dismissProgressEvent.call()
        loadingEvent.value = false
        passwordSuccessEvent.value = AuthResult(user, firebaseToken)
    }

    /**
     * Handles sign up error
     *
     */
    private fun onSignUpFailed(e: Throwable) {
        dismissProgressEvent.call()
        loadingEvent.value = false
        // Errors that are not SEException only dismiss progress and clear loading; no toast is
        // shown.
        if (e is SEException) {
            when (e.type) {
                SEException.Type.CommonError, SEException.Type.NetworkError -> {
                    showConnectionErrorToastEvent.call()
                }

                SEException.Type.HttpError -> {
                    // The message is null when e.error is null.
                    showErrorToastEvent.value = e.error?.message
                }
            }
        }
    }

    /**
     * Handle check email error
     * @param e exception
     */
    private fun onCheckEmailFailed(e: Throwable) {
        // Failures that are not SEException emit nothing. No loading state is involved in the
        // email check.
        if (e is SEException) {
            if (e.type == SEException.Type.HttpError) {
                httpErrorMessageEvent.value = e.error?.message
            } else if (e.type == SEException.Type.NetworkError || e.type == SEException.Type.CommonError) {
                networkErrorEvent.call()
            }
        }
    }

    /**
     * Loads terms and conditions
     */
    fun loadTermsConds() {
        // Always requests the BOOKING_TERM_AND_CONDITION type.
        getTermAndCondUseCase.getTermAndConds(GetTermAndCondUseCase.TermAndCondType.BOOKING_TERM_AND_CONDITION)
                .doOnSubscribe { termsLoadingEvent.postValue(true) }
                .subscribe(::onLoadTermAndCondSuccess, ::onLoadTermAndCondFailed)
                .addTo(compositeDisposable)
    }

    /**
     * Handles load terms
     * @param data loaded terms and conditions
     */
    private fun onLoadTermAndCondSuccess(data: List<TermsConds>) {
        termsLoadingEvent.value = false

        // An empty list only clears loading and leaves termsEvent untouched.
        if (data.isNotEmpty()) {
            termsEvent.value = data
        }
    }

    /**
     * Handle load terms error
     * @param error exception
     */
    private fun onLoadTermAndCondFailed(error: Throwable) {
        error.printStackTrace()

        // Loading is cleared on failure too, so the indicator never stays on.
        termsLoadingEvent.value = false
    }
}
