/*
 * Contract for stored preferences: a first-launch flag and a notifications-enabled flag, each with
 * a getter and setter, plus a locale read returning PhotographerProfileNotificationEntity. All of
 * these members are synchronous.
 */
package com.veldatix.android.data.repository;

import app.model.PhotographerProfileNotificationEntity;

public interface PreferenceRepository {

    boolean isFirstLaunch();

    void setFirstLaunch(boolean isFirstLaunch);

    PhotographerProfileNotificationEntity getLocale();

    void setNotificationsEnabled(boolean b);

    boolean isNotificationsEnabled();
}
