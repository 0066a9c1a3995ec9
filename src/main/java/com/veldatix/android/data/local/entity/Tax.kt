/*
 * Holds a tax line in Realm, converts it to and from TaxEntity, and defines its own value
 * equality.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.TaxEntity

@RealmClass
open class Tax : RealmModel {
    var title: String = ""
    var description: String = ""
    var value: Double = 0.0
    var percentage: Double = 0.0

    /**
     * Two taxes are equal when title, description and value match. Percentage is not compared, so
     * a value of 10.0 at 5% equals 10.0 at 7% when the text is the same. hashCode uses the same
     * three fields so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Tax) return false

        if(other.title != title) return false
        if(other.description != description) return false
        if(other.value != value) return false

        return true
    }

    /**
     * Hashes the fields compared by equals; adding 0.0 makes 0.0 and -0.0 hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (value + 0.0).hashCode()
        return result
    }

    fun toEntity(): TaxEntity {
        return TaxEntity(title, description, value, percentage)
    }

    companion object {

        fun create(entity: TaxEntity): Tax {
            return Tax().apply {
                title = entity.title
                description = entity.description
                value = entity.value
                percentage = entity.percentage
            }
        }
    }
}
