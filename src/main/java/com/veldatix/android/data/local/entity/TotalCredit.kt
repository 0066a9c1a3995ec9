/*
 * Holds a credit balance in Realm. Two companion functions convert it from and to
 * TotalCreditEntity, each copying the same four fields.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date
import app.model.TotalCreditEntity

@RealmClass
open class TotalCredit : RealmModel {
    /**
     * create overwrites this default with the entity's currency.
     */
    var currency: String = "USD"

    var credit: Double = 0.0

    /**
     * Defaults to the moment of construction, and create replaces it with the entity's date.
     */
    var expiryDate: Date = Date()

    var expiringCredit: Double = 0.0

    companion object {
        fun create(totalCredit: TotalCreditEntity): TotalCredit {
            val p = TotalCredit()
            p.credit = totalCredit.credit
            p.currency = totalCredit.currency
            p.expiryDate = totalCredit.expiryDate
            p.expiringCredit = totalCredit.expiringCredit
            return p
        }

        /**
         * Takes the stored object as an argument instead of being a member, so it is called as
         * TotalCredit.toEntity(credit).
         */
        fun toEntity(totalCredit: TotalCredit): TotalCreditEntity {
            val p = TotalCreditEntity()
            p.credit = totalCredit.credit
            p.currency = totalCredit.currency
            p.expiryDate = totalCredit.expiryDate
            p.expiringCredit = totalCredit.expiringCredit
            return p
        }
    }
}
