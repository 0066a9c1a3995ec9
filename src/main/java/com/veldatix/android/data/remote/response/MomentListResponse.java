/*
 * Holds the moment_groups and moments arrays of a moment listing. Both start as empty lists, so a
 * key missing from the JSON leaves an empty list rather than null.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MomentListResponse {
    @SerializedName("moment_groups")
    private List<MomentGroupResponse> momentGroups;
    @SerializedName("moments")
    private List<MomentResponse> moments;

    public MomentListResponse() {
        // CollectionsKt.emptyList() is read-only, so adding to a default list throws
        // UnsupportedOperationException.
        this.momentGroups = CollectionsKt.emptyList();
        this.moments = CollectionsKt.emptyList();
    }

    public final List<MomentGroupResponse> getMomentGroups() {
        return this.momentGroups;
    }

    public final List<MomentResponse> getMoments() {
        return this.moments;
    }

    public final void setMomentGroups(List<MomentGroupResponse> momentGroups) {
        this.momentGroups = momentGroups;
    }

    public final void setMoments(List<MomentResponse> moments) {
        this.moments = moments;
    }
}
