/*
 * An ErrorState that carries only an error message, which may be null.
 */
package com.veldatix.android.data.remote.response

data class CommonErrorState(override val errorMessage: String?) : ErrorState()
