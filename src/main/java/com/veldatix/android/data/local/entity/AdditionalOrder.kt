/*
 * Maps an additional order and its detail lines between app.model entities and a Realm object.
 * create converts each detail entity through AdditionalOrderDetail.create and stores the results
 * as a RealmList. toEntity maps them back and hands every detail the order's own status, because
 * the details do not store one.
 */
package com.veldatix.android.data.local.entity

import app.model.AdditionalOrderEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class AdditionalOrder : RealmModel {

    @PrimaryKey var id: Int = 0
    @Required var code: String = ""
    @Required var status: String = ""
    private var additionalOrderDetails: RealmList<AdditionalOrderDetail>? = null

    fun toEntity(): AdditionalOrderEntity = AdditionalOrderEntity(id, code, status,
            additionalOrderDetails?.map { it.toEntity(status) } ?: emptyList())

    fun getAdditionalOrderDetails(): List<AdditionalOrderDetail>? = additionalOrderDetails

    fun setAdditionalOrderDetails(additionalOrderDetails: List<AdditionalOrderDetail>?) {
        // A null argument leaves the current list unchanged rather than clearing it.
        additionalOrderDetails?.let { details -> this.additionalOrderDetails = RealmList(*details.toTypedArray()) }
    }

    companion object {
        fun create(entity: AdditionalOrderEntity) = AdditionalOrder().apply {
            id = entity.id
            code = entity.code
            status = entity.status
            setAdditionalOrderDetails(entity.additionalOrderDetail.map {
                AdditionalOrderDetail.create(it)
            })
        }
    }
}
