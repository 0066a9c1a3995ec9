package com.veldatix.android.data.remote.response

import app.model.FeaturedMomentEntity

/**
 * One moment of a featured moment group.
 */
class FeaturedMomentResponse {
    var id: Int = 0
    var name: String? = ""
    var slug: String? = ""

    fun toEntity() = FeaturedMomentEntity(id, name ?: "", slug ?: "")
}
