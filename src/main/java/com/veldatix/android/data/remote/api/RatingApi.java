/*
 * Declares Single calls that check an order code's rating or create one from three rates, a
 * subscribe flag and a comment.
 */
package com.veldatix.android.data.remote.api;

import app.model.RatingEntity;

public interface RatingApi {

    public io.reactivex.Single<RatingEntity> checkRating(String orderCode);

    public io.reactivex.Single<RatingEntity> createRating(String orderCode, int rate1, int rate2, int rate3, boolean subscribe, String comment);

}
