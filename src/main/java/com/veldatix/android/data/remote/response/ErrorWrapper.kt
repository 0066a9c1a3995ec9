/*
 * Turns any Throwable into an ErrorState for callers. Only RetrofitException is inspected. HTTP
 * errors become HttpErrorState with the server's message, and network failures become
 * NetworkErrorState. Every other kind, and every other throwable, becomes CommonErrorState with a
 * fixed code string.
 */
package com.veldatix.android.data.remote.response

import com.veldatix.android.core.request.RetrofitException
import java.io.IOException

object ErrorWrapper {
    private const val NETWORK_ERROR = "NETWORK_ERROR"
    private const val COMMON_ERROR = "COMMON_ERROR"

    fun getErrorState(error: Throwable): ErrorState {
        if (error is RetrofitException) {
            return when {
                error.kind == RetrofitException.Kind.HTTP -> {
                    // An unreadable body throws IOException. It is caught and turned into null so
                    // the fallback below can run, instead of the exception escaping getErrorState.
                    val errorBody = try {
                        error.getErrorBodyAs(ErrorResponse::class.java)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                    // An HTTP error without a readable body is reported as a network error
                    errorBody?.let {
                        HttpErrorState(it.message)
                    } ?: run {
                        NetworkErrorState(NETWORK_ERROR)
                    }
                }

                error.kind == RetrofitException.Kind.NETWORK -> {
                    NetworkErrorState(NETWORK_ERROR)
                }

                else -> {
                    CommonErrorState(COMMON_ERROR)
                }
            }
        }
        return CommonErrorState(COMMON_ERROR)
    }
}
