/*
 * Stores a voucher's code, extra photo count and value in Realm, converting field by field to and
 * from EscapeVoucherEntity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.EscapeVoucherEntity

@RealmClass
open class EscapeVoucher : RealmModel {

    var code: String = ""

    var extraPhotos: Int = 0
    var value: Int = 0

    /**
     * The arguments are positional, and extraPhotos and value are both Int, so swapping them would
     * still compile.
     */
    fun toEntity() = EscapeVoucherEntity(code, extraPhotos, value)
    companion object {
        fun create(entity: EscapeVoucherEntity): EscapeVoucher = EscapeVoucher().apply {
            code = entity.code
            extraPhotos = entity.extraPhotos
            value = entity.value
        }
    }
}
