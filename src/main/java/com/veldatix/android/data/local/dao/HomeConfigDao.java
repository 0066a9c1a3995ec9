/*
 * Declares storage for one config entity and a list of banner strings.
 */
package com.veldatix.android.data.local.dao;

import app.model.SEConfigEntity;

import java.util.List;

public interface HomeConfigDao {
    void saveConfig(SEConfigEntity config);

    List<String> getBanner();

    void setBanner(List<String> bannerList);

    SEConfigEntity getConfig();
}
