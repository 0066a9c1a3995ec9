/*
 * Wraps the profile detail under a top-level photographer JSON key.
 */
package com.veldatix.android.data.remote.response

data class PhotographerProfileResponse(
	val photographer: PhotographerProfileDetailResponse
)
