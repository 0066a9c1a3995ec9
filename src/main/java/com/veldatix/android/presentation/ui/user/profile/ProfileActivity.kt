/*
 * Runs a profile-editing form that fills its fields from ProfileViewModel LiveData and gathers the
 * photo, birth date, nationality, phone code and domicile through dialogs and other screens, then
 * passes the collected values back to the view model on save. onCreate wires the views in
 * initView, subscribes in observeViewModel, and then asks the view model for the additional-info
 * questions that supply options to the three IconChoice spinners. Results from the search screens,
 * the document picker and the camera arrive in onActivityResult, which updates both the visible
 * field and the view model. A few fields carry state between these steps: birthDate, hasPhoto
 * (which drives the app bar styling) and cameraFile (where the camera writes its photo).
 * cameraFile and the edited form survive recreation through the saved-instance bundle.
 */
package com.veldatix.android.presentation.ui.user.profile

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.widget.styles.ViewIds
import app.model.IconChoice
import app.model.ProfileAdditionalInfoQuestionEntity

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.setColorFilter
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.domicilesearch.DomicileSearchActivity
import com.veldatix.android.presentation.ui.nationalitysearch.NationalitySearchActivity
import com.veldatix.android.presentation.ui.otp.OTPActivity
import com.veldatix.android.presentation.ui.user.profile.viewparam.EditProfileViewParam
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoEnum
import com.veldatix.android.presentation.util.ContentUriResolver
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.SquareImageView
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.utils.OptionsAdapter
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.load
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.CameraUtils
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.FileUtils
import com.veldatix.design.widget.textfield.SEPhoneField
import com.veldatix.design.widget.textfield.SESelectionField
import com.veldatix.design.widget.textfield.SESpinnerField
import com.veldatix.design.widget.textfield.SETextField

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Also acts as the DatePickerDialog's OnDateSetListener, so the picker built in
 * openBirthDatePicker reports the chosen date back through onDateSet.
 */
class ProfileActivity : BaseViewModelActivity<ProfileViewModel>(), DatePickerDialog.OnDateSetListener {
    override fun layoutResource(): Int = R.layout.activity_profile

    /**
     * Target file handed to the camera app. It is set just before the camera is launched and read
     * again in the REQUEST_PHOTO_CAMERA branch, so it is saved and restored across recreation;
     * without that, the result would arrive with a null path.
     */
    private var cameraFile: File? = null
    /**
     * Both fades are built once in setupAppBar and started on gradientView by animateGradient.
     */
    private var fadeInAnimation: AlphaAnimation? = null
    private var fadeOutAnimation: AlphaAnimation? = null

    /**
     * The spinners are cached in initView. Gender gets its options from a string array there,
     * while the other three get theirs only when additionalInfoQuestions emits.
     */
    private var genderSpinner: SESpinnerField<String>? = null
    private var relationshipSpinner: SESpinnerField<IconChoice>? = null
    private var festiveSpinner: SESpinnerField<IconChoice>? = null
    private var photoshootSpinner: SESpinnerField<IconChoice>? = null
    /**
     * Becomes true once a photo URL is bound or a new photo is picked, and false when the bound
     * URL is empty. The app bar listener reads it to choose between a white toolbar over the photo
     * and a plain navy one.
     */
    private var hasPhoto = false

    /**
     * Holds the birth date that was loaded or picked. While it is null, saving sends an empty
     * birthday string and the picker opens twelve years back.
     */
    private var birthDate: Date? = null

