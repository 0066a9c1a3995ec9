package com.veldatix.android.data.remote.api

import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.response.PortfolioResponse
import com.veldatix.android.data.remote.service.MomentApiService
import app.model.MomentAlbumSectionEntity
import app.model.MomentDetailEntity
import app.model.MomentListEntity
import app.model.PhotoGalleryEntity
import app.model.SuggestedMomentEntity
import io.reactivex.Single

class MomentApiImpl(private val mMomentApiService: MomentApiService) : MomentApi {

    override fun getSuggestedMoment(excludeMoment: String): Single<List<SuggestedMomentEntity>> =
        mMomentApiService
            .getMomentSuggestion(excludeMoment)
            .s { response -> response.momentOnCityList.mapTo { it.toEntity() } }
            .v { Single.j(it.toSEException()) }

    override fun getAlbumPhoto(slug: String, page: Int): Single<List<PhotoGalleryEntity>> =
        mMomentApiService
            .getMomentAlbumPhoto(slug, page)
            .s { it.photos.mapTo { response -> response.toEntity() } }
            .v { Single.j(it.toSEException()) }

    override fun getMomentPortfolios(slug: String): Single<List<PhotoGalleryEntity>> =
        mMomentApiService
            .getMomentPortfolio(slug)
            .s { PortfolioResponse.toEntities(it.portfolios) }

    override fun getMomentAlbum(slug: String, page: Int): Single<MomentAlbumSectionEntity> =
        mMomentApiService.getMomentAlbum(slug, page).s { it.toEntity() }

    override fun getMomentDetail(id: String): Single<MomentDetailEntity> =
        mMomentApiService.getMomentDetail(id).s { it.toEntity() }

    override fun getMoments(): Single<MomentListEntity> {
        return mMomentApiService.getMoments().s { momentList ->
            val momentGroups = momentList.momentGroups?.mapTo { it.toEntity() }.orEmpty()
            val moments = momentList.moments?.mapTo { it.toEntity() }.orEmpty()
            // The constructor arguments are positional: groups first, then moments; swapping them
            // would compile if both lists share a type.
            MomentListEntity(momentGroups, moments)
        }
    }
}
