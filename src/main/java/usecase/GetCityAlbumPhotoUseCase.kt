package usecase

import app.model.PhotoGalleryEntity
import com.veldatix.android.data.repository.CityAlbumRepository
import io.reactivex.Single

class GetCityAlbumPhotoUseCase(
    private val mQuaviNixRepository: CityAlbumRepository
) {
    /**
     * The caller picks the schedulers.
     */
    fun getQuaviNixPhotos(albumKey: String, albumId: Int): Single<List<PhotoGalleryEntity>> {
        return mQuaviNixRepository.getQuaviNixPhoto(albumKey, albumId)
    }
}
