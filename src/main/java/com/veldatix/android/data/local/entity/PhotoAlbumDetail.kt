/*
 * Holds an album's order code, quotas, photo counts, sessions and optional extra photo detail as a
 * Realm object, and converts it to and from PhotoAlbumDetailEntity. toEntity maps the nested
 * sessions and extra detail through their own toEntity methods. create rebuilds them with
 * Session.create and ExtraPhotoDetail.create, so every field is carried across in both directions.
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.PhotoAlbumDetailEntity

@RealmClass
open class PhotoAlbumDetail : RealmModel {
    var orderCode = ""
    var bonusQuota = 0
    var basicQuota = 0
    var photosCount = 0
    var downloadedPhotosCount = 0
    var downloadedMainOrderPhotosCount = 0
    /**
     * Nullable because a stored object may hold no list; toEntity turns null into an empty list
     * instead of passing null on.
     */
    var sessions: RealmList<Session>? = null
    var extraPhotoDetail: ExtraPhotoDetail? = null
    var ignoreExtraPhotoOrderPromos = false

    fun toEntity(): PhotoAlbumDetailEntity = PhotoAlbumDetailEntity(
        orderCode,
        bonusQuota,
        basicQuota,
        photosCount,
        downloadedPhotosCount,
        downloadedMainOrderPhotosCount,
        sessions?.mapTo { session -> session.toEntity() }.orEmpty(),
        extraPhotoDetail?.toEntity(),
        ignoreExtraPhotoOrderPromos
    )

    companion object {
        fun create(entity: PhotoAlbumDetailEntity): PhotoAlbumDetail = PhotoAlbumDetail().apply {
            orderCode = entity.orderCode
            bonusQuota = entity.bonusQuota
            basicQuota = entity.basicQuota
            photosCount = entity.photosCount
            downloadedPhotosCount = entity.downloadedPhotosCount
            downloadedMainOrderPhotosCount = entity.downloadedMainOrderPhotosCount
            // A new RealmList is always assigned, so an entity with no sessions yields an empty
            // list here, never null.
            sessions = RealmList<Session>().apply {
                entity.sessions.forEach { session ->
                    add(Session.create(session))
                }
            }
            extraPhotoDetail = ExtraPhotoDetail.create(entity.extraPhotoDetail)
            ignoreExtraPhotoOrderPromos = entity.ignoreExtraPhotoOrderPromos
        }
    }
}
