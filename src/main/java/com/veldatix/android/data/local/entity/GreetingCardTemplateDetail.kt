/*
 * Caches a greeting-card template detail in Realm and converts it to and from
 * GreetingsCardFrameData2, keyed by id. create builds the Realm graph by passing the frame and
 * each content item to their own create methods. toEntity walks the stored graph back the same
 * way.
 */
package com.veldatix.android.data.local.entity

import app.greetings2.GreetingsCardFrameData2
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class GreetingCardTemplateDetail : RealmModel {
    @PrimaryKey
    var id: Int = 0
    var frame: GreetingCardTemplateDetailFrame? = null
    var contents: RealmList<GreetingCardTemplateDetailContent>? = null

    fun toEntity(): GreetingsCardFrameData2 {
        return GreetingsCardFrameData2(
            id,
            (frame?.toEntity() ?: GreetingsCardFrameData2.Frame()),
            contents?.map { it.toEntity() } ?: listOf()
        )
    }

    companion object {
        fun create(entity: GreetingsCardFrameData2): GreetingCardTemplateDetail {
            var realmObject = GreetingCardTemplateDetail()
            realmObject.id = entity.id
            realmObject.frame = GreetingCardTemplateDetailFrame.create(entity.frame)
            realmObject.contents = entity.contents.mapTo(RealmList<GreetingCardTemplateDetailContent>()) {
                GreetingCardTemplateDetailContent.create(
                    it
                )
            }
            return realmObject
        }
    }
}
