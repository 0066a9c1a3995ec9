/*
 * Holds the message text that ErrorWrapper reads from an HTTP error body.
 */
package com.veldatix.android.data.remote.response

data class ErrorResponse(var message: String = "")
