/*
 * Passes an album key and id straight to the city album repository and returns its photo list
 * unchanged.
 */
package usecase

import app.model.PhotoGalleryEntity
import com.veldatix.android.data.repository.CityAlbumRepository
import io.reactivex.Single

class GetCityAlbumPhotoUseCase(
    private val mCityAlbumRepository: CityAlbumRepository
) {
    /**
     * The caller picks the schedulers.
     */
    fun getCityAlbumPhotos(albumKey: String, albumId: Int): Single<List<PhotoGalleryEntity>> {
        return mCityAlbumRepository.getCityAlbumPhoto(albumKey, albumId)
    }
}
