/*
 * Shows a photographer's profile screen with a name header, a profile picture, a three-column
 * photo gallery, a languages line and a chat button. onCreate sets up the views, subscribes to the
 * view model's live data, and then passes the intent extras to the view model. After that, every
 * change on screen arrives through the observers in observeViewModel. Taps on gallery items, the
 * picture and the chat button go to the view model, and its later emissions open the zoom screen
 * or the chat room. The same intent extras are read again to fill analytics events.
 */
package com.veldatix.android.presentation.ui.photographerprofile

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.appbar.setAppBarStateChangeListener
import app.chat.AuthResult
import com.veldatix.android.R
import com.veldatix.android.core.extension.displayProfilePictureBannerWithListener
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.setColorFilter
import com.veldatix.android.core.extension.setDarkStatusBar
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.imagezoom.ImageZoomActivity
import com.veldatix.android.presentation.util.ChatTokenUtils
import com.veldatix.android.presentation.widget.appbar.AppBarState
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.utils.SessionPreferences
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.disable
import com.veldatix.commonlibrary.extensions.enable
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils
import app.decor.GridItemDecoration
import app.dialog2.ConfirmDialog
import kotlinx.android.synthetic.main.activity_photographer_detail.*
import kotlinx.coroutines.launch
import app.model.PhotographerProfileEntity
import param.LanguageParam
import app.photogallery.PhotoGalleryAdapter
import app.photogallery.PhotoGalleryViewHolder

/**
 * Receives gallery taps through GalleryClickListener and sends all user actions to mViewModel
 * rather than acting on them directly.
 */
