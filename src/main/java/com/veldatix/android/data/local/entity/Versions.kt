/*
 * Stores a version as a full string plus major, minor and rev numbers in Realm, and maps it to and
 * from SEConfigEntity.VersionEntity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.SEConfigEntity

@RealmClass
open class Versions : RealmModel {
    var all: String? = null
    var major: Int = 0
    var minor: Int = 0
    var rev: Int = 0

    fun toEntity(): SEConfigEntity.VersionEntity {
        return SEConfigEntity.VersionEntity().apply {
            // The this@Versions labels are needed because, inside apply, the bare names would
            // refer to the new VersionEntity's own properties.
            all = this@Versions.all
            major = this@Versions.major
            minor = this@Versions.minor
            rev = this@Versions.rev
        }
    }

    companion object {
        fun create(entity: SEConfigEntity.VersionEntity): Versions {
            return Versions().apply {
                all = entity.all
                // Null numeric parts from the entity are stored as 0, while a null all string
                // stays null.
                major = entity.major ?: 0
                minor = entity.minor ?: 0
                rev = entity.rev ?: 0
            }
        }
    }
}
