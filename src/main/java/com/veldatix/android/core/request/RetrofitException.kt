package com.veldatix.android.core.request

import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Response
import java.io.IOException

/**
 * A failed Retrofit call: HTTP for a non-2xx response, NETWORK for an I/O failure, UNEXPECTED for
 * anything else.
 */
class RetrofitException(
    val kind: Kind,
    val response: Response<*>?,
    cause: Throwable?
) : RuntimeException(cause?.message, cause) {

    enum class Kind {
        HTTP,
        NETWORK,
        UNEXPECTED
    }

    /**
     * The error body parsed as the given type, or null when there is no body. A body that can't be
     * read or parsed throws IOException.
     */
    @Throws(IOException::class)
    fun <T> getErrorBodyAs(type: Class<T>): T? {
        val body = response?.errorBody() ?: return null
        try {
            return Gson().fromJson(body.charStream(), type)
        } catch (e: JsonParseException) {
            throw IOException(e)
        }
    }
}
