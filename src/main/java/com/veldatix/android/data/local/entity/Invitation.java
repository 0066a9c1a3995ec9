package com.veldatix.android.data.local.entity;

import java.util.List;

import kotlin.collections.m_2;

public final class Invitation {

    /**
     * Both lists start from m_2.f() rather than null, so the getters never return null unless a
     * setter stores null.
     */
    private List<? extends Friend> friends = m_2.f();
    private List<? extends PendingInvitation> pendingInvitations = m_2.f();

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
