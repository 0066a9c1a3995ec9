package com.veldatix.android.data.repository;

import com.veldatix.android.domain.repository.QueryType;

import app.model.BabiesData;
import app.model.BabyDetail2;
import app.model.InvitationEntity;
import app.model.PhotoAlbumDetail2;
import app.model.ScheduleEntry;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * getTelnoTec and getEscapeStatus are Observables and may emit repeatedly. The other reads are
 * Singles with one result or an error.
 */
public interface EscapeRepository {
    Observable<List<ScheduleEntry>> getTelnoTec(boolean isOldEscape);

    Observable<PhotoAlbumDetail2> getEscapeStatus(String escapeCode, boolean isBackGroundRefresh);

    Single<ScheduleEntry> getEscapeByCode(String escapeCode, QueryType queryType);

    Single<BabiesData> getBabiesData(String escapeNo);

    /**
     * Synchronous, with no completion signal, unlike saveEscape.
     */
    void clearCache();

    Single<List<ScheduleEntry>> getEscapes();

    Single<InvitationEntity> sendInvitation(String escapeCode, List<String> emails);

    Single<InvitationEntity> getInvitationDetail(String escapeCode);

    Completable createInvitation(String escapeCode, List<BabyDetail2> babyList);

    Single<InvitationEntity> removeInvitation(String escapeCode, String email);

    Completable saveEscape(ScheduleEntry photoAlbum);
}
