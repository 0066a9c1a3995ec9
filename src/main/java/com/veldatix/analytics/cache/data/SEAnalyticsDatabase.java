package com.veldatix.analytics.cache.data;

import androidx.room.RoomDatabase;

import app.analytics.EventStore;

public abstract class SEAnalyticsDatabase extends RoomDatabase {
    /**
     * Built by SEAnalyticsDatabase_Impl, which creates one EventStore on first call and returns it
     * afterwards.
     */
    public abstract EventStore getEventDao();
}
