package com.veldatix.android.core.extension

import com.veldatix.commonlibrary.utils.StringUtils

/**
 * Rules for the form fields: the e-mail format of StringUtils, and phone numbers of digits only,
 * 8 to 15 long.
 */
object FieldValidator {

    val email: (String) -> Boolean = StringUtils::validateEmail

    private val phoneNumber = Regex("[0-9]+")
    private const val PHONE_MIN_LENGTH = 8
    private const val PHONE_MAX_LENGTH = 15

    fun validateTextField(text: String, rule: (String) -> Boolean): FieldValidationState = when {
        text.isEmpty() -> FieldValidationState.EMPTY
        !rule(text) -> FieldValidationState.WRONG_FORMAT
        else -> FieldValidationState.VALID
    }

    fun isValidPhoneNumberFormat(phone: String): Boolean = phoneNumber.matches(phone)

    fun isPhoneNumberLengthIsValid(phone: String): Boolean =
        phone.length in PHONE_MIN_LENGTH..PHONE_MAX_LENGTH
}
