/*
 * Drives the zoomed photo viewer: it holds the photo list, the current photo and the selection
 * flags, and turns user actions and escape-loading results into single-shot LiveData events for
 * the screen. start() registers it as a ManageSelectedPhotos listener and loads the escape from
 * cache, and the listener callbacks call refreshBottomBar so the selection count stays current.
 * currentPhoto is the shared state most actions read: while it is null, toggling, ordering,
 * printing and liking do nothing. rebuildPhotoMap must run before setCurrentPhotoById can find any
 * photo.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.photozoom

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.domain.repository.QueryType
import com.veldatix.android.domain.usecase.PhotoLikeUseCase
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase
import com.veldatix.android.domain.usecase.print.InitPrintCartUseCase
import com.veldatix.android.domain.viewparam.ExtraPhotoDetailViewParam
import com.veldatix.android.domain.viewparam.ListPreviewPhotoViewParam
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.android.presentation.ui.myphotoalbum.PhotoAlbumViewModel
import logging2.Logger
import app.model.PhotoEntity
import selection.ManageSelectedPhotos
import share.ShareRequest
import share.ShareResult
import app.state3.DownloadConfirmationState
import app.state3.MyPhotoState
import app.state3.SetHeartAnimationState
import app.state3.SharePictureState
import app.state3.ShowPhotosState
import io.reactivex.rxkotlin.addTo

class PhotoZoomViewModel(
    manageSelectedPhotos: ManageSelectedPhotos,
    private val mInitPrintCartUseCase: InitPrintCartUseCase,
    private val mLikePhotoUseCase: PhotoLikeUseCase,
    private val mGetEscapeUseCase: GetEscapeUseCase,
    listPreviewPhotos: ListPreviewPhotoViewParam
) : PhotoAlbumViewModel(manageSelectedPhotos), ManageSelectedPhotos.Listener {

    /**
     * start only loads an escape when this is set before start is called.
     */
    var escapeNo: String? = null
    var photos = listPreviewPhotos.photos
    /**
     * Filled by rebuildPhotoMap; setCurrentPhotoById only finds ids present here.
     */
    var photoById = mutableMapOf<Int, PhotoEntity>()
    /**
     * A pending position to show; -1 means none, and loadEscape then looks up the current photo's
     * preview name instead.
     */
    var position = -1
    var toggled = false
    var multiSelect = false

    var photoActionStarted = false
    var currentPhoto: PhotoEntity? = null
    /**
     * Set to true when the loaded escape has no meta; while true, every photo is selectable, not
     * only downloaded ones.
     */
    var quotaExceeded = false

    /**
     * 0 stands for no current photo.
     */
    val currentPhotoId: Int get() = currentPhoto?.id ?: 0

    val positionEvent = SingleLiveEvent<ShowPhotosState>()
    val titleEvent = SingleLiveEvent<String>()
    val currentPhotoEvent = SingleLiveEvent<PhotoEntity>()
    val selectableEvent = SingleLiveEvent<Boolean>()
    val selectionModeEvent = SingleLiveEvent<Boolean>()
    val ownedEvent = SingleLiveEvent<Boolean>()
    val selectedEvent = SingleLiveEvent<Boolean>()

    val purchaseRequiredEvent = SingleLiveEvent<Any>()
    val photoDetailEvent = SingleLiveEvent<SharePictureState>()
    val emptySelectionEvent = SingleLiveEvent<Any?>()
    val orderEvent = SingleLiveEvent<DownloadConfirmationState>()
    val navigationEvent = SingleLiveEvent<MyPhotoState>()

    val printSuccessEvent = SingleLiveEvent<Any?>()
    val selectedCountEvent = SingleLiveEvent<Int>()
    val selectionVisibleEvent = SingleLiveEvent<Boolean>()
    val likeChangedEvent = SingleLiveEvent<SetHeartAnimationState>()
    val toggleEvent = SingleLiveEvent<Boolean>()
    val toggleStateEvent = SingleLiveEvent<Boolean>()
    val shareResultEvent = SingleLiveEvent<ShareResult>()
    val shareRequestEvent = SingleLiveEvent<ShareRequest>()
    val loadingState = MutableLiveData<Boolean>()

    fun loadEscape(event: String) {
        // Reads from cache only; loadingState is true from subscription until success or error,
        // and an error finishes the activity.
        mGetEscapeUseCase.getEscape(event, QueryType.CACHE_ONLY)
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe({
                escape = it
                quotaExceeded = it.meta == null
                refreshBottomBar()
                currentPhoto?.let { photo ->
                    val selectable = quotaExceeded || photo.isDownloaded
                    // Example: with position -1, previews [a, b, c] and current preview b, nav is
                    // 1; a preview not in the list gives -1.
                    val nav = if (position >= 0) position else extractNames(photos).indexOf(photo.imagePreview)

                    selectableEvent.value = (selectable)
                    positionEvent.value = ShowPhotosState(extractNames(photos), nav)
                    titleEvent.value = (photo.name)
                    currentPhotoEvent.value = (photo)
                    selectionModeEvent.value = (multiSelect)
                    // ownedEvent is only emitted outside multi-select mode, here and in showPhoto.
                    if (!multiSelect) {
                        ownedEvent.value = (photo.isDownloaded)
                    }
                }
                // Cleared so a later reload falls back to looking up the current photo.
                position = -1
            }, {
                finishActivityEvent.call()
            }).addTo(compositeDisposable)
    }

    override fun refreshBottomBar() {
        super.refreshBottomBar()
        if (multiSelect) {
            // Counts only selected downloadable photos, not the whole selection.
            selectedCountEvent.value = (manageSelectedPhotos.selectedDownloadablePhotos.size)
            selectionVisibleEvent.value = (true)
        } else {
            selectionVisibleEvent.value = (false)
        }
    }

    fun start() {
        manageSelectedPhotos.addListener(this)
        escapeNo?.let { loadEscape(it) }
    }

    fun retrySelection() {
        // Re-selects all downloadable photos only when nothing is selected and auto-select is on;
        // an existing selection is left alone.
        if (manageSelectedPhotos.allSelected.isEmpty() && manageSelectedPhotos.isAutoSelectEnabled()) {
            manageSelectedPhotos.selectAllDownloadable(photos)
        }
    }

    fun toggleFlag() {
        // Both events get the same value before the flag flips, so the first call emits false and
        // the next true.
        if (!toggled) {
            toggleEvent.value = (false)
            toggleStateEvent.value = (false)
            toggled = true
        } else {
            toggleEvent.value = (true)
            toggleStateEvent.value = (true)
            toggled = false
        }
    }

    override fun onPhotosChanged() {
        currentPhoto?.let { photo ->
            photoActionStarted = true

            // With an empty selection the current photo is toggled in first, so a single-photo
            // order works; toggleSelection skips unselectable photos, which leaves the selection
            // empty.
            if (manageSelectedPhotos.allSelected.isEmpty() && !manageSelectedPhotos.allSelected.containsKey(photo.id)) {
                toggleSelection()
            }

            if (manageSelectedPhotos.allSelected.isEmpty()) {
                emptySelectionEvent.call()
            } else {
                // The price falls back to 0.0 when there is no extra photo detail or price.
                escape?.let { event ->
                    orderEvent.value = DownloadConfirmationState(
                        event,
                        false,
                        photoAlbumDetail?.extraPhotoDetail?.price ?: 0.0,
                        photoAlbumDetail,
                        false
                    )
                }
            }
        }
    }

    override fun tapPrintBtn() {
        currentPhoto?.let { photo ->
            photoActionStarted = true

            if (manageSelectedPhotos.allSelected.isEmpty() && !manageSelectedPhotos.allSelected.containsKey(photo.id)) {
                toggleSelection()
            }

            if (manageSelectedPhotos.allSelected.isEmpty()) {
                emptySelectionEvent.call()
            } else {
                // Selected downloadable photos keep their keys and are mapped to models for the
                // print cart; failure is only logged.
                val original = manageSelectedPhotos.selectedDownloadablePhotos
                val mapped = original.mapValues { it.value.toModel() }

                mInitPrintCartUseCase.execute(mapped)
                    .subscribe({
                        printSuccessEvent.call()
                    }, {
                        Logger.log(it)
                    })
                    .addTo(compositeDisposable)
            }
        }
    }

    fun replacePhoto(photo: PhotoEntity) {
        // Matching relies on PhotoEntity equality; a photo not in the list is ignored.
        val index = photos.indexOf(photo)
        if (index != -1) {
            photos[index] = photo
        }
    }

    fun setLike(isLiked: Boolean, position: Int) {
        safeLet(currentPhoto, photos, escapeNo, escape) { selected, photos, escapeNo, escape ->
            mLikePhotoUseCase.likePhoto(selected.id, if (isLiked) "like" else "unlike", escapeNo)
                .subscribe({ photo ->
                    this@PhotoZoomViewModel.currentPhoto = photo
                    // The animation and the copied like state use the position argument, not the
                    // index of currentPhoto, and are read after replacePhoto may have swapped that
                    // entry.
                    likeChangedEvent.value = SetHeartAnimationState(isLiked, photos[position])
                    replacePhoto(photo)
                    photo.let { currentPhotoEvent.value = (it) }
                    photos[position].isLiked = photo.isLiked
                    photos[position].likeCount = photo.likeCount

                    if (photo.isLiked) {
                        // A share result is emitted only after a like, not an unlike.
                        shareResultEvent.value = ShareResult(escape.title, selected.id, escape.meta == null)
                    }
                }, {
                    it.printStackTrace()
                    // On failure the photo as it was before the request is emitted again.
                    currentPhotoEvent.value = selected
                }).addTo(compositeDisposable)
        }
    }

    fun bindDetailParam(param: PhotoAlbumDetailViewParam?) {
        // A null param is ignored; price and currency change only when extra photo detail is
        // present.
        param?.let {
            photoAlbumDetail = param
            param.extraPhotoDetail?.let { detail: ExtraPhotoDetailViewParam ->
                basePrice = detail.localPrice
                currency = detail.localCurrency
            }
        }
    }

    fun rebuildPhotoMap() {
        // Sized to the photo count; a later photo with a duplicate id overwrites an earlier one.
        photoById = HashMap(photos.size)
        photos.forEach {
            photoById[it.id] = it
        }
    }

    fun setCurrentPhotoById(photoId: Int) {
        // An unknown id keeps the current photo unchanged.
        if (photoById.containsKey(photoId)) {
            currentPhoto = photoById[photoId]
        }
    }

    fun requestShare(photoId: Int, shareMethod: String) {
        // Nothing is emitted until an escape has been loaded.
        escape?.let { shareRequestEvent.value = ShareRequest(it.title, photoId, it.meta == null, shareMethod) }
    }

    fun toggleSelection() {
        currentPhoto?.let { photo ->
            if (quotaExceeded || photo.isDownloaded) {
                // Emits the state after the toggle: true when the photo was not selected before.
                selectedEvent.value = (!manageSelectedPhotos.allSelected.containsKey(photo.id))
                manageSelectedPhotos.toggle(photo)
            }
        }
    }

    fun openPhotoDetail(index: Int) {
        // The index is not range-checked; a photo that is not downloaded asks for purchase, and
        // otherwise an escape is needed, with the name falling back to an empty string.
        val photo = photos[index]
        if (!photo.isDownloaded) {
            purchaseRequiredEvent.call()
        } else {
            escape?.let {
                photoDetailEvent.value = SharePictureState(photo, it.info?.name ?: "")
            }
        }
    }

    override fun onPhotoSelected(photo: PhotoEntity) {
        photo?.let {
            currentPhoto = it
            if (!it.isDownloaded) {
                // Only photos not yet downloaded count against the quota.
                checkQuotaExceeded()
            }
        }
        refreshBottomBar()
    }

    override fun onSelectionChanged() {
        refreshBottomBar()
    }

    fun showPhoto(position: Int) {
        // Updates the same screen events as loadEscape, but also the selected state, using the
        // same selectability rule.
        val photo = photos[position]
        currentPhoto = photo

        photo?.let {
            titleEvent.value = (it.name)
            selectedEvent.value = (manageSelectedPhotos.allSelected.containsKey(it.id))
            currentPhotoEvent.value = (it)
            if (!multiSelect) {
                ownedEvent.value = (it.isDownloaded)
            }
            selectableEvent.value = ((quotaExceeded || it.isDownloaded))
        }
    }

    fun checkQuotaExceeded() {
        safeLet(photoAlbumDetail, escape) { photoAlbumDetail, escape ->
            val quotaNum = photoAlbumDetail.getTotalQuota(escape.bonus)
            val startAt =
                if (photoAlbumDetail.downloadedMainOrderPhotosCount > quotaNum) quotaNum else photoAlbumDetail.downloadedMainOrderPhotosCount
            val selected = manageSelectedPhotos.selectedPhotoList().size

            // The selection has just gone one photo past the quota
            if (startAt + selected == quotaNum + 1) {
                // The price is emitted only when downloads reach the quota: 8 downloaded against
                // 10 gives -2 and no price, 12 gives 2 and a price.
                if (photoAlbumDetail.downloadedMainOrderPhotosCount - quotaNum > -1) {
                    priceEvent.value = photoAlbumDetail.extraPhotoDetail?.price
                }
                partialDownloadEvent.call()
            }
        }
    }

    /**
     * A null list gives an empty list; order follows the input, so indices line up with photos for
     * positionEvent.
     */
    fun extractNames(list: List<PhotoEntity>?): MutableList<String> {
        val names: MutableList<String> = ArrayList()
        list?.forEach {
            names.add(it.imagePreview)
        }
        return names
    }
}
