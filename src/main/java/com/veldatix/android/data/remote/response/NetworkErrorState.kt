/*
 * An ErrorState carrying a network error's message, which may be null.
 */
package com.veldatix.android.data.remote.response

data class NetworkErrorState(override val errorMessage: String?) : ErrorState()
