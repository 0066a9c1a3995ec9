/*
 * Base type for error outcomes, each giving an optional error message.
 */
package com.veldatix.android.data.remote.response

sealed class ErrorState {
    abstract val errorMessage: String?
}
