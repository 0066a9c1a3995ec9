/*
 * Declares storage for schedule entries, photo details, detail albums and photo owners. A single
 * schedule entry, photo detail or detail album is looked up by an invitation code string, while
 * getPhoto takes a PhotoEntity instead of an id.
 */
package com.veldatix.android.data.local.dao;

import app.model.InvitationEntity;
import app.model.PhotoAlbumDetailEntity;
import app.model.PhotoEntity;
import app.model.ScheduleEntry;

import java.util.List;

public interface EscapeDao {
    void saveEscapes(List<ScheduleEntry> escapeEntities);

    List<ScheduleEntry> getEscapes();

    void saveEscape(ScheduleEntry invitation);

    ScheduleEntry getEscape(String invitationCode);

    PhotoEntity getPhoto(PhotoEntity ownerEntity);

    void savePhotoDetail(InvitationEntity detail, String invitationCode);

    InvitationEntity getPhotoDetail(String invitationCode);

    void savePhotoDetailAlbum(PhotoAlbumDetailEntity albumDetail);

    PhotoAlbumDetailEntity getPhotoDetailAlbum(String invitationCode);

    void saveOwner(PhotoEntity owner);

    void clearEscapes();
}
