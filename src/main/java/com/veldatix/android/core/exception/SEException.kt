package com.veldatix.android.core.exception

import app.model.MessageEntity
import com.veldatix.android.core.request.RetrofitException
import com.veldatix.android.data.remote.response.ErrorResponse
import retrofit2.HttpException
import java.io.IOException

/**
 * The app's error: type tells how it failed, error holds the server's message for an HTTP error,
 * and errorCode is the HTTP status (0 when there was no response).
 */
class SEException(
    val type: Type = Type.CommonError,
    message: MessageEntity? = null,
    val errorCode: Int = 0,
    cause: Throwable? = null
) : Exception(message?.message, cause) {

    val error: MessageEntity? = message

    enum class Type {
        HttpError,
        NetworkError,
        CommonError
    }
}

/**
 * An HTTP error with a readable body becomes HttpError with the body's message; one without a
 * readable body, and any I/O failure, becomes NetworkError; anything else CommonError.
 */
fun Throwable.toSEException(): SEException {
    if (this is SEException) return this
    val retrofitException = when (this) {
        is RetrofitException -> this
        is HttpException -> RetrofitException(RetrofitException.Kind.HTTP, response(), this)
        is IOException -> RetrofitException(RetrofitException.Kind.NETWORK, null, this)
        else -> RetrofitException(RetrofitException.Kind.UNEXPECTED, null, this)
    }
    return when (retrofitException.kind) {
        RetrofitException.Kind.HTTP -> {
            val body = try {
                retrofitException.getErrorBodyAs(ErrorResponse::class.java)
            } catch (e: IOException) {
                null
            }
            val code = retrofitException.response?.code() ?: 0
            if (body != null) {
                SEException(SEException.Type.HttpError, MessageEntity(false, body.message), code, this)
            } else {
                SEException(SEException.Type.NetworkError, null, code, this)
            }
        }
        RetrofitException.Kind.NETWORK -> SEException(SEException.Type.NetworkError, cause = this)
        else -> SEException(SEException.Type.CommonError, cause = this)
    }
}
