/*
 * Drives a photographer profile detail screen. setPhotographer seeds a placeholder profile from
 * the caller's name and image and publishes it, then reload fetches the full profile through
 * PhotographerUseCase. The fetched profile replaces the cached mPhotographerProfile and is split
 * into separate SingleLiveEvents for the profile, a joined language sentence, the gallery items
 * and the photo count, with loading raised before the request starts. registerChatToken chains two
 * requests, the user and then a user preference, into one AuthResult emitted on chatRoomEvent.
 * setPhotographer must run with a nonzero id before the picker methods, because they read the
 * lateinit profile.
 */
package com.veldatix.android.presentation.ui.photographerprofile

import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.GetUserPreferenceUseCase
import com.veldatix.android.domain.usecase.PhotographerUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import app.model.PhotoGalleryEntity
import app.model.PhotographerProfileEntity
import app.model.UserEntity
import app.chat.AuthResult
import com.veldatix.android.core.livedata.SingleLiveEvent
import logging2.SELog
import param.LanguageParam
import io.reactivex.rxkotlin.addTo

class PhotographerProfileDetailViewModel(
    private val mGetPhotographerProfileUseCase: PhotographerUseCase,
    private val mGetUserUseCase: GetUserUseCase,
    private val mGetPushTokenUseCase: GetUserPreferenceUseCase
) : BaseViewModel() {

    /**
     * Assigned first by setPhotographer and then by each successful load. showLanguagePicker and
     * publishPrimaryLanguage throw UninitializedPropertyAccessException if it was never set.
     */
    private lateinit var mPhotographerProfile: PhotographerProfileEntity
    /**
     * Stays 0 until a valid setPhotographer call, so a reload before that requests id 0.
     */
    private var photographerId = 0

    val languages = SingleLiveEvent<List<String>>()
    val languagePicker = SingleLiveEvent<LanguageParam>()
    val photographerProfileData = SingleLiveEvent<PhotographerProfileEntity>()
    val languagesText = SingleLiveEvent<String>()
    val photoGalleryItems = SingleLiveEvent<List<PhotoGalleryViewParam>>()
    val errorEvent = SingleLiveEvent<Any>()
    val loading = SingleLiveEvent<Boolean>()
    val openChatRoom = SingleLiveEvent<String>()
    val photoCount = SingleLiveEvent<Int>()
    val closeEvent = SingleLiveEvent<Any>()
    val chatRoomEvent = SingleLiveEvent<AuthResult>()
    val chatAvailable = SingleLiveEvent<Boolean>()

    private var source: String = ""
    /**
     * Kept as given, so onCloseClick may publish it even when it is blank.
     */
    private var roomId: String = ""

    fun setPhotographer(
        photographerId: Int,
        pgName: String,
        pgImageUrl: String,
        source: String,
        roomId: String
    ) {
        // A zero id finishes the screen and returns before any field is set, leaving
        // mPhotographerProfile uninitialized.
        if (photographerId == 0) {
            getFinishActivityEvent().call()
            return
        }
        this.photographerId = photographerId
        // A placeholder built only from the caller's values, so the header can render before the
        // network result arrives.
        mPhotographerProfile = PhotographerProfileEntity(
            photographerId,
            pgName,
            pgImageUrl,
            pgImageUrl
        )
        this.source = source
        this.roomId = roomId
        photographerProfileData.value = mPhotographerProfile
        // Chat is offered only when roomId has a non-whitespace character; for example, "" or "  "
        // gives false.
        chatAvailable.value = this.roomId.isNotBlank()

        reload()
    }

    /**
     * Public so the screen can retry after errorEvent; it reuses the id stored by setPhotographer.
     */
    fun reload() {
        loadPhotographerDetail(photographerId)
    }

    private fun loadPhotographerDetail(photographerId: Int) {
        // Loading is cleared only in the error and completion callbacks below, not in the success
        // callback.
        loading.value = true
        val disposable = mGetPhotographerProfileUseCase.getPhotographer(photographerId)
            .subscribe(
                {
                    mPhotographerProfile = it
                    photographerProfileData.value = it
                    languagesText.value = buildLanguageString(it)

                    photoGalleryItems.value = it.portfolios.map { photo ->
                        PhotoGalleryViewParam.createFromPhotoGalleryEntity(photo)
                    }

                    photoCount.value = it.portfolios.size
                },
                {
                    // Failures raise errorEvent and clear loading. The previously published profile
                    // stays on screen, and the cached placeholder is kept.
                    loading.value = false
                    errorEvent.call()
                },
                {
                    loading.value = false
                }
            )
        // Tracked in the base class's compositeDisposable together with the other subscriptions of
        // this view model.
        disposable.addTo(compositeDisposable)
    }

    /**
     * Second step of registerChatToken: pairs the fetched user with the preference value in one
     * AuthResult. A failure is only logged, so no event reaches the screen.
     */
    private fun onGetUserSuccess(userEntity: UserEntity) {
        val disposable = mGetPushTokenUseCase.getUserPreference()
            .subscribe(
                {
                    chatRoomEvent.value = AuthResult(userEntity, it)
                },
                {
                    SELog.e(it)
                }
            )
        disposable.addTo(compositeDisposable)
    }

    fun onCloseClick() {
        // closeEvent fires on both paths, before either the finish or the chat-room navigation.
        closeEvent.call()
        // Opened from the chat screen: just close; otherwise go to the chat room.
        if (source == "chat_detail") {
            getFinishActivityEvent().call()
        } else {
            // Publishes roomId as stored, which may be blank.
            openChatRoom.value = roomId
        }
    }

    fun showLanguagePicker(startValue: Int) {
        languagePicker.value = LanguageParam(
            extractLanguageNames(mPhotographerProfile.portfolios),
            startValue,
            mPhotographerProfile.nickname
        )
    }

    fun publishPrimaryLanguage() {
        languages.value = ArrayList<String>().apply {
            add(mPhotographerProfile.profilePictureBig)
        }
    }

    fun registerChatToken() {
        // Only the failure of this first request is logged here; success hands off to
        // onGetUserSuccess.
        val disposable = mGetUserUseCase.getUser(false)
            .subscribe(
                { onGetUserSuccess(it) },
                { SELog.e(it) }
            )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Joins the languages into an English list: ["A"] gives "A", ["A","B"] gives "A and B", and
     * ["A","B","C"] gives "A, B, and C". An empty list falls into the else branch and yields an
     * empty string.
     */
    private fun buildLanguageString(profile: PhotographerProfileEntity): String {
        val languageStringBuilder = StringBuilder()

        when {
            profile.languages.size == 1 -> languageStringBuilder.append(profile.languages[0])
            profile.languages.size == 2 -> languageStringBuilder.append(
                "${profile.languages[0]} and ${profile.languages[1]}"
            )
            else -> {
                profile.languages.forEachIndexed { index, language ->
                    if (index == profile.languages.size - 1) {
                        languageStringBuilder.append("and $language")
                    } else {
                        languageStringBuilder.append("$language, ")
                    }
                }
            }
        }
        return languageStringBuilder.toString()
    }

    private fun extractLanguageNames(photos: List<PhotoGalleryEntity>) =
        ArrayList<String>().apply {
            photos.forEach { add(it.imagePreview) }
        }

}
