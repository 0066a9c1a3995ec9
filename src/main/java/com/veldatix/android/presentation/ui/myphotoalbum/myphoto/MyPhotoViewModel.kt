/*
 * Drives the my-photo album screen by loading an album record (escape) from cache, then its
 * photos, and turning user actions on a ManageSelectedPhotos selection into one-shot events for
 * the view. setAlbumIdOrFinish must run before init, because every load and order-code check keys
 * on albumId. init stores escape, and the photo-load success handler, the price logic and the
 * quota logic all read it afterwards. onLoadPhotoSuccess fills photos and photoAlbumDetail, pushes
 * quota and total counts into the selection, and starts the rating and coachmark checks. Selection
 * callbacks arrive through ManageSelectedPhotos.Listener, registered in onResume, and are routed
 * to the bottom bar and the purchase flow.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto

import app.order3.BabiesFetcher
import app.order3.BabiesSubmitter
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.domain.repository.QueryType
import com.veldatix.android.domain.usecase.CheckShouldShowComponentUseCase
import com.veldatix.android.domain.usecase.SetDontShowComponentUseCase
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase
import com.veldatix.android.domain.usecase.escape.GetPhotoDetailsUseCase
import com.veldatix.android.domain.usecase.escape.OrderCodeUseCase
import com.veldatix.android.domain.usecase.print.InitPrintCartUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.android.presentation.ui.myphotoalbum.PhotoAlbumViewModel
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.state.MyPhotoCoachmarkState
import app.state3.DownloadConfirmationState
import timber.log.Timber
import app.model.BabiesDataEntity
import app.model.BabyDetailEntity
import app.model.CityDetailEntity
import app.model.PhotoAlbumDetailEntity
import app.model.PhotoEntity
import app.model.RatingEntity
import app.model.ScheduleEntry
import app.model.SessionEntity
import io.reactivex.rxkotlin.addTo
import logging.Logger
import app.order2.PhotoOrderInfo
import app.order2.ShopInfo
import app.rating.CheckRatingUseCase
import app.rating.CreateRatingUseCase
import selection.ManageSelectedPhotos
import kotlin.math.abs
import kotlin.math.min

class MyPhotoViewModel(manageSelectedPhotos: ManageSelectedPhotos, private val scheduler: BaseSchedulerProvider, private val checkShouldShowComponentUseCase: CheckShouldShowComponentUseCase, private val setDontShowComponentUseCase: SetDontShowComponentUseCase, private val getBabiesDataUseCase: BabiesFetcher, private val submitBabiesDataUseCase: BabiesSubmitter, private val getEscapeAlbumUseCase: GetPhotoDetailsUseCase, private val initPrintCartUseCase: InitPrintCartUseCase, private val mGetUserUseCase: GetUserUseCase, private val adjustSurprisePopupUseCase: OrderCodeUseCase, private val checkRatingUseCase: CheckRatingUseCase, private val createRatingUseCase: CreateRatingUseCase, private val getEscapeUseCase: GetEscapeUseCase) : PhotoAlbumViewModel(manageSelectedPhotos), ManageSelectedPhotos.Listener {
	/**
	 * Stays empty until setAlbumIdOrFinish sets it. Cache lookups, photo loads, rating checks and
	 * stored order codes all use this id.
	 */
	private var albumId: String = ""

	//Logic variables
	private var shouldReloadPhotos = false
	/**
	 * Set only through changeMode; compared against MODE_NORMAL (0) and MODE_BULK (2). Bulk mode
	 * skips the quota check and shows the selection bar.
	 */
	var mode = MODE_NORMAL
	/**
	 * onResume reads this only when no reload is pending. It is not cleared there, so each resume
	 * re-enters invite mode until it is set back to false.
	 */
	private var shouldEnterInviteMode = false
	/**
	 * Suppresses the promo pop-up in onLoadPhotoSuccess. Set by enableInviteMode and cleared only
	 * by exitSelectionMode.
	 */
	private var isInviteMode = false
	/**
	 * True when the cached escape has no meta. It gates the coachmarks and makes the selection
	 * ignore promos.
	 */
	private var ownerMissing = false
	/**
	 * Limits ratingEvent to once per view model unless checkRating is called with force.
	 */
	private var ratingDialogShown = false

	//Data
	var photos: MutableList<SessionEntity> = mutableListOf()

	//Events
	val albumInfoEvent = SingleLiveEvent<CityDetailEntity>()
	val showPriceEvent = SingleLiveEvent<DownloadConfirmationState>()
	val printSuccessEvent = SingleLiveEvent<Any>()
	val escapeEvent = SingleLiveEvent<ScheduleEntry>()
	val ratingEvent = SingleLiveEvent<RatingEntity>()
	val albumIdEvent = SingleLiveEvent<String>()
	val extraPhotosEvent = SingleLiveEvent<PhotoOrderInfo>()
	val bulkModeEvent = SingleLiveEvent<Boolean>()
	val loadingEvent = SingleLiveEvent<Boolean>()
	val refreshEvent = SingleLiveEvent<Any>()
	val selectionVisibleEvent = SingleLiveEvent<Boolean>()
	val resetEvent = SingleLiveEvent<Any>()
	val inviteCoachmarkEvent = SingleLiveEvent<Any>()
	val refreshListEvent = SingleLiveEvent<Any>()
	val toastMessageEvent = SingleLiveEvent<String>()
	val surpriseAlertEvent = SingleLiveEvent<ShopInfo>()
	val photoCountEvent = SingleLiveEvent<Int>()
	val titleEvent = SingleLiveEvent<String>()
	val selectedCountEvent = SingleLiveEvent<Int>()
	val emptySelectionEvent = SingleLiveEvent<Any>()
	/**
	 * onLoadPhotoComplete reads this event's isEventCalled flag to decide whether
	 * loadCompleteEvent fires.
	 */
	val photosLoadedEvent = SingleLiveEvent<Any>()
	val coachmarkStateEvent = SingleLiveEvent<MyPhotoCoachmarkState>()
	val loadErrorEvent = SingleLiveEvent<Any>()
	val loadCompleteEvent = SingleLiveEvent<Any>()
	val babyDetailsEvent = SingleLiveEvent<List<BabyDetailEntity>>()
	val submitSuccessEvent = SingleLiveEvent<Any>()
	val photoAlbumDetailEvent = SingleLiveEvent<PhotoAlbumDetailEntity>()
	val priceDetailEvent = SingleLiveEvent<DownloadConfirmationState>()
	val flatPriceEvent = SingleLiveEvent<String>()
	val reminderEvent = SingleLiveEvent<Any>()

	/**
	 * Stops selection only if it is active, then clearSelection empties it and refreshes the bar
	 * and list before resetEvent fires.
	 */
	fun resetPhotoSelection() {
		if (manageSelectedPhotos.isSelectionMode()) {
			manageSelectedPhotos.stopSelection()
		}
		clearSelection()
		resetEvent.call()
	}

	/**
	 * The photos argument is the total photo count from updatePhotoCounts. A stored order code for
	 * albumId produces at most one message, because it is removed once that message is emitted.
	 * When escape has meta, status "preview" or "completed" shows either the heading as a toast or
	 * a surprise alert. When there is no meta, only "preview" counts, and the count is emitted
	 * instead.
	 */
	fun checkSurpriseAlert(photos: Int) {
		val detail = escape ?: return

		val status = detail.hint
		val owner = detail.meta
		if (owner != null) {
			if ((status == "preview" || status == "completed") && adjustSurprisePopupUseCase.isOrderCodeStored(albumId)) {
				if (detail.heading.isNotEmpty()) {
					toastMessageEvent.value = detail.heading
					adjustSurprisePopupUseCase.removeOrderCode(albumId)
				} else {
					// The order code is removed after the user check even when the current user is
					// the owner, so the owner gets no alert. On error the code stays, and the next
					// call tries again.
					mGetUserUseCase.getUser(false).subscribe({ currentUser ->
						if (currentUser.userId != owner.id) {
							// Only the owner's first name is shown
							var name = owner.name
							// Keeps the text before the first space, so "A B C" becomes "A". A
							// name with no space is kept whole.
							if (name.contains(" ")) {
								name = name.substring(0, name.indexOf(" "))
							}

							surpriseAlertEvent.value = ShopInfo(currentUser.name, name, detail.info?.name ?: "")
						}
						adjustSurprisePopupUseCase.removeOrderCode(albumId)
					}, { err: Throwable ->
						Logger.logThrowable(err)
					}).addTo(compositeDisposable)
				}
			}
		}

		if (owner == null && status == "preview" && adjustSurprisePopupUseCase.isOrderCodeStored(albumId)) {
			photoCountEvent.value = photos
			adjustSurprisePopupUseCase.removeOrderCode(albumId)
		}
	}

	/**
	 * Stays 0.0 unless both photoAlbumDetail and escape are set. Example: quota 10, downloaded 4,
	 * remainingCount 8 gives min(|10-4-8|, 8) = 2 photos. At an extra price of 5.0 that is 10.0. A
	 * missing extra price gives 0.0.
	 */
	val priceBuyAll: Double
		get() {
			var price = 0.0

			safeLet(photoAlbumDetail, escape) { album, schedule ->
				val missing = min(abs(album.getTotalQuota(schedule.bonus) - album.downloadedMainOrderPhotosCount - manageSelectedPhotos.remainingCount()), manageSelectedPhotos.remainingCount())
				price = (album.extraPhotoDetail?.price ?: 0.0) * missing
			}

			return price
		}

	/**
	 * An empty selection returns before any pricing. With a flat-price promo, selecting every
	 * photo goes straight to submitExtraPhotos, and a partial selection shows the banner text.
	 * photosCount falls back to 0 before the album detail loads, so no non-empty selection counts
	 * as all selected then.
	 */
	fun handlePhotoPurchase(selectedPhotos: Map<Int, PhotoEntity>) {
		val totalPhotos = photoAlbumDetail?.photosCount ?: 0
		val isAllSelected = selectedPhotos.size == totalPhotos

		if (selectedPhotos.isEmpty()) {
			emptySelectionEvent.call()
			return
		}

		if (photoAlbumDetail?.extraPhotoDetail?.extraPhotoPromoPackage?.discountType == DISCOUNT_TYPE_FLAT_PRICE) {
			if (!isAllSelected) {
				flatPriceEvent.value = getPromoBannerText()
			} else {
				submitExtraPhotos()
			}
		} else {
			showPriceDialog()
		}
	}

	/**
	 * Calls the parent's version first. Only bulk mode shows the selection bar, with the count of
	 * selected downloadable photos; any other mode hides it.
	 */
	override fun refreshBottomBar() {
		super.refreshBottomBar()
		if (mode == MODE_BULK) {
			selectedCountEvent.value = manageSelectedPhotos.selectedDownloadablePhotos.size
			selectionVisibleEvent.value = true
		} else {
			selectionVisibleEvent.value = false
		}
	}

	fun refreshSelectionView() {
		refreshBottomBar()
		refreshListEvent.call()
	}

	/**
	 * Empties the selection and turns selection mode off. clearAllSelection instead calls
	 * stopSelection before clear.
	 */
	fun clearSelection() {
		manageSelectedPhotos.clear()
		manageSelectedPhotos.setSelectionMode(false)
		refreshSelectionView()
	}

	/**
	 * Re-runs a non-forced rating check, which may show a coachmark rather than the rating dialog.
	 */
	fun changeMode(newMode: Int) {
		mode = newMode
		refreshListEvent.call()
		checkRating(false)
		val isBulk = mode == MODE_BULK
		bulkModeEvent.value = isBulk
	}

	/**
	 * Returns copies of escape's slots whose photos list holds only not-downloaded photos. Fully
	 * downloaded slots are skipped. Example: slots [all downloaded, 2 of 3 new] give one group
	 * with rank 1 and 2 photos. rank is written on the original slot before copying, so both carry
	 * the index.
	 */
	fun getDownloadablePhotoGroups(): List<SessionEntity> {
		val slots = mutableListOf<SessionEntity>()
		escape?.slots?.let { schedule ->
			schedule.forEachIndexed { index, slot ->
				val photos = slot.photos.filter { !it.isDownloaded }
				if (photos.isNotEmpty()) {
					slot.rank = index
					val newSlot = slot.copy()
					newSlot.photos = photos
					slots.add(newSlot)
				}
			}
		}
		return slots
	}

	/**
	 * Runs as fire-and-forget: success is ignored and errors are only logged.
	 */
	private fun sendRating(rating: RatingEntity) {
		createRatingUseCase.createRating(rating.code, rating.ratePhotoQuality, rating.ratePhotographerExperience, rating.rateWantToRepeat, rating.agreeMarketingPurposes, rating.feedback).subscribe({ }, { Logger.logThrowable(it) }).addTo(compositeDisposable)
	}

	fun setAlreadyShowCoachMarkBuyAllPhotos() {
		// Errors are ignored, so the buy-all coachmark may appear again if the preference is not
		// saved.
		setDontShowComponentUseCase.setDontShowComponent(PREF_COACHMARK_BUY_ALL_PHOTOS).subscribe({}, {}).addTo(compositeDisposable)
	}

	/**
	 * Sends the selected downloadable photos, keyed as in the selection, to the print cart after
	 * converting each to its model form.
	 */
	override fun tapPrintBtn() {
		if (manageSelectedPhotos.selectedDownloadablePhotos.isEmpty()) {
			emptySelectionEvent.call()
			return
		}

		initPrintCartUseCase.execute(manageSelectedPhotos.selectedDownloadablePhotos.mapValues { (_, v) ->
			v.toModel()
		}).subscribe({ printSuccessEvent.call() }, { Logger.logThrowable(it) }).addTo(compositeDisposable)
	}

	fun setAlreadyShowCoachMarkInvitation() {
		setDontShowComponentUseCase.setDontShowComponent(PREF_COACHMARK_INVITATION).subscribe({}, {}).addTo(compositeDisposable)
	}

	/**
	 * Counts all photos and downloaded ones across escape's slots. The total goes to the surprise
	 * check and the downloaded count goes to the selection. Does nothing while escape is null.
	 */
	fun updatePhotoCounts() {
		escape?.let { detail ->
			var totalPhotos = 0
			var downloadedPhotos = 0

			detail.slots.forEach { session ->
				session.photos.forEach { photo ->
					totalPhotos++
					if (photo.isDownloaded) downloadedPhotos++
				}
			}

			checkSurpriseAlert(totalPhotos)
			manageSelectedPhotos.setDownloadedCount(downloadedPhotos)
			refreshBottomBar()
		}
	}

	/**
	 * A null id finishes the screen and leaves the earlier albumId unchanged.
	 */
	fun setAlbumIdOrFinish(albumId: String?) {
		if (albumId != null) {
			this.albumId = albumId
		} else {
			finishActivityEvent.call()
		}
	}

	/**
	 * Runs only in normal mode when the owner is missing. The invitation coachmark wins, and
	 * buy-all is asked only after the invitation one is no longer shown, so each call emits at
	 * most one state.
	 */
	fun showCoachMark() {
		if (mode == MODE_NORMAL && ownerMissing) {
			checkComponentState(PREF_COACHMARK_INVITATION) { shouldShow ->
				if (shouldShow) {
					coachmarkStateEvent.value = MyPhotoCoachmarkState.INVITE_TRAVELMATES
				} else {
					checkComponentState(PREF_COACHMARK_BUY_ALL_PHOTOS) { shouldShowBuyAll ->
						if (shouldShowBuyAll) {
							coachmarkStateEvent.value = MyPhotoCoachmarkState.BUY_ALL
						}
					}
				}
			}
		}
	}

	/**
	 * Uses escape's title as the key for the babies data. Failure shows the connection-error
	 * toast. Does nothing while escape is null.
	 */
	fun submitBabyDetails(babyDetails: List<BabyDetailEntity>) {
		escape?.let { detail ->
			submitBabiesDataUseCase.submitBabies(detail.title, babyDetails).subscribe({
				submitSuccessEvent.call()
			}, {
				showConnectionErrorToastEvent.call()
			}).addTo(compositeDisposable)
		}
	}

	fun enableInviteMode() {
		isInviteMode = true
		loadPhotos()
	}

	/**
	 * Reads escape from cache only. A load error or missing info finishes the screen. Otherwise it
	 * sets the title, loads photos, shows the invite coachmark when an owner exists, and fetches
	 * babies data.
	 */
	fun init() {
		val subscription = getEscapeUseCase.getEscape(albumId, QueryType.CACHE_ONLY).subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe({ detail ->
			escape = detail
			// Must be set before loadPhotos, because the load's rating and coachmark checks read
			// it.
			ownerMissing = detail.meta == null

			albumInfoEvent.value = detail.info
			manageSelectedPhotos.setIgnoringPromos(ownerMissing)

			if (detail.info == null) {
				finishActivityEvent.call()
			} else {
				titleEvent.value = detail.resolveCategory()
				loadPhotos()
				if (!ownerMissing) {
					inviteCoachmarkEvent.call()
				}

				getBabiesDataUseCase.fetchBabies(detail.title).subscribe(this::onGetBabiesDataSuccess, this::onDataLoadError).addTo(compositeDisposable)
			}
		}, {
			finishActivityEvent.call()
		})

		subscription.addTo(compositeDisposable)
	}

	private fun onGetBabiesDataSuccess(data: BabiesDataEntity) {
		// Babies are offered for editing only while their details are unconfirmed.
		if (!data.isBabyDetailConfirmed) {
			babyDetailsEvent.value = data.babies
		}
	}

	private fun onDataLoadError(throwable: Throwable) {
		Logger.logThrowable(throwable)
	}

	/**
	 * Refreshes only ownerMissing from cache; the stored escape is not replaced.
	 */
	fun loadEscape() {
		getEscapeUseCase.getEscape(albumId, QueryType.CACHE_ONLY).subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe({ detail ->
			ownerMissing = detail.meta == null
		}, {
			Logger.logThrowable(it)
		}).addTo(compositeDisposable)
	}

	fun loadPhotos() {
		// delayError is true, so successes already queued for the UI are delivered before an
		// error. Each emission replaces the photo list, and completion stops the loading
		// indicator.
		getEscapeAlbumUseCase.execute(albumId, true).subscribeOn(scheduler.io()).observeOn(scheduler.ui(), true).subscribe(this::onLoadPhotoSuccess, this::onLoadPhotoFailed, this::onLoadPhotoComplete).addTo(compositeDisposable)
	}

	fun onLoadPhotoComplete() {
		// loadCompleteEvent fires only while photosLoadedEvent reports it has not been called.
		if (!photosLoadedEvent.isEventCalled) {
			loadCompleteEvent.call()
		}
		loadingEvent.value = false
	}

	/**
	 * A pending rating is sent without a dialog, then coachmarks are checked. A rating with a code
	 * opens the dialog once, or again when forced. No rating, or an error, falls through to the
	 * coachmark check.
	 */
	fun checkRating(force: Boolean) {
		checkRatingUseCase.checkRating(albumId, true).subscribe({ rating ->
			if (rating != null && rating.isPending) {
				sendRating(rating)
				showCoachMark()
			} else if (rating != null && rating.code != "") {
				if (!ratingDialogShown || force) {
					ratingEvent.value = rating
					ratingDialogShown = true
				}
			} else {
				showCoachMark()
			}
		}, {
			showCoachMark()
		}).addTo(compositeDisposable)
	}

	/**
	 * photos is cleared even when escape is null, and then nothing else happens. photoAlbumDetail
	 * and the selection counts are set before the rating check. escape's slots are replaced with
	 * the new sessions so that updatePhotoCounts and getDownloadablePhotoGroups see fresh data.
	 * Counts update only when at least one photo exists.
	 */
	private fun onLoadPhotoSuccess(album: PhotoAlbumDetailEntity) {
		photos.clear()
		this.escape?.let { schedule ->
			if (album.extraPhotoDetail?.extraPhotoPromoPackage?.showPopUp == true && !isInviteMode) {
				photoAlbumDetailEvent.value = album
			}

			photos.addAll(album.sessions)
			photoAlbumDetail = PhotoAlbumDetailViewParam.create(album)
			// The quota comes from the album's available count given escape's bonus.
			manageSelectedPhotos.setQuotaCount(album.availablePhotoCount(schedule.bonus))
			manageSelectedPhotos.setTotalCount(album.photosCount)
			album.extraPhotoDetail?.let { detail ->
				basePrice = detail.localPrice
				currency = detail.localCurrency
			}

			loadEscape()
			checkRating(false)

			schedule.slots = album.sessions
			var totalPhotos = 0

			schedule.slots.forEach { session ->
				totalPhotos += session.photos.size
			}

			if (totalPhotos > 0) {
				photosLoadedEvent.call()
				updatePhotoCounts()
			}
		}
	}

	/**
	 * Ends loading and logs the error; the current photo list is kept.
	 */
	private fun onLoadPhotoFailed(throwable: Throwable) {
		loadErrorEvent.call()
		loadingEvent.value = false
		Timber.e(throwable)
	}

	/**
	 * Errors are swallowed, so action is never invoked when the check fails.
	 */
	fun checkComponentState(component: String, action: (Boolean) -> Unit) {
		checkShouldShowComponentUseCase.shouldShowComponent(component).subscribe({
			action.invoke(it)
		}, {

		}).addTo(compositeDisposable)
	}

	/**
	 * Registers the listener on every resume. A pending reload takes priority over invite mode;
	 * both stop and clear the selection before the view refreshes.
	 */
	fun onResume() {
		this.manageSelectedPhotos.addListener(this)
		if (shouldReloadPhotos) {
			if (manageSelectedPhotos.isSelectionMode()) {
				manageSelectedPhotos.stopSelection()
			}
			manageSelectedPhotos.clear()
			refreshEvent.call()
			shouldReloadPhotos = false
			loadPhotos()
		} else if (shouldEnterInviteMode) {
			if (manageSelectedPhotos.isSelectionMode()) {
				manageSelectedPhotos.stopSelection()
			}
			refreshEvent.call()
			manageSelectedPhotos.clear()
			enableInviteMode()
		}
		refreshSelectionView()
	}

	/**
	 * When selection is active it leaves selection and invite mode; otherwise it finishes the
	 * screen.
	 */
	fun exitSelectionMode() {
		if (manageSelectedPhotos.isSelectionMode()) {
			manageSelectedPhotos.clear()
			manageSelectedPhotos.setSelectionMode(false)
			isInviteMode = false
			refreshSelectionView()
		} else {
			finishActivityEvent.call()
		}
	}

	/**
	 * Only not-downloaded photos count toward the quota, so only they trigger the check.
	 */
	override fun onPhotoSelected(photo: PhotoEntity) {
		if (!photo.isDownloaded) {
			checkQuotaExceeded()
		}
		refreshBottomBar()
	}

	override fun onSelectionChanged() {
		refreshBottomBar()
	}

	/**
	 * Prices the whole selection, whereas onBuySelectedDownloadable prices only the downloadable
	 * part.
	 */
	override fun onPhotosChanged() {
		handlePhotoPurchase(manageSelectedPhotos.selectedPhotos)
	}

	fun clearAllSelection() {
		manageSelectedPhotos.stopSelection()
		manageSelectedPhotos.clear()
		refreshSelectionView()
	}

	fun onBuySelectedDownloadable() {
		handlePhotoPurchase(manageSelectedPhotos.selectedDownloadablePhotos)
	}

	/**
	 * Passes the bulk flag and the extra price, or 0.0 when it is unknown. Does nothing while
	 * escape is null.
	 */
	fun showPriceDialog() {
		escape?.let { detail ->
			showPriceEvent.value = DownloadConfirmationState(detail, mode == MODE_BULK, photoAlbumDetail?.extraPhotoDetail?.price ?: 0.0, photoAlbumDetail, false)
		}
	}

	/**
	 * Fires when the selection goes exactly one past the quota, with downloads capped at the
	 * quota. Example: quota 5, downloaded 3, 3 selected gives 3+3 = 6 = 5+1, which fires
	 * partialDownloadEvent. The price is emitted too only when downloaded is at least the quota,
	 * as with 7 downloaded and 1 selected.
	 */
	fun checkQuotaExceeded() {
		if (mode == MODE_BULK) {
			return
		}

		safeLet(photoAlbumDetail, escape) { album, schedule ->
			val totalQuota = album.getTotalQuota(schedule.bonus)
			val downloadedCount = album.downloadedMainOrderPhotosCount
			val actualDownloaded = if (downloadedCount > totalQuota) totalQuota else downloadedCount

			if (actualDownloaded + manageSelectedPhotos.selectedPhotoList().size == totalQuota + 1) {
				if (downloadedCount - totalQuota > -1) {
					priceEvent.value = album.extraPhotoDetail?.price
				}
				partialDownloadEvent.call()
			}
		}
	}

	/**
	 * priceBuyAll is computed at emit time from the current selection. An empty list emits
	 * nothing.
	 */
	fun showExtraPhotosPurchase(extraPhotos: List<Int>) {
		if (extraPhotos.isNotEmpty()) {
			escape?.let { schedule ->
				extraPhotosEvent.value = PhotoOrderInfo(ArrayList(extraPhotos), extraPhotos.size, priceBuyAll, true, schedule.title)
			}
		}
	}

	/**
	 * Collects ids of not-downloaded photos in group order, then hands them to the purchase event.
	 */
	fun submitExtraPhotos() {
		val photoIds = mutableListOf<Int>()

		getDownloadablePhotoGroups().forEach { group ->
			group.photos.indices.forEach { index ->
				if (!group.photos[index].isDownloaded) {
					photoIds.add(group.photos[index].id)
				}
			}
		}

		showExtraPhotosPurchase(photoIds)
	}

	fun setShouldEnterInviteMode(value: Boolean) {
		shouldEnterInviteMode = value
	}

	fun setShouldReloadPhotos(value: Boolean) {
		shouldReloadPhotos = value
	}

	fun emitAlbumId() {
		albumIdEvent.value = albumId
	}

	fun emitEscape() {
		escapeEvent.value = escape
	}

	companion object {
		/**
		 * Only these two mode values are compared; changeMode accepts any Int.
		 */
		private const val MODE_NORMAL: Int = 0
		private const val MODE_BULK: Int = 2
		private const val PREF_COACHMARK_BUY_ALL_PHOTOS = "PREF_COACHMARK_BUY_ALL_PHOTOS"
		private const val PREF_COACHMARK_INVITATION = "PREF_COACHMARK_INVITATION"
		private const val DISCOUNT_TYPE_FLAT_PRICE = "flat-price"
	}
}
