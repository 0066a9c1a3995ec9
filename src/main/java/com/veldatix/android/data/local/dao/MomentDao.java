/*
 * Declares storage for moments, moment groups, moment details and portfolios. Lists and details
 * come back as plain values, while the two portfolio reads return an RxJava Maybe. Portfolios are
 * keyed by a photographer id and moment portfolios by a slug.
 */
package com.veldatix.android.data.local.dao;

import app.model.MomentDetailEntity;
import app.model.MomentEntity;
import app.model.MomentGroupEntity;
import app.model.PhotoGalleryEntity;
import app.model.SuggestedMomentEntity;

import java.util.List;

import io.reactivex.Maybe;

public interface MomentDao {
    /**
     * Takes only a page number; no group id is passed.
     */
    List<MomentEntity> getMomentsByGroupId(int page);

    void saveMoments(List<MomentEntity> moments);

    List<MomentGroupEntity> getMomentGroups();

    void saveMomentCategories(List<MomentGroupEntity> categories);

    List<MomentEntity> getMomentsFor(String category);

    void saveMomentDetail(MomentDetailEntity momentDetail);

    MomentDetailEntity getMomentDetail(String momentId);

    Maybe<List<SuggestedMomentEntity>> getPortfolio(String photographerId);

    Maybe<List<PhotoGalleryEntity>> getMomentPortfolio(String slug);

    void saveMomentPortfolio(String slug, List<PhotoGalleryEntity> detail);

    void savePortfolio(List<SuggestedMomentEntity> portfolio, String photographerId);

    List<MomentEntity> getMoments();
}
