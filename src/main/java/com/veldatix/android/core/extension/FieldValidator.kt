package com.veldatix.android.core.extension

/**
 * Rules for the form fields: the e-mail format, and phone numbers of digits only, 8 to 15 long.
 */
object FieldValidator {

    val email: Regex = Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    private val phoneNumber = Regex("[0-9]+")
    private const val PHONE_MIN_LENGTH = 8
    private const val PHONE_MAX_LENGTH = 15

    fun validateTextField(text: String, pattern: Regex): FieldValidationState = when {
        text.isEmpty() -> FieldValidationState.EMPTY
        !pattern.matches(text) -> FieldValidationState.WRONG_FORMAT
        else -> FieldValidationState.VALID
    }

    fun isValidPhoneNumberFormat(phone: String): Boolean = phoneNumber.matches(phone)

    fun isPhoneNumberLengthIsValid(phone: String): Boolean =
        phone.length in PHONE_MIN_LENGTH..PHONE_MAX_LENGTH
}
