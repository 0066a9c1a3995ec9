/*
 * Mirrors PhotographerEntity field by field as a Realm object: toEntity copies all seven fields
 * onto a new entity, and create copies the same seven back, so a round trip keeps every value.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.PhotographerEntity

@RealmClass
open class Photographer : RealmModel {
    var id = 0
    var name = ""
    var nickname = ""
    var phone = ""
    var email = ""
    var profilePicture = ""
    var phoneCode = ""

    /**
     * The this@Photographer labels are needed because inside apply a bare name refers to the new
     * entity's own property, which would copy that property onto itself.
     */
    fun toEntity() = PhotographerEntity().apply {
        this.id = this@Photographer.id
        this.name = this@Photographer.name
        this.nickname = this@Photographer.nickname
        this.phone = this@Photographer.phone
        this.email = this@Photographer.email
        this.profilePicture = this@Photographer.profilePicture
        this.phoneCode = this@Photographer.phoneCode
    }

    companion object {
        fun create(entity: PhotographerEntity) = Photographer().apply {
            this.id = entity.id
            this.name = entity.name
            this.nickname = entity.nickname
            this.phone = entity.phone
            this.email = entity.email
            this.profilePicture = entity.profilePicture
            this.phoneCode = entity.phoneCode
        }
    }
}
