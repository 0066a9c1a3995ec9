package com.veldatix.android.data.local.entity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Invitation {

    /**
     * Both lists start from emptyList() rather than null, so the getters never return null unless a
     * setter stores null.
     */
    private List<? extends Friend> friends = CollectionsKt.emptyList();
    private List<? extends PendingInvitation> pendingInvitations = CollectionsKt.emptyList();

    public final List<Friend> getFriends() {
        return (List<Friend>) friends;
    }

    public final List<PendingInvitation> getPendingInvitations() {
        return (List<PendingInvitation>) pendingInvitations;
    }


    /**
     * Keeps the caller's list reference as given, with no copy and no null check.
     */
    public final void setFriends(List<? extends Friend> friends) {
        this.friends = friends;
    }

    public final void setPendingInvitations(List<? extends PendingInvitation> pendingInvitations) {
        this.pendingInvitations = pendingInvitations;
    }
}
