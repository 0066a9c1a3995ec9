/*
 * Stores one positioned slot of a card template as flat Realm columns and rebuilds it. The
 * position is kept as two ints, pointX and pointY: create splits entity.point, and toEntity joins
 * them again into an android.graphics.Point.
 */
package com.veldatix.android.data.local.entity

import android.graphics.Point
import app.greetings2.GreetingsCardFrameData2
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class GreetingCardTemplateDetailContent : RealmModel {
    var name: String = ""
    var type: String = ""
    var width: Int = 0
    var height: Int = 0
    var pointX: Int = 0
    var pointY: Int = 0
    var placeholder: String = ""
    /**
     * This default only survives for rows built without create, because create overwrites it with
     * the entity's colour.
     */
    var fontColor: String = "#ffffff"
    var fontSize: Int = 0
    var align: String = ""
    var fontFamily: String = ""
    var textLimit: Int = 0

    fun toEntity(): GreetingsCardFrameData2.FrameContent {
        return GreetingsCardFrameData2.FrameContent(
            name, type, width, height, Point(pointX, pointY), placeholder, fontSize, fontColor, fontFamily, align, textLimit
        )
    }

    companion object {
        fun create(entity: GreetingsCardFrameData2.FrameContent): GreetingCardTemplateDetailContent {
            val realmObject = GreetingCardTemplateDetailContent()
            realmObject.name = entity.name
            realmObject.type = entity.type
            realmObject.width = entity.width
            realmObject.height = entity.height
            realmObject.pointX = entity.point.x
            realmObject.pointY = entity.point.y
            realmObject.placeholder = entity.placeholder
            realmObject.fontColor = entity.fontColor
            realmObject.fontSize = entity.fontSize
            realmObject.align = entity.align
            realmObject.fontFamily = entity.fontFamily
            realmObject.textLimit = entity.textLimit
            return realmObject
        }
    }
}
