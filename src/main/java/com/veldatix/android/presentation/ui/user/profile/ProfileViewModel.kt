/*
 * Backs the profile edit screen by loading the additional-info questions and the current user,
 * then validating and sending profile updates, with results published through single-shot events.
 * On success, loading the questions leads either to a user fetch or to reposting the existing edit
 * state. A loaded or saved user rebuilds editProfileParam, which is posted to the view. The
 * setters change editProfileParam in place, and saveProfile later reads it for domicile and
 * nationality. Every request is added to the base class's compositeDisposable, and each one
 * toggles a loading flag around its lifetime.
 */
package com.veldatix.android.presentation.ui.user.profile

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.IconChoice
import app.model.ProfileAdditionalInfoQuestionEntity
import app.model.UserEntity
import com.veldatix.android.domain.usecase.GetProfileUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.domain.usecase.user.UpdateProfileUseCase
import com.veldatix.android.presentation.ui.user.profile.viewparam.EditProfileViewParam
import io.reactivex.rxkotlin.addTo
import logging2.Logger
import java.io.File

class ProfileViewModel(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getProfileAdditionalInfoQuestionListUseCase: GetProfileUseCase,
) : BaseViewModel() {
    //untuk image picker
    var imageFileLiveData = MutableLiveData<File>()
        private set
    /**
     * Read-only view of the picked image; it stays null until setImageFile is called.
     */
    val imageFile: File? get() = imageFileLiveData.value

    /**
     * Shared edit state: a user load or a successful save replaces it entirely, the setters below
     * change it in place, and saveProfile reads it. An id of 0 means no user has been applied yet.
     */
    var editProfileParam = EditProfileViewParam()
    val saveSuccessEvent = SingleLiveEvent<Any>()
    val editProfileParamLiveData = SingleLiveEvent<EditProfileViewParam>()
    /**
     * Shared by loadUserDetail and saveProfile, so both requests drive the same loading indicator.
     */
    val userDetailLoading = SingleLiveEvent<Boolean>()
    val additionalInfoLoading = SingleLiveEvent<Boolean>()
    val userLiveData = SingleLiveEvent<UserEntity>()
    val additionalInfoErrorEvent = SingleLiveEvent<Any>()
    val additionalInfoQuestions = SingleLiveEvent<List<ProfileAdditionalInfoQuestionEntity>>()
    val profileParamReady = SingleLiveEvent<EditProfileViewParam>()
    val nationalityLiveData = SingleLiveEvent<String>()
    val nameEmptyEvent = SingleLiveEvent<Any>()
    val phoneInvalidEvent = SingleLiveEvent<Any>()
    val phoneEmptyEvent = SingleLiveEvent<Any>()
    val genderEmptyEvent = SingleLiveEvent<Any>()
    val birthdayEmptyEvent = SingleLiveEvent<Any>()
    val relationshipEmptyEvent = SingleLiveEvent<Any>()
    val festiveEmptyEvent = SingleLiveEvent<Any>()
    val festiveTextEmptyEvent = SingleLiveEvent<Any>()
    val photoShootEmptyEvent = SingleLiveEvent<Any>()
    val dreamDestinationEmptyEvent = SingleLiveEvent<Any>()
    val otpRequiredEvent = SingleLiveEvent<Any>()
    val emailEmptyEvent = SingleLiveEvent<Any>()

    /**
     * doAfterTerminate runs after either success or error, so the loading flag is always reset.
     * Adding the subscription to compositeDisposable lets the base class cancel it.
     */
    fun loadAdditionalInfoQuestion() {
        getProfileAdditionalInfoQuestionListUseCase.getProfiles()
            .doOnSubscribe { additionalInfoLoading.postValue(true) }
            .doAfterTerminate { additionalInfoLoading.postValue(false) }
            .subscribe(this::onLoadAdditionalInfoQuestionSuccess, this::onLoadAdditionalInfoQuestionFailed)
            .addTo(compositeDisposable)
    }

    /**
     * Builds a fresh subscription on the same chain; no state is reset first.
     */
    fun retryLoadAdditionalInfoQuestion() = loadAdditionalInfoQuestion()

    private fun onLoadAdditionalInfoQuestionFailed(exception: Throwable) {
        additionalInfoErrorEvent.call()
        Logger.log(exception)
    }

    /**
     * When fromOtp is true the fetched user is not applied to the edit state; only
     * otpRequiredEvent fires.
     */
    fun loadUserDetail(fromOtp: Boolean = false) {
        getUserUseCase.getUser(true)
            .doOnSubscribe { userDetailLoading.postValue(true) }
            .doAfterTerminate { userDetailLoading.postValue(false) }
            .subscribe({ user ->
                onLoadUserDetailSuccess(user, fromOtp)
            }, this::onLoadUserDetailFailed)
            .addTo(compositeDisposable)
    }

    private fun onLoadAdditionalInfoQuestionSuccess(questions: List<ProfileAdditionalInfoQuestionEntity>) {
        additionalInfoQuestions.value = questions

        // On first open the id is 0, so the user is fetched. After returning from an edit flow the
        // id is non-zero, so the kept edit state is reposted without a network call.
        if (editProfileParam.id == 0) {
            loadUserDetail()
        } else {
            // ini berarti ada perubahan user profile di edit profile
            postProfileParam(editProfileParam)
        }
    }

    private fun onLoadUserDetailFailed(exception: Throwable) {
        showConnectionErrorToastEvent.call()
        Logger.log(exception)
    }

    private fun onLoadUserDetailSuccess(user: UserEntity, fromOtp: Boolean) {
        if (fromOtp) {
            otpRequiredEvent.call()
        } else {
            userLiveData.value = user

            // Replacing the object discards any earlier changes made through setDomicile,
            // setNationality or setAdditionalInfo.
            editProfileParam = EditProfileViewParam.fromEntity(user)

            postProfileParam(editProfileParam)
        }
    }

    fun saveProfile(
        name: String,
        email: String,
        phoneCode: String,
        phone: String,
        gender: String?,
        birthday: String,
        relationship: IconChoice?,
        festive: IconChoice?,
        festiveText: String,
        photoShoot: IconChoice?,
        dreamDestination: String,
    ) {
        // Checks do not stop at the first failure, so every invalid field raises its own event in
        // one pass. For example, an empty name with phone "12345" fires both nameEmptyEvent and
        // phoneInvalidEvent, and no request is sent.
        var canSave = true

        if (name.isEmpty()) {
            nameEmptyEvent.call()
            canSave = false
        }

        if (phone.isEmpty()) {
            phoneEmptyEvent.call()
            canSave = false
        } else {
            // Only length is checked here: "123456" (6 chars) is rejected and "1234567" passes.
            if (phone.length < 7) {
                phoneInvalidEvent.call()
                canSave = false
            }
        }

        if(editProfileParam.nationalityCode.isEmpty()) {
            emailEmptyEvent.call()
            canSave = false
        }

        if (gender == null) {
            genderEmptyEvent.call()
            canSave = false
        }

        // Relationship, festive, photo shoot and dream destination are required only when a
        // domicile is set. Otherwise they may be null and are sent as null ids.
        val isNotNationalityAkso = editProfileParam.domicileId.isNotEmpty()

        if (isNotNationalityAkso) {
            if (relationship == null) {
                relationshipEmptyEvent.call()
                canSave = false
            }

            if (festive == null) {
                festiveEmptyEvent.call()
                canSave = false
            } else if (festive.type == "text" && festiveText.isEmpty()) {
                festiveTextEmptyEvent.call()
                canSave = false
            }

            if (photoShoot == null) {
                photoShootEmptyEvent.call()
                canSave = false
            }

            if (dreamDestination.isEmpty()) {
                dreamDestinationEmptyEvent.call()
                canSave = false
            }
        }

        // Leaves before any network call, so a failed check never touches the loading flag.
        if (!canSave) {
            return
        }

        // Domicile and nationality come from editProfileParam rather than from the arguments.
        // imageFile is null when no picture was picked. The gender assertion holds because a null
        // gender returns above.
        updateProfileUseCase.updateProfile(
            name = name,
            email = email,
            phoneCode = phoneCode,
            phone = phone,
            gender = gender!!,
            birthday = birthday,
            relationship = relationship?.id,
            festive = festive?.id,
            photoShootPref = photoShoot?.id,
            festiveText = festiveText,
            dreamDestination = dreamDestination,
            nationalityCode = editProfileParam.nationalityCode,
            imageFile = imageFileLiveData.value,
            placeId = editProfileParam.domicileId
        )
            .doOnSubscribe { userDetailLoading.postValue(true) }
            .doAfterTerminate { userDetailLoading.postValue(false) }
            .subscribe(this::onSaveProfileSuccess, this::onUpdateProfileFailed)
            .addTo(compositeDisposable)
    }

    /**
     * Reuses the user-load path with fromOtp false, so the returned user rebuilds and reposts the
     * edit state before saveSuccessEvent fires.
     */
    private fun onSaveProfileSuccess(edycatedUser: UserEntity) {
        onLoadUserDetailSuccess(edycatedUser, false)
        saveSuccessEvent.call()
    }

    private fun onUpdateProfileFailed(throwable: Throwable) {
        // For an HTTP-type SEException the server's message is shown, and it may be null. Any
        // other failure shows the generic connection toast.
        if (throwable is SEException && throwable.type == SEException.Type.HttpError) {
            showErrorToastEvent.value = throwable.error?.message
        } else {
            showConnectionErrorToastEvent.call()
        }

        Logger.log(throwable)
    }

    /**
     * Kept until the next saveProfile, which sends it along with the update.
     */
    fun setImageFile(imageFile: File) {
        this.imageFileLiveData.value = imageFile
    }

    /**
     * Not posted to the view. A non-empty domicileId makes relationship, festive, photo shoot and
     * dream destination required in saveProfile, and it is also needed for profileParamReady.
     */
    fun setDomicile(domicileName: String, domicileId: String) {
        editProfileParam.domicile = domicileName
        editProfileParam.domicileId = domicileId
    }

    fun setNationality(nationalityName: String, nationalityCode: String) {
        editProfileParam.nationality = nationalityName
        editProfileParam.nationalityCode = nationalityCode
    }

    fun setAdditionalInfo(
        relationship: IconChoice?,
        festive: IconChoice?,
        festiveText: String,
        photoShoot: IconChoice?,
        dreamDestination: String,
    ) {
        // festiveText and dreamDestination are written only inside this block, so they are stored
        // only when the block runs.
        safeLet(relationship, festive, photoShoot) { relationship, festive, photoShoot ->
            editProfileParam.relationshipStatus = relationship.name
            editProfileParam.relationshipStatusId = relationship.id
            editProfileParam.festiveCelebrate = festive.name
            editProfileParam.festiveCelebrateId = festive.id
            editProfileParam.festiveCelebrateType = festive.type
            editProfileParam.festiveCelebrateText = festiveText
            editProfileParam.photoShootPreferences = photoShoot.name
            editProfileParam.photoShootPreferencesId = photoShoot.id
            editProfileParam.dreamPhotoShootDestination = dreamDestination
        }
    }

    fun postProfileParam(param: EditProfileViewParam) {
        editProfileParamLiveData.value = param

        // Post ke relationship, foto spot, dll (karena required hanya domicile dan relationship)
        if (param.domicileId.isNotBlank() && param.relationshipStatusId != 0) {
            profileParamReady.value = param
        }
    }

    fun postNationality() {
        if (editProfileParam.email.isNotBlank() && !editProfileParam.isVerified) {
            nationalityLiveData.value = editProfileParam.email
        }
    }
}
