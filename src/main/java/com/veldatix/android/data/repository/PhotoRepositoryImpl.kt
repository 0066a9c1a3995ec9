/*
 * Forwards photo purchase, price-calculation and download requests to a remote API, and hands back
 * the results as RxJava Singles. Only getPhotoDetail also uses the local DAO: it stores the API
 * result and then emits what the DAO reads back. Every other method passes its arguments straight
 * through.
 */
package com.veldatix.android.data.repository

import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.PhotoEntity
import com.veldatix.android.data.local.dao.EscapeDao
import com.veldatix.android.data.remote.api.PhotoPurchaseApi
import io.reactivex.Single

class PhotoRepositoryImpl(
    private val mPhotoApi: PhotoPurchaseApi,
    private val mEscapeDao: EscapeDao,
) : PhotoRepository {
    override fun getPhotoDetail(
        id: Int,
        like: String,
        orderNo: String
    ): Single<PhotoEntity> {
        // The DAO save and read run inside map, so a DAO exception becomes an error on the
        // returned Single. The save must come before the read so that the read sees the newly
        // stored data.
        return mPhotoApi.likePhotos(id,like)
            .map { photo ->
                mEscapeDao.saveOwner(photo)
                mEscapeDao.getPhoto(photo)
            }
    }

    override fun buyAllPhoto(
        no: String,
        isCreditUsing:Boolean
    ): Single<PaymentCheckoutEntity> {
        return mPhotoApi.buyAllPhoto(no,isCreditUsing)
    }

    /**
     * Unlike buyAllPhoto, this purchases only the listed photo ids.
     */
    override fun buyExtraPhoto(
        no: String,
        photoIds:List<Int>,
        isCreditUsing:Boolean
    ): Single<PaymentCheckoutEntity> {
        return mPhotoApi.buyExtraPhoto(no,photoIds,isCreditUsing)
    }

    /**
     * The calculate methods take the same arguments as their buy counterparts but return a
     * CalculateOrderEntity instead of a checkout.
     */
    override fun calculateBuyAllPhoto(no: String,isCreditUsing: Boolean): Single<CalculateOrderEntity> {
        return mPhotoApi.calculateBuyAllPhoto(no,isCreditUsing)
    }

    override fun calculateBuyExtraPhoto(
        no: String,
        photoIds: List<Int>,
        isCreditUsing: Boolean
    ): Single<CalculateOrderEntity> {
        return mPhotoApi.calculateBuyExtraPhoto(no,photoIds,isCreditUsing)
    }

    override fun downloadExtraPhotos(orderNo: String): Single<List<String>> {
        return mPhotoApi.downloadExtraPhotos(orderNo)
    }

    override fun downloadPhotos(escape: String,photosId: List<Int>): Single<List<String>> {
        return mPhotoApi.downloadPhotos(escape,photosId)
    }
}
