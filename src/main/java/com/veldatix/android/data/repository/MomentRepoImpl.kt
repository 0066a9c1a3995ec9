/*
 * Reads and caches moment, album and photo data by pairing MomentApi calls with MomentDao and
 * MomentAlbumDao. Methods that return Single pass a DAO read, a save lambda and an API call to
 * Store.getNetworkFirstSingle. Methods that return Observable with fromNetwork set emit the DAO
 * value first, then the API result after saving it. A network-type SEException is replaced by the
 * DAO value, and without fromNetwork they return only the DAO read.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.data.local.dao.MomentAlbumDao
import com.veldatix.android.data.local.dao.MomentDao
import com.veldatix.android.data.remote.api.MomentApi
import com.veldatix.android.data.repository.util.Store
import app.model.MomentAlbumSectionEntity
import app.model.MomentDetailEntity
import app.model.MomentEntity
import app.model.MomentGroupEntity
import app.model.PhotoGalleryEntity
import app.model.SuggestedMomentEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MomentRepoImpl(
    private val mMomentApi: MomentApi,
    private val mMomentDao: MomentDao,
    private val mMomentAlbumDao: MomentAlbumDao
) : MomentAlbumRepository {

    /**
     * A DAO exception, or a null row (RxJava 2 treats a null callable result as an error), ends
     * the stream empty instead of failing it.
     */
    private fun getCachedMomentDetail(slug: String): Observable<MomentDetailEntity> {
        return Observable.fromCallable { mMomentDao.getMomentDetail(slug) }.onErrorResumeNext(Observable.empty())
    }

    override fun getSuggestedMoments(parentSlug: String): Single<List<SuggestedMomentEntity>> {
        return Store.getNetworkFirstSingle(
            mMomentDao.getPortfolio(parentSlug),
            { mMomentDao.savePortfolio(it, parentSlug) },
            mMomentApi.getMomentList(parentSlug)
        )
    }

    override fun observeMomentAlbums(keyword: String): Observable<List<MomentEntity>> {
        // Uses the same error-to-empty handling as getCachedMomentDetail, so a failed keyword
        // lookup gives no emission rather than an error.
        return Observable.fromCallable { mMomentDao.getMomentsFor(keyword) }.onErrorResumeNext(Observable.empty())
    }

    override fun getMomentAlbumPhotos(portfolioId: Int, slug: String): Single<List<PhotoGalleryEntity>> {
        return Store.getNetworkFirstSingle(
            mMomentDao.getMomentPortfolio(slug),
            { mMomentDao.saveMomentPortfolio(slug, it) },
            mMomentApi.getMomentPhotosByTag(slug)
        )
    }

    override fun getMomentAlbumPhoto(slug: String, albumId: Int): Single<List<PhotoGalleryEntity>> {
        return Store.getNetworkFirstSingle(
            mMomentAlbumDao.getMomentGallery(albumId),
            { mMomentAlbumDao.saveMomentGallery(it, albumId) },
            mMomentApi.getMomentPhotos(slug, albumId)
        )
    }

    override fun getMomentAlbumDetail(slug: String, fromNetwork: Boolean): Observable<MomentDetailEntity> {
        val disk = getCachedMomentDetail(slug)
        if (fromNetwork) {
            // The save runs on the io thread before the value is emitted. On a network-type
            // SEException the cached detail is read again, and if the cache is empty
            // Single.fromObservable fails, which the outer handler turns into plain completion.
            val network = mMomentApi.getMomentDetail(slug)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { mMomentDao.saveMomentDetail(it) }
                // on a network error, fall back to the cached value
                .onErrorResumeNext { e ->
                    if (e is SEException && e.type == SEException.Type.NetworkError) Single.fromObservable(disk) else Single.error(e)
                }

            // The cache is emitted before the network result. Any remaining error just completes
            // the stream, and the filter drops details whose id is not positive, so a cached row
            // with id 0 is never emitted.
            return Observable.concat(disk, network.toObservable()).onErrorResumeNext(Observable.empty())
                .filter { it.id > 0 }
        } else return disk
    }

    override fun observeMomentAlbumDetail(groupId: Int, fromNetwork: Boolean): Observable<List<MomentEntity>> {
        // No error handler is attached here, so with fromNetwork false a DAO failure reaches the
        // subscriber.
        val disk = Observable.fromCallable { mMomentDao.getMomentsByGroupId(groupId) }
        if (fromNetwork) {
            // After both saves, moments are re-read from the DAO by groupId, so the second
            // emission holds only this group's moments and not the whole response.
            val network = mMomentApi.getMoments().subscribeOn(Schedulers.io())
                .doOnSuccess {
                    mMomentDao.saveMomentCategories(it.momentGroups)
                    mMomentDao.saveMoments(it.moments)
                }
                .map { mMomentDao.getMomentsByGroupId(groupId) }
                // on a network error, fall back to the cached value
                .onErrorResumeNext { e ->
                    if (e is SEException && e.type == SEException.Type.NetworkError) Single.fromObservable(disk) else Single.error(e)
                }
            // Any error other than the handled network fallback ends the stream quietly after
            // whatever the cache emitted.
            return Observable.concat((disk), network.toObservable()).onErrorResumeNext(Observable.empty())
        } else return disk
    }

    override fun getFeaturedAlbums(fromNetwork: Boolean): Observable<List<MomentEntity>> {
        val disk = Observable.fromCallable(mMomentDao::getMoments)
        if (fromNetwork) {
            // Fetches and saves in the same way as observeMomentAlbumDetail, but the second
            // emission is the response's moments list itself rather than a DAO re-read.
            val network = mMomentApi.getMoments().subscribeOn(Schedulers.io())
                .doOnSuccess {
                    mMomentDao.saveMomentCategories(it.momentGroups)
                    mMomentDao.saveMoments(it.moments)
                }
                .map { it.moments }
                // on a network error, fall back to the cached value
                .onErrorResumeNext { e ->
                    if (e is SEException && e.type == SEException.Type.NetworkError) Single.fromObservable(disk) else Single.error(e)
                }
            return Observable.concat((disk), network.toObservable()).onErrorResumeNext(Observable.empty())
        } else return disk
    }

    override fun observeFeaturedAlbums(fromNetwork: Boolean): Observable<List<MomentGroupEntity>> {
        val disk = Observable.fromCallable(mMomentDao::getMomentGroups)
        if (fromNetwork) {
            // Emits the response's momentGroups after saving, and handles errors as
            // getFeaturedAlbums does.
            val network = mMomentApi.getMoments().subscribeOn(Schedulers.io())
                .doOnSuccess {
                    mMomentDao.saveMomentCategories(it.momentGroups)
                    mMomentDao.saveMoments(it.moments)
                }
                .map { it.momentGroups }
                // on a network error, fall back to the cached value
                .onErrorResumeNext { e ->
                    if (e is SEException && e.type == SEException.Type.NetworkError) Single.fromObservable(disk) else Single.error(e)
                }
            return Observable.concat((disk), network.toObservable()).onErrorResumeNext(Observable.empty())
        } else return disk
    }

    override fun getMomentAlbum(slug: String, limit: Int): Single<MomentAlbumSectionEntity> {
        return Store.getNetworkFirstSingle(
            mMomentAlbumDao.getMomentAlbum(slug, limit),
            { mMomentAlbumDao.saveMomentAlbum(it, slug, limit == Int.MAX_VALUE) },
            mMomentApi.getMomentAlbum(slug, limit)
        )
    }
}
