/*
 * Declares storage for ratings keyed by a string id. saveRequestDetails writes three integer
 * scores, a marketing consent flag and feedback text.
 */
package com.veldatix.android.data.local.dao;

import app.model.RatingEntity;

import java.util.List;

public interface RequestDao {
    void saveRequest(RatingEntity requestEntity);

    void saveRequestDetails(String id, int ratePhotoQuality, int ratePhotographerExperience, int rateWantToRepeat, boolean agreeMarketingPurposes, String additionalFeedback);

    RatingEntity getRequest(String requestId);

    List<RatingEntity> getRequests();

    void deleteRequest(String requestId);

}
