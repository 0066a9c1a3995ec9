/*
 * Realm object holding an amount and its local-currency equivalent, mapped to and from
 * AmountEntity.
 */
package com.veldatix.android.data.local.entity

import app.model.AmountEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class Amount : RealmModel {

    var amount: Double = 0.0
    @Required var localCurrency: String = ""
    var localAmount: Double = 0.0

    fun toEntity() = AmountEntity(amount, localCurrency, localAmount)

    companion object {
        // A null entity still yields an object: both amounts become 0.0 and the currency becomes
        // an empty string.
        fun create(amount: AmountEntity?) = Amount().apply {
            this.amount = amount?.amount ?: 0.0
            this.localCurrency = amount?.localCurrency ?: ""
            this.localAmount = amount?.localAmount ?: 0.0
        }
    }
}