class PhotographerProfileDetailActivity :
    BaseViewModelActivity<PhotographerProfileDetailViewModel>(),
    PhotoGalleryViewHolder.GalleryClickListener {

    /**
     * Created with the activity and kept for its lifetime. setupViews attaches it to
     * galleryRecycler and makes this activity its click listener, and showGallery pushes new photo
     * lists into it.
     */
    private val photoAdapter = PhotoGalleryAdapter()

    override fun layoutResource() = R.layout.activity_photographer_detail

    /**
     * Views are ready before any observer can fire, and the observers are registered before init
     * hands the extras to the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeViewModel()
        init()
    }

    /**
     * Runs on every resume, including the return from the chat room. This clears the disabled,
     * loading state that startChat leaves on the button after it opens the chat.
     */
    override fun onResume() {
        super.onResume()
        enableChatButton()
    }

    /**
     * The photos list is ignored and only the tapped index goes to the view model. Zoom screens
     * for gallery photos are opened in showPhotoZoom when languagePicker emits.
     */
    override fun onGalleryItemClick(photos: List<PhotoGalleryViewParam>, position: Int) {
        mViewModel.showLanguagePicker(position)
    }

    private fun setupViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        photoAdapter.setListener(this)

        // Tapping the picture does nothing locally. The view model is asked to publish, and the
        // languages observer is where a zoom screen with the avatar placeholder is opened.
        iv_photographer?.setOnClickListener { mViewModel.publishPrimaryLanguage() }
        chatButton?.setOnClickListener { mViewModel.registerChatToken() }

        galleryRecycler?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@PhotographerProfileDetailActivity, 3)
            adapter = photoAdapter
            addItemDecoration(GridItemDecoration(this@PhotographerProfileDetailActivity))
        }

        // Collapsed or idle uses navy icons on a white status bar with dark status icons. Expanded
        // uses white icons over a transparent status bar so the banner shows through.
        appbar_layout.setAppBarStateChangeListener { _, appBarState ->
            when(appBarState) {
                // IDLE is styled like COLLAPSED, so any partly scrolled state uses the collapsed
                // look.
                AppBarState.IDLE, AppBarState.COLLAPSED -> {
                    tintIcons(R.color.secondary_navy)
                    expandedContent?.gone()
                    collapsedContent?.visible()
                    setLightStatusBar()
                    setStatusBarColor(R.color.primary_white)
                }
                AppBarState.EXPANDED -> {
                    tintIcons(R.color.white)
                    expandedContent?.visible()
                    collapsedContent?.gone()
                    setDarkStatusBar()
                    setStatusBarColor(R.color.transparent)
                }
                else -> {
                    // do nothing
                }
            }
        }

        // The progress overlay is visible from the start. It is hidden by displayPhotographerData,
        // by a false loading value, or by an error event.
        showProgress()
    }

    private fun init() {
        // If the intent has no extras at all, setPhotographer is never called and the screen keeps
        // the progress overlay until some other event hides it.
        intent?.extras?.apply {
            // Missing extras fall back to 0 for the id and an empty string for each text value.
            val photographerId = getInt(EXTRA_PHOTOGRAPHER_ID, 0)
            val photographerName = getString(EXTRA_PHOTOGRAPHER_NAME, "")
            val photographerImage = getString(EXTRA_PHOTOGRAPHER_IMAGE_URL, "")
            val source = getString(EXTRA_SOURCE, "")
            // The value stored under EXTRA_ROOM_ID is what setPhotographer receives as its
            // accessToken argument.
            val accessToken = getString(EXTRA_ROOM_ID, "")

            mViewModel.setPhotographer(photographerId, photographerName, photographerImage, source, accessToken)
        }
    }

    @Suppress("DEPRECATION")
    private fun tintIcons(@ColorRes color: Int) {
        toolbarIcon?.setColorFilter(
            ContextCompat.getColor(this, color),
            PorterDuff.Mode.SRC_IN
        )
        chatButton?.setColorFilter(
            ContextCompat.getColor(this, color),
            PorterDuff.Mode.SRC_IN
        )
        // The navigation icon is tinted through the setColorFilter extension, which takes the
        // color resource id instead of a resolved color.
        setColorFilter(toolbar?.navigationIcon, color)
    }

    @Suppress("DEPRECATION")
    private fun setStatusBarColor(@ColorRes color: Int) {
        window.apply {
            // The window must draw the system bar backgrounds for statusBarColor to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@PhotographerProfileDetailActivity, color)
        }
    }

    private fun showProgress() {
        progressLayout?.visible()
    }

    private fun hideProgress() {
        progressLayout?.gone()
    }

    /**
     * Disables the button while a chat is opening so repeated taps do not start it twice.
     * enableChatButton undoes both changes.
     */
    private fun showChatLoading() {
        chatLoading?.visible()
        chatButton?.disable()
    }

    private fun enableChatButton() {
        chatLoading?.gone()
        chatButton?.enable()
    }

    private fun showContentPlaceholders() {
        placeholderTop?.visible()
        placeholderBottom?.visible()
    }

    private fun hideContentPlaceholders() {
        placeholderTop?.gone()
        placeholderBottom?.gone()
    }

    /**
     * Shown on any load error. Retry calls reload on the view model, and Cancel only closes the
     * dialog, leaving the screen as it is.
     */
    private fun showFailToLoadDialog() {
        ConfirmDialog().apply {
            setCancelText(this@PhotographerProfileDetailActivity.getString(R.string.general_cancel))
            setConfirmText(this@PhotographerProfileDetailActivity.getString(R.string.general_retry))
            setTitle(this@PhotographerProfileDetailActivity.getString(R.string.message_error_connection_lost_title))
            setDesc(this@PhotographerProfileDetailActivity.getString(R.string.message_error_connection_lost_description))
            setConfirmListener {
                mViewModel.reload()
            }
            setCancelListener {
                // do nothing
            }
            // A back press or an outside tap also dismisses the dialog, with the same effect as
            // Cancel.
            setCancelable(true)
        }.run {
            // The tag lets the fragment manager find this dialog again.
            show(supportFragmentManager, "PHOTOGRAPHER_PROFILE_DETAIL")
        }
    }

    /**
     * A placeholder of 0 means the zoom screen gets no placeholder drawable.
     */
    private fun openImageZoom(images: List<String>, position: Int, photographerName: String, placeholder: Int = 0) {
        ImageZoomActivity.start(this, images, position, photographerName, placeholder)
    }

    private fun observeViewModel() {
        mViewModel.run {
            photoGalleryItems.nonNullObserve(this@PhotographerProfileDetailActivity, ::showGallery)
            photographerProfileData.nonNullObserve(this@PhotographerProfileDetailActivity) { displayPhotographerData(it) }
            languagesText.nonNullObserve(this@PhotographerProfileDetailActivity, ::setLanguagesText)
            // The list is opened from index 0 with an empty name and the photographer avatar as
            // the placeholder image.
            languages.nonNullObserve(this@PhotographerProfileDetailActivity) {
                openImageZoom(it, 0, "", R.drawable.ic_avatar_photographer)
            }
            // Besides offering a retry, the progress overlay is removed so the screen does not
            // stay stuck on loading.
            errorEvent.observe(this@PhotographerProfileDetailActivity) {
                showFailToLoadDialog()
                hideProgress()
            }
            languagePicker.nonNullObserve(this@PhotographerProfileDetailActivity, ::showPhotoZoom)
            loading.nonNullObserve(this@PhotographerProfileDetailActivity, ::showLoadingState)
            openChatRoom.nonNullObserve(this@PhotographerProfileDetailActivity, ::startChat)
            // Each photoCount emission sends one profile-open analytics event carrying that count.
            photoCount.nonNullObserve(this@PhotographerProfileDetailActivity, ::trackProfileData)
            // Each close event sends the chat-detail analytics event built from the intent extras.
            closeEvent.observe(this@PhotographerProfileDetailActivity) { trackCloseChat() }
            chatRoomEvent.nonNullObserve(this@PhotographerProfileDetailActivity, ::onChatTokenReady)
            chatAvailable.nonNullObserve(this@PhotographerProfileDetailActivity, ::setChatAvailability)
        }
    }

    /**
     * An empty list hides the whole gallery container and leaves the adapter unchanged, so any
     * earlier photos stay in it but are not visible.
     */
    private fun showGallery(items: List<PhotoGalleryViewParam>) {
        galleryContainer?.determineVisibility(items.isNotEmpty())
        if(items.isNotEmpty()) {
            photoAdapter.setPhotos(items)
        }
    }

    /**
     * A null or empty text hides the container and leaves the previous text in place. Any other
     * text shows the container and replaces the text.
     */
    private fun setLanguagesText(text: String?) {
        languagesContainer?.determineVisibility(text?.isNotEmpty() == true)
        if(text?.isNotEmpty() == true) {
            languagesTextView.text = text
        }
    }

    private fun showLoadingState(isLoading: Boolean) {
        if (isLoading) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * The picture comes from profilePictureBig in the loaded entity. The image URL passed in the
     * extras is not used here.
     */
    private fun displayPhotographerData(photographerData: PhotographerProfileEntity) {
        hideProgress()
        setPhotographerName(photographerData.nickname)
        val photographerImageUrl = photographerData.profilePictureBig

        if (photographerImageUrl.contains("default_avatar")) {
            iv_photographer.setImageDrawable(ContextCompat
                    .getDrawable(
                        this,
                        R.drawable.ic_avatar_photographer
                    ))
            hideContentPlaceholders()
        } else {
            // The placeholders appear only after the banner image loads successfully, and they
            // stay hidden if loading fails.
            displayProfilePictureBannerWithListener(
                photographerImageUrl,
                iv_photographer,
                onLoadSuccess = { showContentPlaceholders() },
                onLoadError = { hideContentPlaceholders() }
            )
        }
    }

    private fun setPhotographerName(name: String?) {
        nameHeaderText?.text = getString(R.string.photographer_profile_detail_name_header, name)
        nameText?.text = name
    }

    /**
     * Destructuring follows LanguageParam's component order: photos, position, then nickname.
     */
    private fun showPhotoZoom(languageParam: LanguageParam) {
        val (photos, position, nickname) = languageParam

        openImageZoom(photos, position, nickname)
    }

    /**
     * The button is disabled first. If the chat session is connected, the room opens with
     * accessToken and the button stays disabled until onResume. Otherwise the button is re-enabled
     * at once and a toast is shown.
     */
    private fun startChat(accessToken: String) {
        lifecycleScope.launch {
            showChatLoading()
            if (SessionPreferences.isConnected(this@PhotographerProfileDetailActivity)) {
                SweetChat.getChatClient().openChatDetailWithRoomId(this@PhotographerProfileDetailActivity, accessToken, "")
            } else {
                enableChatButton()
                Toast.makeText(this@PhotographerProfileDetailActivity,
                    R.string.message_not_connected_chat,
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Registers the token under the "pg_profile" source, calls onCloseClick, and then marks the
     * chat session as connected. startChat checks that flag before it opens a room.
     */
    private fun onChatTokenReady(authResult: AuthResult) {
        ChatTokenUtils.registerChatToken(authResult.token, PG_PROFILE_SOURCE)
        mViewModel.onCloseClick()
        SessionPreferences.setConnected(this, true)
    }

    /**
     * Missing extras are sent as empty strings or 0. daysBefore is computed from the same photo
     * date string sent as bookingDate.
     */
    private fun trackProfileData(numberOfPhoto: Int) {
        intent?.extras?.apply {
            val photoDate = getString(EXTRA_PHOTO_DATE, "")
            SEAnalytics.onOpenPGProfilePage(
                source = getString(EXTRA_SOURCE, ""),
                bookingCode = getString(EXTRA_BOOKING_CODE, ""),
                bookingDate = photoDate,
                city = getString(EXTRA_CITY_SLUG, ""),
                cityId = getInt(EXTRA_CITY_ID, 0),
                daysBefore = DateUtils.getDateDiffWithCurrent(photoDate),
                momentId = getInt(EXTRA_MOMENT_ID, 0),
                moment = getString(EXTRA_MOMENT_NAME, ""),
                numberOfPhoto = numberOfPhoto
            )
        }
    }

    private fun trackCloseChat() {
        intent?.extras?.apply {
            val photoDate = getString(EXTRA_PHOTO_DATE, "")
            // The source is fixed to "photographer_detail_page" here, whatever was passed in
            // EXTRA_SOURCE.
            SEAnalytics.onOpenChatDetailPage(
                source = "photographer_detail_page",
                bookingCode = getString(EXTRA_BOOKING_CODE, ""),
                daysBefore = DateUtils.getDateDiffWithCurrent(photoDate),
                photographerName = getString(EXTRA_PHOTOGRAPHER_NAME, "")
            )
        }
    }

    /**
     * The button is removed from the layout entirely when chat is not allowed, instead of being
     * shown disabled.
     */
    private fun setChatAvailability(allowed: Boolean) {
        if(allowed) {
            chatButton?.visible()
        } else {
            chatButton?.gone()
        }
    }

    /**
     * The extra keys are private, so this file builds the intent only through startActivity, and
     * init and the tracking methods read it back with the same keys.
     */
    companion object {

        private const val EXTRA_PHOTOGRAPHER_ID = "EXTRA_PHOTOGRAPHER_ID"
        private const val EXTRA_PHOTOGRAPHER_NAME = "EXTRA_PHOTOGRAPHER_NAME"
        private const val EXTRA_PHOTOGRAPHER_IMAGE_URL = "EXTRA_PHOTOGRAPHER_IMAGE_URL"
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"
        private const val EXTRA_BOOKING_CODE = "EXTRA_BOOKING_CODE"
        private const val EXTRA_PHOTO_DATE = "EXTRA_PHOTO_DATE"
        private const val EXTRA_CITY_SLUG = "EXTRA_CITY_SLUG"
        private const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        private const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
        private const val EXTRA_MOMENT_ID = "EXTRA_MOMENT_ID"
        private const val EXTRA_MOMENT_NAME = "EXTRA_MOMENT_NAME"
        private const val PG_PROFILE_SOURCE = "pg_profile"

        /**
         * Each of the eleven values after context is stored as its own extra. init and the
         * analytics methods read them back, using 0 or an empty string for any that are missing.
         */
        fun startActivity(context: Context,
                          photographerId: Int, 
                          name: String,
                          imageUrl: String,
                          source: String, 
                          bookingCode: String,
                          photoDate: String,
                          citySlug: String,
                          cityId: Int,
                          momentId: Int,
                          momentName: String,
                          roomId: String
        ) {
            val intent = Intent(context, PhotographerProfileDetailActivity::class.java)
            intent.apply {
                putExtra(EXTRA_PHOTOGRAPHER_ID, photographerId)
                putExtra(EXTRA_PHOTOGRAPHER_NAME, name)
                putExtra(EXTRA_PHOTOGRAPHER_IMAGE_URL, imageUrl)
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_BOOKING_CODE, bookingCode)
                putExtra(EXTRA_PHOTO_DATE, photoDate)
                putExtra(EXTRA_CITY_SLUG, citySlug)
                putExtra(EXTRA_CITY_ID, cityId)
                putExtra(EXTRA_MOMENT_ID, momentId)
                putExtra(EXTRA_MOMENT_NAME, momentName)
                putExtra(EXTRA_ROOM_ID, roomId)
            }
            context.startActivity(intent)
        }
    }
}
