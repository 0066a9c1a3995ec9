/*
 * Stores a moment group in Realm with its moments held as a RealmList of FeaturedMoment records.
 * toEntity converts each stored moment through FeaturedMoment.toEntity, and create builds moment
 * records from the entity before handing them to setMoments.
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FeaturedMomentGroupEntity

@RealmClass
open class FeaturedMomentGroup : RealmModel {
    var momentGroupId: Int = 0
    var title: String = ""
    var moments: RealmList<FeaturedMoment> = RealmList()
    var shortDescription: String = ""
    var thumbnail: String = ""

    // Copies the given moments into a fresh RealmList
    fun setMoments(list: List<FeaturedMoment>) {
        val newMoments = RealmList<FeaturedMoment>()
        list.forEach { newMoments.add(it) }
        // Replacing the list reference, rather than adding to the current list, drops any moments
        // that were set before.
        this.moments = newMoments
    }

    fun toEntity() = FeaturedMomentGroupEntity(
        momentGroupId = momentGroupId,
        title = title,
        shortDescription = shortDescription,
        thumbnail = thumbnail,
        moments = moments.mapTo { it.toEntity() }
    )

    companion object {
        fun create(entity: FeaturedMomentGroupEntity) = FeaturedMomentGroup().apply {
            momentGroupId = entity.momentGroupId
            title = entity.title
            shortDescription = entity.shortDescription
            thumbnail = entity.thumbnail
            // Moments keep the entity's order, because setMoments adds them in the order it
            // iterates them.
            setMoments(entity.moments.mapTo { FeaturedMoment.create(it) })
        }
    }
}
