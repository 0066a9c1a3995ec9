/*
 * Wraps an error message as a concrete ErrorState by overriding its errorMessage property.
 */
package com.veldatix.android.data.remote.response

data class HttpErrorState(override val errorMessage : String) : ErrorState()
