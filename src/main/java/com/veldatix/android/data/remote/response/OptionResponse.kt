/*
 * Pairs a title with a value and converts them to an OptionEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.OptionEntity

data class OptionResponse(
    val title: String,
    val value: String,
) {
    fun toEntity(): OptionEntity = OptionEntity(title, value)
}
