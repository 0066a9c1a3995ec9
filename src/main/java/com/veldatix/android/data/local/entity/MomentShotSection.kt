/*
 * Stores a titled section of moment shots in Realm and rebuilds a ShootInfo from it. create builds
 * one MomentShot for each entry in the section's list and stamps each one with the section slug as
 * parentMomentSlug. For example, a section saved under slug "s" with three shots yields three
 * child rows that all point at "s".
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.model.ShootInfo

@RealmClass
open class MomentShotSection: RealmModel {

    @PrimaryKey
    var slug: String = ""
    var title: String = ""
    var subtitle: String = ""
    var momentShots: RealmList<MomentShot>? = null

    fun toEntity(): ShootInfo {
        // A null shot list reads back as an empty list.
        val momentShotList = (this.momentShots ?: emptyList()).mapTo { it.toEntity() }
        return ShootInfo().also {
            it.title = this.title
            it.subtitle = this.subtitle
            it.momentShotList = momentShotList
        }
    }

    companion object {
        /**
         * The slug comes from the caller rather than from ShootInfo, and toEntity does not return
         * it.
         */
        fun create(sectionEntity: ShootInfo, slug: String): MomentShotSection {
            return MomentShotSection().also {
                it.slug = slug
                it.title = sectionEntity.title
                it.subtitle = sectionEntity.subtitle
                val momentShots = RealmList<MomentShot>()
                for (momentShotEntity in sectionEntity.momentShotList) {
                    momentShots.add(MomentShot.create(momentShotEntity, slug))
                }
                it.momentShots = momentShots
            }
        }
    }

}
