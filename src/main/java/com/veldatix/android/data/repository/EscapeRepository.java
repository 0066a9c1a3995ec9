/*
 * Contract for escape data: lists, status and lookup by code, baby data, invitations sent, read,
 * created and removed by code and email, saving one entry, and clearing a cache. Reads come as
 * Observable or Single, while createInvitation and saveEscape report only completion.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.domain.repository.QueryType;

import app.model.BabiesDataEntity;
import app.model.BabyDetailEntity;
import app.model.InvitationEntity;
import app.model.PhotoAlbumDetailEntity;
import app.model.ScheduleEntry;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface EscapeRepository {
    Observable<List<ScheduleEntry>> getEscapeList(boolean isOldEscape);

    Observable<PhotoAlbumDetailEntity> getEscapeStatus(String escapeCode, boolean isBackGroundRefresh);

    Single<ScheduleEntry> getEscapeByCode(String escapeCode, QueryType queryType);

    Single<BabiesDataEntity> getBabiesData(String escapeNo);

    /**
     * Synchronous, unlike every other member here.
     */
    void clearCache();

    Single<List<ScheduleEntry>> getEscapes();

    Single<InvitationEntity> sendInvitation(String escapeCode, List<String> emails);

    Single<InvitationEntity> getInvitationDetail(String escapeCode);

    Completable createInvitation(String escapeCode, List<BabyDetailEntity> babyList);

    Single<InvitationEntity> removeInvitation(String escapeCode, String email);

    Completable saveEscape(ScheduleEntry photoAlbum);
}
