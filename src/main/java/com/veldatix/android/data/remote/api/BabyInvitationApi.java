/*
 * Declares remote calls for invitations, photo album detail, schedule entries and baby data keyed
 * by escape ID, each as an RxJava Single except saveBabies.
 */
package com.veldatix.android.data.remote.api;

import app.model.BabiesDataEntity;
import app.model.BabyDetailEntity;
import app.model.InvitationEntity;
import app.model.PhotoAlbumDetailEntity;
import app.model.ScheduleEntry;

import java.util.List;

public interface BabyInvitationApi {

    public io.reactivex.Single<InvitationEntity> removeInvitation(String escapeId, String userId);

    /**
     * Takes a list of partner IDs against one user ID in a single call.
     */
    public io.reactivex.Single<InvitationEntity> sendInvitation(String userId, List<String> partnerId);

    public io.reactivex.Single<PhotoAlbumDetailEntity> getPhotoDetailAlbum(String fetchLink);

    public io.reactivex.Single<List<ScheduleEntry>> getEscapes();

    public io.reactivex.Single<BabiesDataEntity> getBabiesData(String escapeId);

    /**
     * Returns a Completable, so callers learn only success or failure.
     */
    public io.reactivex.Completable saveBabies(String escapeId, List<BabyDetailEntity> babies);

}
