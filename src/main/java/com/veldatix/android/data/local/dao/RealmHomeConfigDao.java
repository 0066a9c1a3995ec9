package com.veldatix.android.data.local.dao;

import com.veldatix.android.data.local.entity.HomeBanner;
import com.veldatix.android.data.local.entity.SEConfig;

import app.model.SEConfigEntity;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Each public method gets a Realm from getDefaultInstance() and closes it before returning.
 */
public class RealmHomeConfigDao implements HomeConfigDao {

    @Override
    public void saveConfig(SEConfigEntity config) {
        Realm realm = Realm.getDefaultInstance();
        // saveConfig neither opens nor closes a Realm. It runs on the instance passed in through
        // executeTransaction.
        realm.executeTransaction(mainRealm -> saveConfig(config, mainRealm));
        realm.close();
    }

    // Replaces any stored config with the given one
    public static void saveConfig(SEConfigEntity config, Realm mainRealm) {
        // Runs before insertOrUpdate in the same call. Keep this order.
        mainRealm.where(SEConfig.class).findAll().deleteAllFromRealm();
        mainRealm.insertOrUpdate(SEConfig.create(config));
    }

    @Override
    public List<String> getBanner() {
        Realm realm = Realm.getDefaultInstance();
        // When nothing is stored, this method returns null, not an empty list.
        HomeBanner banner = realm.where(HomeBanner.class).findFirst();
        HomeBanner newSavedBanner = null;
        if (banner != null) {
            // Taken before close(). After the Realm is closed, only the returned object is used.
            newSavedBanner = realm.copyFromRealm(banner);
        }
        realm.close();
        if (newSavedBanner != null) {
            return newSavedBanner.getBanner();
        } else {
            return null;
        }
    }

    // Replaces any stored banner with the given one
    public static void saveBanner(HomeBanner banner, Realm mainRealm) {
        mainRealm.where(HomeBanner.class).findAll().deleteAllFromRealm();
        mainRealm.insertOrUpdate(banner);
    }

    @Override
    public void setBanner(List<String> bannerList) {
        Realm realm = Realm.getDefaultInstance();
        // bannerList is copied into a new RealmList, so later changes to bannerList do not reach
        // the stored banner.
        RealmList<String> realmImageList = new RealmList<>();
        realmImageList.addAll(bannerList);
        HomeBanner banner = new HomeBanner();
        banner.setBanner(realmImageList);
        // saveBanner is static and takes the Realm as an argument, so any caller holding a Realm
        // can use it.
        realm.executeTransaction(mainRealm -> saveBanner(banner, mainRealm));
        realm.close();
    }

    @Override
    public SEConfigEntity getConfig() {
        Realm realm = Realm.getDefaultInstance();
        // Same pattern as getBanner: null is returned when no config is stored.
        SEConfig config = realm.where(SEConfig.class).findFirst();
        SEConfig newSavedConfig = null;
        if (config != null) {
            newSavedConfig = realm.copyFromRealm(config);
        }
        realm.close();

        if (newSavedConfig == null) {
            return null;
        } else {
            return newSavedConfig.toEntity();
        }
    }
}
