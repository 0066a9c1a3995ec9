/*
 * Drives one tab (all, downloaded or liked) of a photo album screen. It reads the sessions and
 * photos held in `album`, filters them by the `downloadedOnly` and `likedOnly` flags, and hands
 * the results to the view through one-shot events. The caller sets `album`, the flags and
 * `message` before calling `loadData`, which republishes the list and the empty state. Selection
 * state lives in the shared `ManageSelectedPhotos`, which `togglePhotoSelection` and
 * `selectSession` change. Like requests run through `PhotoLikeUseCase`, and their subscriptions
 * are tied to `compositeDisposable`.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.PhotoLikeUseCase
import com.veldatix.android.domain.viewparam.ListPreviewPhotoViewParam
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.adapter.PhotoListTab
import io.reactivex.rxkotlin.addTo
import app.model.PhotoEntity
import app.model.ScheduleEntry
import app.model.SessionEntity
import photostate.LikeState
import photostate.NavigateToPhotoZoomState
import photostate.ShowPhotoState
import share.ShareRequest
import share.ShareResult
import selection.ManageSelectedPhotos

/**
 * `ManageSelectedPhotos` is read for the selection mode and the selected ids.
 * `ListPreviewPhotoViewParam` is refilled just before navigating to the zoomed photo.
 */
