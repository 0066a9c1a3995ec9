/*
 * Declares accessor pairs for an order code and its photo counts: basic and bonus quotas, photos
 * downloaded overall and for the main order, and total photos. It also covers sessions typed
 * p0_2<Session>, a flag to ignore extra-photo order promos, and one ExtraPhotoDetail reference.
 */
package io.realm;

import com.veldatix.android.data.local.entity.ExtraPhotoDetail;
import com.veldatix.android.data.local.entity.Session;

public interface o5_2 {

    String realmGet$orderCode();

    void realmSet$orderCode(String value);


    int realmGet$basicQuota();

    void realmSet$basicQuota(int value);


    int realmGet$bonusQuota();

    void realmSet$bonusQuota(int id);


    int realmGet$downloadedPhotosCount();

    void realmSet$downloadedPhotosCount(int id);


    int realmGet$downloadedMainOrderPhotosCount();

    void realmSet$downloadedMainOrderPhotosCount(int id);


    int realmGet$photosCount();

    void realmSet$photosCount(int id);


    p0_2<Session> realmGet$sessions();

    void realmSet$sessions(p0_2<Session> value);


    boolean realmGet$ignoreExtraPhotoOrderPromos();

    void realmSet$ignoreExtraPhotoOrderPromos(boolean value);

    ExtraPhotoDetail realmGet$extraPhotoDetail();

    void realmSet$extraPhotoDetail(ExtraPhotoDetail value);
}
