package com.veldatix.android.data.remote.api;

import app.model.BabiesData;
import app.model.BabyDetail2;
import app.model.InvitationEntity;
import app.model.PhotoAlbumDetail2;
import app.model.ScheduleEntry;

import java.util.List;

public interface BabyInvitationApi {

    /**
     * Removal needs both the escapeId and the userId, while sending takes a list of partnerId
     * values.
     */
    public jg.x_2<InvitationEntity> removeInvitation(String escapeId, String userId);

    public jg.x_2<InvitationEntity> sendInvitation(String userId, List<String> partnerId);

    public jg.x_2<PhotoAlbumDetail2> getPhotoDetailAlbum(String fetchLink);

    public jg.x_2<List<ScheduleEntry>> getEscapes();

    public jg.x_2<BabiesData> getBabiesData(String escapeId);

    /**
     * Unlike the other calls here, the result type has no type argument, so no entity comes back.
     */
    public jg.a_2 saveBabies(String escapeId, List<BabyDetail2> babies);

}