class MyPhotoItemViewModel(
    private val mManageSelectedPhotos: ManageSelectedPhotos,
    private val mListPreviewPhotoEntity: ListPreviewPhotoViewParam,
    private val mLikePhotoUseCase: PhotoLikeUseCase
) : BaseViewModel() {

    /**
     * Emitted on both success and failure with the adapter position, so the view can rebind that
     * row either way.
     */
    val likeResultEvent = SingleLiveEvent<LikeState>()
    val photoIdsEvent = SingleLiveEvent<List<Int>>()
    val photoOpenEvent = SingleLiveEvent<NavigateToPhotoZoomState>()
    val refreshEvent = SingleLiveEvent<Any>()
    val downloadedEvent = SingleLiveEvent<Any>()
    val emptyLikedEvent = SingleLiveEvent<Any>()
    val emptyStateEvent = SingleLiveEvent<Boolean>()
    val toastMessageEvent = SingleLiveEvent<String>()
    val listEvent = SingleLiveEvent<ShowPhotoState>()
    val headerEvent = SingleLiveEvent<ShareResult>()
    val shareEvent = SingleLiveEvent<ShareRequest>()

    /**
     * While this is null, `loadData`, `setLike` and `openPhoto` do nothing, but `share` still
     * emits with an empty title and the no-meta flag set to true.
     */
    var album: ScheduleEntry? = null
    var message: String? = null
    var noSessions: Boolean = false
    var downloadedOnly: Boolean = false
    var likedOnly: Boolean = false
    var hasAnyPhoto: Boolean = false

    var allLabel: String? = null
    var bannerTexts: List<String>? = null

    var albumDetail: PhotoAlbumDetailViewParam? = null
    var scale: Double = 0.0
    var localCurrency: String = ""

    /**
     * If both flags are set, `loadData` picks the downloaded tab, `getFilteredSessions` applies
     * both filters, and `getVisiblePhotos` applies only the liked filter.
     */
    val isAllTab get() = !downloadedOnly && !likedOnly

    fun setStrings(strAll: String, strBanner: List<String>) {
        allLabel = strAll
        bannerTexts = strBanner
    }

    fun updateLocalCurrency(localCurrency: String) {
        this.localCurrency = localCurrency
    }

    fun loadData() {
        album?.let { contents ->
            noSessions = contents.meta == null

            // In this class `hasAnyPhoto` is only ever set to true, so once any not yet downloaded
            // photo is seen, it stays true across later calls.
            getVisibleSessions().forEach { session ->
                if (session.photos.isNotEmpty()) {
                    hasAnyPhoto = true
                }
            }

            val filteredSessions = getFilteredSessions()
            // This is also true when the album has no slots, because `all` on an empty list
            // returns true.
            val noPhotos = filteredSessions.all { it.photos.isEmpty() }

            if (downloadedOnly && noPhotos) {
                downloadedEvent.call()
            } else if (likedOnly && noPhotos) {
                emptyLikedEvent.call()
            } else {
                // Sorts photos by like count, highest first: counts 2, 5, 1 become 5, 2, 1.
                // `sortedWith` is stable, so equal counts keep their order.
                if (likedOnly) {
                    filteredSessions.forEach { session ->
                        session.photos = session.photos.sortedWith { left, right -> right.likeCount - left.likeCount }
                    }
                }

                val tab = when {
                    downloadedOnly -> PhotoListTab.DOWNLOADED
                    likedOnly -> PhotoListTab.LIKED
                    else -> PhotoListTab.ALL
                }

                // `isOwner` comes from `noSessions`, which is true when the album has no meta.
                listEvent.setValue(
                    ShowPhotoState(
                        sessions = filteredSessions,
                        isSelectionMode = mManageSelectedPhotos.isSelectionMode,
                        selectedPhotos = mManageSelectedPhotos.allSelected,
                        photoListTab = tab,
                        isOwner = noSessions
                    )
                )
            }

            // This is simply the condition itself. For example, used 3, capacity 10 and
            // maxCapacity() 8 gives true, while used 10 and capacity 10 gives false.
            val reachedLimit = if ((contents.used != contents.capacity)
                && (contents.maxCapacity() < contents.capacity)
            ) true else false

            // The empty state is sent on every call, and is false unless there is a non-empty
            // message, the album has no meta, and the limit condition holds.
            if (message != null && message!!.isNotEmpty() && noSessions && reachedLimit) {
                toastMessageEvent.setValue(message)

                // The album is read again here; without one the empty state stays hidden
                val icon = album?.let { !it.flagged } ?: false
                emptyStateEvent.setValue(icon)
            } else {
                emptyStateEvent.setValue(false)
            }
        }
    }

    /**
     * Does nothing if the photo or the album is null. The album title is sent as the order number,
     * and the result arrives asynchronously.
     */
    fun setLike(photo: PhotoEntity?, adapterPosition: Int, isLike: Boolean) {
        photo?.let { photoEntity ->
            album?.let { albumEntity ->
                mLikePhotoUseCase
                    .likePhoto(
                        id = photoEntity.id,
                        like = if (isLike) "like" else "unlike",
                        orderNo = albumEntity.title
                    )
                    .subscribe(
                        { likedEntity -> handleLikeSuccess(likedEntity, adapterPosition) },
                        { error -> handleLikeError(error, photoEntity, adapterPosition) }
                    )
                    .addTo(compositeDisposable)
            }
        }
    }

    private fun handleLikeSuccess(likedEntity: PhotoEntity, adapterPosition: Int) {
        likeResultEvent.setValue(LikeState(likedEntity, adapterPosition))
        // `headerEvent` fires only when the returned photo is liked, so an unlike never emits it.
        if (likedEntity.isLiked) {
            val albumTitle = album?.title ?: ""
            headerEvent.setValue(ShareResult(albumTitle, likedEntity.id, album?.meta == null))
        }
    }

    /**
     * Re-emits the photo as passed in, so the view receives the state from before the request.
     */
    private fun handleLikeError(error: Throwable, likedPhoto: PhotoEntity, adapterPosition: Int) {
        error.printStackTrace()
        likeResultEvent.setValue(LikeState(likedPhoto, adapterPosition))
    }

    fun share(photoId: Int, shareMethod: String) {
        val albumTitle = album?.title ?: ""
        shareEvent.setValue(ShareRequest(albumTitle, photoId, album?.meta == null, shareMethod))
    }

    /**
     * `getVisibleSessions` already keeps only photos that are not downloaded, so every photo it
     * returns passes this check.
     */
    fun collectPhotoIds() {
        val list = ArrayList<Int>()
        getVisibleSessions().forEachIndexed { _, sessionEntity ->
            sessionEntity.photos.forEachIndexed { index, photoEntity ->
                if (!photoEntity.isDownloaded) {
                    list.add(sessionEntity.photos[index].id)
                }
            }
        }
        photoIdsEvent.setValue(list)
    }

    /**
     * Reloads in full so that `listEvent` carries the updated selection.
     */
    fun togglePhotoSelection(photo: PhotoEntity) {
        mManageSelectedPhotos.toggle(photo)
        loadData()
    }

    /**
     * The preview list is replaced even when `album` is null and no navigation event follows.
     */
    fun openPhoto(photo: PhotoEntity) {
        mListPreviewPhotoEntity.clearList()
        mListPreviewPhotoEntity.photos = getVisiblePhotos().toMutableList()

        album?.let { sessionEntity ->
            photoOpenEvent.setValue(
                NavigateToPhotoZoomState(
                    photo = photo,
                    orderNumber = sessionEntity.title,
                    isDownloaded = downloadedOnly,
                    extraPhotoAlbumDetail = albumDetail
                )
            )
        }
    }

    /**
     * Brings every photo of the matching session to the requested state by toggling only the
     * mismatched ones. For example, a session of 3 photos with 1 selected and `selected` true
     * toggles the other 2. It only reaches photos that pass the current tab's filters.
     */
    fun selectSession(session: SessionEntity, selected: Boolean) {
        getFilteredSessions().forEach { sessionEntity ->
            if (sessionEntity.id == session.id) {
                sessionEntity.photos.forEach { photo ->
                    if ((selected && !mManageSelectedPhotos.allSelected.contains(photo.id))
                        || (!selected && mManageSelectedPhotos.allSelected.contains(photo.id))
                    ) {
                        mManageSelectedPhotos.toggle(photo)
                    }
                }
            }
        }

        // Unlike `togglePhotoSelection`, this does not rerun `loadData`; it only asks the view to
        // refresh.
        refreshEvent.call()
    }

    // Sessions reduced to their not yet downloaded photos; sessions left empty are skipped
    fun getVisibleSessions(): MutableList<SessionEntity> {
        val list = arrayListOf<SessionEntity>()

        album?.slots?.forEachIndexed { index, sessionEntity ->
            val photos = arrayListOf<PhotoEntity>()

            sessionEntity.photos.forEach { photoEntity ->
                if (!photoEntity.isDownloaded) photos.add(photoEntity)
            }

            if (photos.isNotEmpty()) {
                // `rank` is written on the session object held in `album.slots`, not only on the
                // copy.
                sessionEntity.rank = index
                list.add(sessionEntity.copy().apply { this.photos = photos })
            }
        }

        return list
    }

    /**
     * Here the liked filter wins over the downloaded one, and the all tab includes downloaded
     * photos, unlike `getVisibleSessions`.
     */
    fun getVisiblePhotos(): MutableList<PhotoEntity> {
        val list = arrayListOf<PhotoEntity>()
        val sessions: List<SessionEntity> = album?.slots ?: emptyList()
        sessions.forEach { sessionEntity ->
            sessionEntity.photos.forEach { photoEntity ->
                when {
                    likedOnly -> if (photoEntity.likeCount > 0) list.add(photoEntity)
                    downloadedOnly -> if (photoEntity.isDownloaded) list.add(photoEntity)
                    else -> list.add(photoEntity)
                }
            }
        }

        return list
    }

    // Every session with its photos filtered by the downloaded and liked flags
    fun getFilteredSessions(): MutableList<SessionEntity> {
        val list = arrayListOf<SessionEntity>()
        album?.slots?.forEachIndexed { index, sessionEntity ->
            val photos = arrayListOf<PhotoEntity>()
            // `return@loop` only skips to the next photo; it does not leave the session.
            sessionEntity.photos.forEachIndexed loop@{ _, photoEntity ->
                if ((downloadedOnly && photoEntity.isDownloaded) || !downloadedOnly) {
                    when {
                        likedOnly -> if (photoEntity.likeCount > 0) photos.add(photoEntity) else return@loop
                        else -> photos.add(photoEntity)
                    }
                }
            }
            sessionEntity.rank = index
            // Sessions left empty by the filters are still added. This is what lets `loadData`
            // detect an empty tab through `all { it.photos.isEmpty() }`.
            list.add(sessionEntity.copy().apply { this.photos = photos })
        }
        return list
    }
}
