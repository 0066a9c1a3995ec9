/*
 * Converts a form component into a FormComponentEntity. The non-null key, name and type are copied
 * as they are, and the options go through mapTo with each OptionResponse's toEntity.
 */
package com.veldatix.android.data.remote.response

import com.veldatix.android.core.extension.mapTo
import app.model.FormComponentEntity

data class FormComponentResponse(
    val key: String,
    val name: String,
    val type: String,
    val options: List<OptionResponse>
) {
    fun toEntity(): FormComponentEntity {
        return FormComponentEntity(
            key = key,
            name = name,
            type = type,
            option = options.mapTo {
                it.toEntity()
            }
        )
    }
}
