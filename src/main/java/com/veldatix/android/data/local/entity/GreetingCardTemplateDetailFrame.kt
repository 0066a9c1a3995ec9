/*
 * Copies a template frame's width, height and image URL between a Realm object and
 * GreetingsCardFrameData2.Frame.
 */
package com.veldatix.android.data.local.entity

import app.greetings2.GreetingsCardFrameData2
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class GreetingCardTemplateDetailFrame : RealmModel {
    var width: Int = 0
    var height: Int = 0
    var imageUrl: String = ""

    fun toEntity(): GreetingsCardFrameData2.Frame {
        return GreetingsCardFrameData2.Frame(
            width, height, imageUrl
        )
    }

    companion object {
        fun create(entity: GreetingsCardFrameData2.Frame): GreetingCardTemplateDetailFrame {
            val realmObject = GreetingCardTemplateDetailFrame()
            realmObject.width = entity.width
            realmObject.height = entity.height
            realmObject.imageUrl = entity.imageUrl
            return realmObject
        }
    }
}
