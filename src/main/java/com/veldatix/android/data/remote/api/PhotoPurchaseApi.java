/*
 * Declares photo purchase calls as RxJava Singles: each buy flow pairs a calculate call that
 * returns a CalculateOrderEntity with a buy call that returns a PaymentCheckoutEntity, both taking
 * a useBalance flag. Calls for liking photos and fetching download lists sit alongside them.
 */
package com.veldatix.android.data.remote.api;

import app.model.CalculateOrderEntity;
import app.model.PaymentCheckoutEntity;
import app.model.PhotoEntity;

import java.util.List;

public interface PhotoPurchaseApi {

    public io.reactivex.Single<CalculateOrderEntity> calculateBuyAllPhoto(String photoId, boolean useBalance);

    public io.reactivex.Single<PaymentCheckoutEntity> buyAllPhoto(String eventId, boolean useBalance);

    public io.reactivex.Single<CalculateOrderEntity> calculateBuyExtraPhoto(String photoId, List<Integer> quantities, boolean useBalance);

    public io.reactivex.Single<PaymentCheckoutEntity> buyExtraPhoto(String eventId, List<Integer> quantities, boolean useBalance);

    /**
     * Photo IDs are passed as one String, not as a list.
     */
    public io.reactivex.Single<PhotoEntity> likePhotos(int albumId, String photoIds);

    public io.reactivex.Single<List<String>> downloadPhotos(String eventId, List<Integer> quantities);

    public io.reactivex.Single<List<String>> downloadExtraPhotos(String eventId);

}
