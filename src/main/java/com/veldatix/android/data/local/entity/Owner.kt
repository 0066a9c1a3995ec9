/*
 * Holds an owner's profile in Realm, keyed by numeric id, and maps it to and from OwnerEntity
 * using the same five fields.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import app.model.OwnerEntity

@RealmClass
open class Owner: RealmModel {

    @PrimaryKey
    var id: Int = 0
    /**
     * Realm treats this field as non-nullable.
     */
    @Required
    var name: String = ""
    var email: String = ""
    var profilePicture: String = ""
    var firstName: String = ""

    fun toEntity(): OwnerEntity {
        return OwnerEntity(
            id = this.id,
            name = this.name,
            email = this.email,
            profilePicture = this.profilePicture,
        ).also {
            // firstName is set after construction because the OwnerEntity constructor call here
            // does not pass it.
            it.firstName = this.firstName
        }
    }

    companion object {
        fun create(entity: OwnerEntity): Owner {
            return Owner().also {
                it.id = entity.id
                it.name = entity.name
                it.firstName = entity.firstName
                it.email = entity.email
                it.profilePicture = entity.profilePicture
            }
        }
    }

}
