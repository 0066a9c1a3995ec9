/*
 * Pairs each authentication option with a string that toString returns and fromValue maps back to
 * the constant.
 */
package com.veldatix.android.presentation.ui.auth.welcome.state

import java.util.NoSuchElementException

enum class AuthType(private val mValue: String) {
    DEFAULT("default"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    SIGN_UP("sign_up");

    override fun toString(): String {
        return mValue
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, and an unmatched string throws
         * NoSuchElementException.
         */
        fun fromValue(value: String): AuthType {
            AuthType.values().forEach {
                if (it.mValue == value) {
                    return it
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
