/*
 * Declares RxJava Single calls for one moment shot, given resizedPhoto and a shot ID, and for that
 * shot's gallery.
 */
package com.veldatix.android.data.remote.api;

import app.model.PhotoGalleryEntity;
import app.model.ShootInfo;

import java.util.List;

public interface MomentShotApi {

    public io.reactivex.Single<ShootInfo> getMomentShot(String resizedPhoto, int shotId);

    public io.reactivex.Single<List<PhotoGalleryEntity>> getMomentShotGallery(int shotId);
}