    /**
     * Caches the spinners and attaches click handlers. Nationality and phone code open the same
     * search screen, and the boolean tells that screen which of the two is wanted; the answer
     * comes back in onActivityResult.
     */
    private fun initView() {
        genderSpinner = findViewById(R.id.spinner_gender)
        relationshipSpinner = findViewById(R.id.spinner_relationship_status)
        festiveSpinner = findViewById(R.id.spinner_festive)
        photoshootSpinner = findViewById(R.id.spinner_photoshoot_preferences)

        setupAppBar()

        genderSpinner?.setData(this, listOf(*resources.getStringArray(R.array.select_gender)))

        // The false argument asks the search screen for a nationality; the phone-code listener
        // below passes true instead.
        findViewById<SESelectionField>(ViewIds.nationalityField)?.setEditTextClickedListener {
            NationalitySearchActivity.start(this, false)
        }

        findViewById<SEPhoneField>(ViewIds.phoneField)?.setOnPhoneCodeClickedListener {
            NationalitySearchActivity.start(this, true)
        }

        findViewById<FloatingActionButton>(ViewIds.fabCamera)?.setOnClickListener {
            openPhotoSourceDialog()
        }

        findViewById<SESelectionField>(ViewIds.birthDateField).setEditTextClickedListener {
            openBirthDatePicker()
        }

        festiveSpinner?.setOnItemSelected { item ->
            // Only the "text" option needs the free-text field
            if (item.type == "text") {
                findViewById<SETextField>(ViewIds.festiveTextField)?.visible()
            } else {
                // Clearing the text as well as hiding the field stops an old free-text answer from
                // being sent by onSaveClicked or stored by onSaveInstanceState.
                findViewById<SETextField>(ViewIds.festiveTextField)?.gone()
                findViewById<SETextField>(ViewIds.festiveTextField)?.setEditText("")
            }
        }

        findViewById<SESelectionField>(ViewIds.domicileField)?.setEditTextClickedListener {
            DomicileSearchActivity.startFromActivity(this)
        }

        findViewById<SETextField>(ViewIds.emailField)?.setEditTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_hint
            )
        )
        findViewById<TextView>(ViewIds.btnSave)?.setOnClickListener { onSaveClicked() }
        findViewById<TextView>(ViewIds.verifyEmailButton)?.setOnClickListener { onVerifyEmailClicked() }
    }

    private fun openPhotoSourceDialog() {
        // The icons pair by position with the select_picture_method strings, so index 0 is camera
        // and index 1 is gallery, matching the which checks below. Reordering one array means
        // reordering the other.
        val photoSources = arrayOf(R.drawable.ic_camera_app, R.drawable.ic_gallery_app)
        val photoSourceAdapter =
            OptionsAdapter(this, resources.getStringArray(R.array.select_picture_method).toList(), photoSources.toList())

        val builder = AlertDialog.Builder(this)
        builder.setAdapter(photoSourceAdapter) { _, which ->
            if (which == 0) {
                requestCameraPermission()
            } else if (which == 1) {
                requestStoragePermission()
            }
        }.show()
    }


    /**
     * Moving focus to the save button first takes focus away from whichever field held it before
     * the values are read. Field errors and the final finish come back through the events observed
     * in observeViewModel, not from this call.
     */
    private fun onSaveClicked() {
        findViewById<TextView>(ViewIds.btnSave)?.requestFocus()
        // The birthday is formatted as yyyy-MM-dd, the same pattern bindProfileData parses, or
        // sent as an empty string when no date exists.
        mViewModel.saveProfile(
            name = findViewById<SETextField>(ViewIds.nameField).editText,
            email = findViewById<SETextField>(ViewIds.emailField).editText,
            phoneCode = findViewById<SEPhoneField>(ViewIds.phoneField).getPhoneCodeText(),
            phone = findViewById<SEPhoneField>(ViewIds.phoneField).getPhoneNumberText(),
            gender = genderSpinner?.selectedItem,
            birthday = birthDate?.let { DateUtils.formatDate(this, "yyyy-MM-dd", it) } ?: "",
            relationship = relationshipSpinner?.selectedItem,
            festive = festiveSpinner?.selectedItem,
            festiveText = findViewById<SETextField>(ViewIds.festiveTextField).editText,
            photoShoot = photoshootSpinner?.selectedItem,
            dreamDestination = findViewById<SETextField>(ViewIds.dreamDestinationField).editText
        )
    }

    private fun onVerifyEmailClicked() {
        mViewModel.postNationality()
    }

    /**
     * Opens the picker at the stored birth date, or at today minus twelve years when none is set.
     * For a current year Y, the allowed range runs from the first day of Y-100 to the last day of
     * Y-12, so both limits fall on whole-year boundaries.
     */
    private fun openBirthDatePicker() {
        val mCurrentDate = Calendar.getInstance(TimeZone.getDefault())
        birthDate?.let { mCurrentDate.time = it } ?: mCurrentDate.add(Calendar.YEAR, -12)

        val minBirthDate = Calendar.getInstance()
        minBirthDate.add(Calendar.YEAR, -100)
        minBirthDate.set(Calendar.DAY_OF_YEAR, 1)

        val maxBirthDate = Calendar.getInstance()
        maxBirthDate.add(Calendar.YEAR, -12)
        // getActualMaximum gives 365 or 366 depending on the year, so the maximum always lands on
        // the year's last day.
        maxBirthDate.set(Calendar.DAY_OF_YEAR, maxBirthDate.getActualMaximum(Calendar.DAY_OF_YEAR))

        val datePickerDialog = DatePickerDialog(
            this, R.style.SEDateDialog,
            this, mCurrentDate[Calendar.YEAR],
            mCurrentDate[Calendar.MONTH],
            mCurrentDate[Calendar.DAY_OF_MONTH]
        )

        datePickerDialog.datePicker.minDate = minBirthDate.timeInMillis
        datePickerDialog.datePicker.maxDate = maxBirthDate.timeInMillis
        // A blank title replaces the dialog's default title text.
        datePickerDialog.setTitle("")

        datePickerDialog.show()
    }

    private fun openGallery() {
        // ACTION_OPEN_DOCUMENT returns a content Uri, which setProfileImage handles in its
        // non-file branch.
        val photoPickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
        photoPickerIntent.type = "image/*"
        startActivityForResult(photoPickerIntent, REQUEST_PHOTO_GALLERY)
    }

    private fun openAppSettings() {
        // Opens this app's page in system settings. It is used after a permanent denial, when the
        // system would no longer show a permission prompt.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Fills the additional-info part of the form and reveals its container; profileParamReady
     * triggers it. The festive text field is only ever shown here, together with its stored text,
     * when the saved type is "text".
     */
    private fun bindProfileParam(param: EditProfileViewParam) {
        findViewById<LinearLayout>(ViewIds.formContainer)?.visible()
        relationshipSpinner?.setSelectedItem(param.relationshipStatus)
        findViewById<SESelectionField>(ViewIds.domicileField)?.setEditText(param.domicile)
        festiveSpinner?.setSelectedItem(param.festiveCelebrate)
        if (param.festiveCelebrateType == "text") {
            findViewById<SETextField>(ViewIds.festiveTextField)?.visible()
            findViewById<SETextField>(ViewIds.festiveTextField)?.setEditText(param.festiveCelebrateText)
        }
        photoshootSpinner?.setSelectedItem(param.photoShootPreferences)
        findViewById<SETextField>(ViewIds.dreamDestinationField)?.setEditText(param.dreamPhotoShootDestination)
    }

    /**
     * The toast is created after finish(), so it appears over whatever screen the user returns to.
     */
    private fun finishWithSuccess() {
        finish()
        Toast.makeText(this, R.string.profile_message_update_success, Toast.LENGTH_SHORT).show()
    }

    /**
     * An empty photoUrl means there is no picture: the upload prompt shows, the gradient hides,
     * and hasPhoto becomes false, so the app bar stays navy at every scroll offset.
     */
    private fun bindProfileData(
        photoUrl: String,
        name: String,
        email: String,
        verify: Boolean,
        phoneCode: String,
        phone: String,
        nationality: String,
        birthday: String,
        gender: String
    ) {
        if (photoUrl.isEmpty()) {
            hasPhoto = false
            findViewById<LinearLayout>(ViewIds.uploadLayout).visible()
            findViewById<View>(ViewIds.gradientView).gone()
        } else {
            hasPhoto = true
            findViewById<LinearLayout>(ViewIds.uploadLayout).gone()
            findViewById<View>(ViewIds.gradientView).visible()
            // The remote image is skipped when a local file has already been chosen, so reloading
            // the user data does not cover the photo the user just picked.
            if (mViewModel.imageFile == null) {
                ImageLoader.loadBitmap(
                    this,
                    photoUrl,
                    findViewById<SquareImageView>(ViewIds.profileImageView),
                    0,
                    true,
                    null
                )
            }
        }

        setEmailVerified(verify)

        genderSpinner?.setSelectedItem(gender)
        // An empty birthday leaves birthDate and the field as they were. A non-empty one is parsed
        // with the yyyy-MM-dd pattern and shown in the day-month-year display form.
        if (birthday.isNotEmpty()) {
            birthDate = DateUtils.getDateFromString("yyyy-MM-dd", birthday)
            findViewById<SESelectionField>(ViewIds.birthDateField)?.setEditText(
                DateUtils.getDateMonthYear(
                    this,
                    birthDate!!
                )
            )
        }
        findViewById<SETextField>(ViewIds.nameField)?.setEditText(name)
        findViewById<SETextField>(ViewIds.emailField)?.setEditText(email, false)
        findViewById<SEPhoneField>(ViewIds.phoneField)?.setPhoneCodeText(phoneCode)
        findViewById<SEPhoneField>(ViewIds.phoneField)?.setPhoneNumberText(phone)
        findViewById<SESelectionField>(ViewIds.nationalityField)?.setEditText(nationality)
    }

    /**
     * Exactly one of the verified badge and the verify button is visible at any time.
     */
    private fun setEmailVerified(verified: Boolean) {
        if (verified) {
            findViewById<TextView>(ViewIds.verifiedView).visible()
            findViewById<TextView>(ViewIds.verifyEmailButton).gone()
        } else {
            findViewById<TextView>(ViewIds.verifiedView).gone()
            findViewById<TextView>(ViewIds.verifyEmailButton).visible()
        }
    }

    /**
     * Called once from onCreate with the activity as lifecycle owner. The two loading flags drive
     * separate indicators: userDetailLoading controls the ProgressBar, and additionalInfoLoading
     * controls loadingLayout, which setProfileImage also shows and hides directly.
     */
    private fun observeViewModel() {
        mViewModel.userDetailLoading.nonNullObserve(this) { visible ->
            findViewById<ProgressBar>(ViewIds.progressBar)?.determineVisibility(visible)
        }
        mViewModel.additionalInfoLoading.nonNullObserve(this) { visible ->
            findViewById<FrameLayout>(ViewIds.loadingLayout)?.determineVisibility(visible)
        }

        // Each validation event puts error text on one field. Text fields use general_field_empty
        // and spinners use general_selection_empty.
        mViewModel.nameEmptyEvent.observe(this) {
            findViewById<SETextField>(ViewIds.nameField)
                ?.showError(getString(R.string.general_field_empty))
        }

        mViewModel.phoneEmptyEvent.observe(this) {
            findViewById<SEPhoneField>(ViewIds.phoneField)
                ?.showPhoneNumberError(getString(R.string.general_field_empty))
        }

        mViewModel.phoneInvalidEvent.observe(this) {
            findViewById<SEPhoneField>(ViewIds.phoneField)
                ?.showPhoneNumberError(getString(R.string.message_error_phone_number_length, 7))
        }

        mViewModel.genderEmptyEvent.observe(this) {
            genderSpinner?.showError(getString(R.string.general_selection_empty))
        }
        mViewModel.birthdayEmptyEvent.observe(this) {
            findViewById<SESelectionField>(ViewIds.birthDateField)
                ?.showError(getString(R.string.general_field_empty))
        }
        mViewModel.relationshipEmptyEvent.observe(this) {
            relationshipSpinner?.showError(getString(R.string.general_selection_empty))
        }
        mViewModel.festiveEmptyEvent.observe(this) {
            festiveSpinner?.showError(getString(R.string.general_selection_empty))
        }
        mViewModel.festiveTextEmptyEvent.observe(this) {
            findViewById<SETextField>(ViewIds.festiveTextField)
                ?.showError(getString(R.string.general_field_empty))
        }
        mViewModel.photoShootEmptyEvent.observe(this) {
            photoshootSpinner?.showError(getString(R.string.general_selection_empty))
        }
        mViewModel.dreamDestinationEmptyEvent.observe(this) {
            findViewById<SETextField>(ViewIds.dreamDestinationField)
                ?.showError(getString(R.string.general_field_empty))
        }

        // Saving succeeded, so the screen closes with a toast.
        mViewModel.saveSuccessEvent.observe(this) {
            finishWithSuccess()
        }

        // Retry reloads the questions, and the other choice closes the screen, because the three
        // question spinners have no options until the questions load.
        mViewModel.additionalInfoErrorEvent.observe(this) {
            DialogHelper.showConnectionErrorDialogWithListeners(
                this,
                { mViewModel.loadAdditionalInfoQuestion() },
                { finish() }
            )
        }

        // The large profile picture URL becomes the header photo, and the remaining fields are
        // bound one by one.
        mViewModel.editProfileParamLiveData.nonNullObserve(this) { param ->
            bindProfileData(
                param.profilePictureBig,
                param.name,
                param.email,
                param.isVerified,
                param.phoneCode,
                param.phone,
                param.nationality,
                param.birthday,
                param.gender
            )
        }

        mViewModel.userLiveData.nonNullObserve(this) { user ->
            SEAnalytics.instance.onUserRegistered(this, user)
        }

        mViewModel.profileParamReady.nonNullObserve(this) { param ->
            bindProfileParam(param)
        }

        // Each question is matched to a spinner by its alias. Questions whose alias matches none
        // of the three enum values are ignored.
        mViewModel.additionalInfoQuestions.nonNullObserve(this) { questions: List<ProfileAdditionalInfoQuestionEntity> ->
            for (question in questions) {
                val alias: String = question.alias
                if (alias == ProfileAdditionalInfoEnum.RELATIONSHIP.alias) {
                    relationshipSpinner?.setData(
                        this,
                        question.options
                    )
                } else if (alias == ProfileAdditionalInfoEnum.FESTIVE.alias) {
                    festiveSpinner?.setData(this, question.options)
                } else if (alias == ProfileAdditionalInfoEnum.PHOTOSHOOT.alias) {
                    photoshootSpinner?.setData(this, question.options)
                }
            }
        }

        // The emitted string goes to the OTP screen together with the last countdown that screen
        // returned, which is 0 before any REQUEST_OTP result.
        mViewModel.nationalityLiveData.nonNullObserve(this) { nationality: String ->
            OTPActivity.launchFromActivity(
                this,
                nationality,
                otpCountdown,
                true
            )
        }

        mViewModel.otpRequiredEvent.observe(this) {
            setEmailVerified(true)
        }

        mViewModel.emailEmptyEvent.observe(this) {
            findViewById<SESelectionField>(ViewIds.nationalityField)
                ?.showError(getString(R.string.general_selection_empty))
        }

        // Shows a local photo file in the profile image view, separately from the URL loading in
        // bindProfileData.
        mViewModel.imageFileLiveData.nonNullObserve(this) { file ->
            findViewById<SquareImageView>(ViewIds.profileImageView).load(file)
        }
    }

    /**
     * Remaining OTP countdown reported back by the OTP screen. It stays 0 until the first
     * REQUEST_OTP result arrives.
     */
    private var otpCountdown: Long = 0

    /**
     * Only RESULT_OK results are handled; any other result changes nothing. Each branch updates
     * both the visible field and the view model, so a later save or onSaveInstanceState sees the
     * new value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_NATIONALITY_OR_PHONE -> {
                    data?.let { intent ->
                        val countryCode = intent.getStringExtra(NationalitySearchActivity.EXTRA_COUNTRY_CODE) ?: ""
                        val countryName = intent.getStringExtra(NationalitySearchActivity.EXTRA_COUNTRY_NAME) ?: ""
                        val phoneCode = intent.getStringExtra(NationalitySearchActivity.EXTRA_PHONE_CODE) ?: ""
                        // When this flag is true, only the phone code is applied, and it is
                        // written straight into editProfileParam. Otherwise the country name and
                        // code go to the view model and the nationality field. Missing string
                        // extras become empty strings.
                        val isPhoneCodeOnly = intent.getBooleanExtra("EXTRA_ONLY_NATIONALITY", false)
                        if (isPhoneCodeOnly) {
                            setPhoneCode(phoneCode)
                            mViewModel.editProfileParam.phoneCode = phoneCode
                        } else {
                            mViewModel.setNationality(countryName, countryCode)
                            setNationality(countryName)
                        }
                    }
                }

                REQUEST_DOMICILE -> {
                    // The domicile comes from the result's extras bundle. With no extras, neither
                    // the field nor the view model changes.
                    data?.let { intent ->
                        intent.extras?.let { bundle ->
                            val domicileName = bundle.getString(DomicileSearchActivity.Companion.EXTRA_DOMICILE_NAME) ?: ""
                            val domicileId = bundle.getString(DomicileSearchActivity.Companion.EXTRA_DOMICILE_ID) ?: ""
                            findViewById<SESelectionField>(ViewIds.domicileField)?.setEditText(domicileName)
                            mViewModel.setDomicile(domicileName, domicileId)
                        }
                    }
                }

                REQUEST_OTP -> {
                    if (resultCode == RESULT_OK) {
                        // A missing intent or extra gives a countdown of 0.
                        otpCountdown = data?.getLongExtra("EXTRA_OTP_COUNTDOWN", 0L) ?: 0L
                        mViewModel.loadUserDetail(true)
                    }
                }

                REQUEST_PHOTO_GALLERY -> {
                    // A null Uri, such as a result with no document in it, leaves the form
                    // untouched.
                    data?.data?.let {
                        hasPhoto = true
                        findViewById<LinearLayout>(ViewIds.uploadLayout)?.visibility = View.GONE
                        findViewById<View>(ViewIds.gradientView)?.visibility = View.VISIBLE
                        setProfileImage(it)
                    }
                }

                REQUEST_PHOTO_CAMERA -> {
                    // This branch does not read data at all; the photo sits in cameraFile, which
                    // was created before the camera was launched.
                    hasPhoto = true
                    findViewById<LinearLayout>(ViewIds.uploadLayout)?.visibility = View.GONE
                    findViewById<View>(ViewIds.gradientView)?.visibility = View.VISIBLE

                    CameraUtils.fixPhotoRotationFromPath(cameraFile?.absolutePath)

                    // The path is wrapped in a file: Uri so that setProfileImage's file branch
                    // turns it straight back into a File without copying it.
                    val mImageUri = Uri.parse("file:" + cameraFile?.absolutePath)
                    CameraUtils.broadcastPhotoToGallery(this.applicationContext, mImageUri)
                    setProfileImage(mImageUri)
                }
            }
        }
    }

    /**
     * Turns a picked Uri into a local File off the main thread and hands it to the view model,
     * with loadingLayout covering the screen meanwhile. It runs in lifecycleScope, so the work is
     * cancelled if the activity is destroyed. There are three paths: a file Uri is used directly,
     * API 29 and above copy the content into the cache, and older versions resolve the content to
     * a file path.
     */
    private fun setProfileImage(uri: Uri) {
        lifecycleScope.launch {
            findViewById<FrameLayout>(ViewIds.loadingLayout).visible()
            val file = withContext(Dispatchers.IO) {
                if (uri.scheme == "file") {
                    File(uri.path.toString())
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // pick from Photo
                        val pictureDir = File(this@ProfileActivity.applicationContext.cacheDir, "profile_picture")
                        if (!pictureDir.exists()) {
                            pictureDir.mkdir()
                        }
                        val tempPic = File(pictureDir, "temp_pic.jpg")
                        if (tempPic.exists()) {
                            tempPic.delete()
                        }
                        // Deletes every earlier temp_pic file, including those created by
                        // createTempFile with a generated middle part, so only the newest copy
                        // stays in the folder.
                        pictureDir.listFiles()?.filter { it.name.startsWith("temp_pic") }?.forEach { it.delete() }
                        val compressFile = File.createTempFile("temp_pic", "jpg", pictureDir)
                        val image =
                            applicationContext.contentResolver.openFileDescriptor(uri, "r").use { pfd -> CameraUtils.fixPhotoRotationFromFileDescriptor(pfd?.fileDescriptor) }
                        BufferedOutputStream(FileOutputStream(compressFile)).use { image.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                        CameraUtils.fixPhotoRotationFromPath(compressFile.absolutePath)

                        compressFile
                    } else {
                        // Before Android 10 the resolver maps the Uri to a map whose path entry
                        // names the file. That file is used in place once its rotation has been
                        // handled.
                        val p = ContentUriResolver.resolve(applicationContext, uri)
                        val stringPath = p["path"] as String
                        CameraUtils.fixPhotoRotationFromPath(stringPath)
                        File(stringPath)
                    }
                }
            }

            // This runs back on the main thread after withContext returns, so the view updates
            // here are allowed.
            mViewModel.setImageFile(file)
            findViewById<FrameLayout>(ViewIds.loadingLayout).gone()
        }
    }

    private fun setNationality(nationality: String) {
        findViewById<SESelectionField>(ViewIds.nationalityField)?.setEditText(nationality)
    }

    private fun setPhoneCode(phoneCode: String) {
        findViewById<SEPhoneField>(ViewIds.phoneField)?.setPhoneCodeText(phoneCode)
    }

    /**
     * Restyles the toolbar while the app bar scrolls and builds the gradient fades. verticalOffset
     * is 0 when the bar is fully expanded and -totalScrollRange when fully collapsed, so
     * totalScrollRange + verticalOffset is the visible height still left to collapse.
     */
    private fun setupAppBar() {
        findViewById<AppBarLayout>(ViewIds.appBar)?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Read on the first callback and reused afterwards; -1 marks a value not yet read.
            private var totalScrollRange = -1
            private val defaultColor = ContextCompat.getColor(this@ProfileActivity, R.color.secondary_navy)
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.totalScrollRange
                }
                if (hasPhoto) {
                    // Toolbar height in pixels; below it the photo is considered collapsed
                    val withPhotoToolbarHeight: Int = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 56f,
                        resources.displayMetrics
                    ).toInt()
                    // Treats the bar as collapsed when the remaining height is below 56dp. For
                    // example, with a range of 600px at density 3 (56dp = 168px), an offset of
                    // -450 leaves 150px, so the navy style applies and the gradient fades out.
                    if (totalScrollRange + verticalOffset == 0 || totalScrollRange + verticalOffset < withPhotoToolbarHeight) {
                        toolbar?.setTitleTextColor(defaultColor)
                        setColorFilter(toolbar?.navigationIcon, R.color.secondary_navy)
                        animateGradient(false)
                        findViewById<View>(ViewIds.toolbarShadow)?.visibility = View.VISIBLE
                    } else {
                        toolbar?.setTitleTextColor(ContextCompat.getColor(this@ProfileActivity, R.color.white))
                        setColorFilter(toolbar?.navigationIcon, R.color.white)

                        animateGradient(true)
                    }
                } else {
                    // Without a photo, the toolbar stays navy with its shadow at every offset.
                    toolbar?.setTitleTextColor(defaultColor)
                    setColorFilter(toolbar?.navigationIcon, R.color.secondary_navy)
                    findViewById<View>(ViewIds.toolbarShadow)?.visibility = View.VISIBLE
                }
            }
        })

        // Both fades last 200 ms. AlphaAnimation changes only drawing, not the view's alpha
        // property, so the listeners set the real alpha at the start and end of each fade;
        // animateGradient relies on that value.
        fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200
        }
        fadeInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Setting 0.01 at the start means animateGradient no longer sees exactly 0, so
                // repeated offset callbacks during the fade cannot start it again.
                findViewById<View>(ViewIds.gradientView)?.alpha = 0.01f
            }

            override fun onAnimationEnd(animation: Animation) {
                findViewById<View>(ViewIds.gradientView)?.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 200
        }
        fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                findViewById<View>(ViewIds.gradientView)?.alpha = 0.99f
            }

            override fun onAnimationEnd(animation: Animation) {
                findViewById<View>(ViewIds.gradientView)?.alpha = 0f
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Starts a fade only from a settled state: fade in only when alpha is exactly 0, fade out only
     * when it is exactly 1. Values such as 0.01 or 0.99, set by the listeners during a fade, make
     * it return early. A missing view gives a null alpha, and then neither fade runs.
     */
    private fun animateGradient(show: Boolean) {
        val alpha = findViewById<View>(ViewIds.gradientView)?.alpha
        if (show && alpha != 0f) return
        if (!show && alpha != 1f) return
        if (show) {
            if (alpha == 0f) {
                findViewById<View>(ViewIds.gradientView)?.startAnimation(fadeInAnimation)
            }
        } else {
            if (alpha == 1f) {
                findViewById<View>(ViewIds.gradientView)?.startAnimation(fadeOutAnimation)
            }
        }
    }

    /**
     * From API 29 the document picker opens without asking, since it needs no storage permission.
     * Below that, WRITE_EXTERNAL_STORAGE is requested first through Dexter.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 29) {
            openGallery()
        } else {
            Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        openGallery()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // After a permanent denial, the snackbar action opens the settings page,
                        // because asking again would show no prompt. Otherwise the action simply
                        // repeats the request.
                        if (response.isPermanentlyDenied) {
                            Snackbar.make(
                                findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout),
                                R.string.request_permission_gallery,
                                Snackbar.LENGTH_LONG
                            ).setAction(R.string.general_try_again) { openAppSettings() }.show()
                        } else {
                            Snackbar.make(
                                findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout),
                                R.string.request_permission_gallery,
                                Snackbar.LENGTH_LONG
                            ).setAction(R.string.general_try_again) { requestStoragePermission() }.show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Goes straight on to the system prompt without showing a custom
                        // rationale.
                        token.continuePermissionRequest()
                    }
                }
            ).check()
        }
    }

    private fun requestCameraPermission() {
        Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }

                // Only CAMERA is requested, so when not all permissions are granted, index 0 of
                // the denied list is that permission.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        // A new temporary file is created for each launch and kept in cameraFile,
                        // where the REQUEST_PHOTO_CAMERA branch expects to find the photo.
                        cameraFile = FileUtils.createTemporaryFile(this@ProfileActivity, packageName, "temp_photo", "jpg")

                        startActivityForResult(CameraUtils.getCameraIntent(applicationContext, cameraFile), REQUEST_PHOTO_CAMERA)
                    } else if (report.deniedPermissionResponses[0].isPermanentlyDenied) {
                        Snackbar.make(
                            findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout),
                            R.string.request_permission_camera,
                            Snackbar.LENGTH_LONG
                        ).setAction(R.string.general_try_again) { openAppSettings() }.show()
                    } else {
                        Snackbar.make(
                            findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout),
                            R.string.request_permission_camera,
                            Snackbar.LENGTH_LONG
                        ).setAction(R.string.general_try_again) { requestCameraPermission() }.show()
                    }
                }
            }).check()
    }

    /**
     * The order matters here. cameraFile is restored before any camera result can be delivered,
     * initView caches the spinners before the observer callbacks use them, and the question load
     * starts last so its results find both the observers and the spinners ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_edit_profile)
        savedInstanceState?.getString(EXTRA_CAMERA_FILE)?.let { cameraFile = File(it) }

        initView()
        observeViewModel()
        mViewModel.retryLoadAdditionalInfoQuestion()
    }

    /**
     * DatePicker and Calendar both count months from 0, so the month passes through unchanged. The
     * time of day stays at the current time rather than midnight.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val selectedDate = Calendar.getInstance()
        selectedDate.set(view.year, view.month, view.dayOfMonth)

        val dob = DateUtils.getDateMonthYear(this@ProfileActivity, selectedDate.time)

        findViewById<SESelectionField>(ViewIds.birthDateField)?.setEditText(dob)
        birthDate = selectedDate.time
    }

    /**
     * This runs after onCreate, so the restored form values and photo file replace whatever the
     * view model held when the activity was recreated.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getParcelable<EditProfileViewParam>(EXTRA_EDITED_PROFILE)?.let {
            mViewModel.editProfileParam = it
        }
        savedInstanceState.getString(EXTRA_SELECTED_PROFILE_PHOTO_FILE)?.let {
            mViewModel.setImageFile(File(it))
        }
    }

    /**
     * Copies the on-screen values into editProfileParam and the additional-info values into the
     * view model before the param is parcelled, so a recreated screen can restore what the user
     * typed. Paths of the picked photo and the camera target are stored as plain strings.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mViewModel.imageFile?.let {
            outState.putString(EXTRA_SELECTED_PROFILE_PHOTO_FILE, it.absolutePath)
        }
        cameraFile?.let { outState.putString(EXTRA_CAMERA_FILE, it.absolutePath) }
        mViewModel.editProfileParam.apply {
            name = findViewById<SETextField>(ViewIds.nameField).editText
            phoneCode = findViewById<SEPhoneField>(ViewIds.phoneField).getPhoneCodeText()
            phone = findViewById<SEPhoneField>(ViewIds.phoneField).getPhoneNumberText()
            gender = genderSpinner?.selectedItem ?: ""
            // The birthday is overwritten only when a date exists, so an earlier value in the
            // param is kept otherwise.
            birthDate?.let { birthday = DateUtils.formatDate(this@ProfileActivity, "yyyy-MM-dd", it) }
        }

        mViewModel.setAdditionalInfo(
            relationship = relationshipSpinner?.selectedItem,
            festive = festiveSpinner?.selectedItem,
            festiveText = findViewById<SETextField>(ViewIds.festiveTextField).editText,
            photoShoot = photoshootSpinner?.selectedItem,
            dreamDestination = findViewById<SETextField>(ViewIds.dreamDestinationField).editText
        )
        outState.putParcelable(EXTRA_EDITED_PROFILE, mViewModel.editProfileParam)
        super.onSaveInstanceState(outState)
    }

    /**
     * The request codes tell results apart in onActivityResult. The EXTRA_ keys name entries in
     * the saved-instance bundle.
     */
    companion object {
        private const val REQUEST_PHOTO_CAMERA = 368
        private const val REQUEST_PHOTO_GALLERY = 367
        private const val REQUEST_NATIONALITY_OR_PHONE = 101
        private const val REQUEST_DOMICILE = 112
        private const val REQUEST_OTP = 114
        private const val EXTRA_EDITED_PROFILE = "EXTRA_EDITED_PROFILE"
        private const val EXTRA_SELECTED_PROFILE_PHOTO_FILE = "EXTRA_SELECTED_PROFILE_PHOTO_FILE"
        private const val EXTRA_CAMERA_FILE = "EXTRA_CAMERA_FILE"

        /**
         * Launches with no extras; the screen takes all its data from the view model.
         */
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, ProfileActivity::class.java))
        }
    }
}
