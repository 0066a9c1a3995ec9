/*
 * A Realm row holding an image string and a thumbnails string, keyed by id.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Image : RealmModel {
    @PrimaryKey
    var id: Int = 0
    var image: String = ""
    var thumbnails: String = ""
}
