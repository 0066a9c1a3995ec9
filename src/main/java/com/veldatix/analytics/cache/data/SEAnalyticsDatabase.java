/*
 * Keeps one process-wide Room database for the analytics event cache, built lazily on first call
 * and published through a volatile field so later calls skip the lock.
 */
package com.veldatix.analytics.cache.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.analytics.EventStore;

public abstract class SEAnalyticsDatabase extends RoomDatabase {
    private static volatile SEAnalyticsDatabase instance;

    /**
     * The one cache of sent analytics events, opened on first use.
     */
    public static SEAnalyticsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (SEAnalyticsDatabase.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // building a database; the application context keeps it from holding an activity.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), SEAnalyticsDatabase.class, "se_analytics.db").build();
                }
            }
        }
        return instance;
    }

    public abstract EventStore getEventDao();
}
