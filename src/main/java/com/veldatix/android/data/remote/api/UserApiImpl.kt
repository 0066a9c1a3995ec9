/*
 * Adapts UserApiService calls to the AuthApi contract. Each method calls the service, maps the
 * response to an app model entity with toEntity, and on most calls turns failures into SEException
 * through toSEException. Methods that return a user also copy the auth token and linked social
 * account ids onto the mapped entity. The only state is the injected service, so calls need no set
 * order.
 */
package com.veldatix.android.data.remote.api

import app.model.ScheduleEntry
import app.model.ProfileAdditionalInfoQuestionEntity
import app.model.MessageEntity
import app.model.UserEntity
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.service.UserApiService
import java.io.File
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each override delegates to the matching service call and adds only response mapping and error
 * conversion.
 */
class UserApiImpl(
    private val mUserApiService: UserApiService
) : AuthApi {
    /**
     * The map comes before the error handler, so a failure thrown by toEntity is also turned into
     * an SEException.
     */
    override fun changePassword(oldPassword: String, newPassword: String): Single<MessageEntity> {
        return mUserApiService.changePassword(oldPassword, newPassword)
            .map { it.toEntity() }
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
    }

    override fun checkEmail(email: String): Single<MessageEntity> {
        return mUserApiService.checkEmail(email)
            .map { it.toEntity() }
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
    }

    override fun connectToFacebook(
        token: String,
        newAcount: Boolean
    ): Completable {
        // The service Completable is returned as is, so its errors reach callers without passing
        // through toSEException.
        return mUserApiService.connectToFacebook(token, newAcount)
    }

    override fun fbAuth(
        facebookToken: String,
        firebaseToken: String,
        deviceId: String
    ): Single<UserEntity?> {
        // Here the error handler comes before map, so only service failures are converted and an
        // exception thrown while mapping passes through unchanged.
        return mUserApiService.fbAuth(facebookToken, firebaseToken, deviceId)
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
            .map {
                // The token and Facebook uid are written onto the freshly mapped entity, and a
                // missing Facebook link or uid becomes an empty string. When the response has no
                // user, no fields are set and the result is null.
                val user = it.user?.toEntity()?.apply {
                    token = it.token
                    facebook = it.facebook?.uid ?: ""
                }
                return@map user
            }
    }

    override fun forgotPassword(email: String): Single<MessageEntity?> {
        return mUserApiService.forgotPassword(email)
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
            .map {
                return@map it.toEntity()
            }
    }

    /**
     * Works like fbAuth, but also copies the Google uid.
     */
    override fun googleAuth(serverAuthCode: String, firebaseToken: String, deviceId: String): Single<UserEntity?> {
        return mUserApiService.googleAuth(serverAuthCode, firebaseToken, deviceId)
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
            .map {
                val user = it.user?.toEntity()?.apply {
                    token = it.token
                    facebook = it.facebook?.uid ?: ""
                    // A missing Google link or uid is stored as an empty string, just as the
                    // Facebook id is.
                    google = it.google?.uid ?: ""
                }
                return@map user
            }
    }

    override fun login(email: String, password: String, deviceId: String, fireBaseToken: String): Single<UserEntity?> {
        return mUserApiService.login(email, password, deviceId, fireBaseToken)
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
            .map {
                // The token and social ids go in as toEntity arguments instead of being set
                // afterwards, and the uids are passed as they are, possibly null.
                return@map it.user?.toEntity(
                    token = it.token,
                    facebookId = it.facebook?.uid,
                    googleId = it.google?.uid
                )
            }
    }

    /**
     * On logout failure, the error handler turns the exception into an SEException and emits it as
     * an error.
     */
    override fun logout(deviceId: String): Completable {
        return mUserApiService.logout(deviceId)
            .onErrorResumeNext { error -> Completable.error(error.toSEException()) }
    }

    override fun sendEmailVerification(email: String): Single<MessageEntity?> {
        return mUserApiService.sendEmailVerification(email)
            .map { it.toEntity() }
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
    }

    override fun sharedLink(publicInvitationKey: String): Single<ScheduleEntry?> {
        // Errors with SEException when the response carries no escape, as a Single carries no null.
        return mUserApiService.sharedLink(publicInvitationKey)
            .map { it.escape?.toEntity() ?: throw SEException() }
    }

    override fun signup(
        email: String,
        password: String,
        fullname: String,
        phoneCode: String,
        phone: String,
        nationalityCode: String,
        facebookId: String,
        googleId: String,
        profilePicture: String,
        firebaseToken: String,
        deviceId: String,
        referralCode: String,
        publicInvitationCode: String,
        gender: String,
        birthday: String,
        subscribed: Boolean
    ): Single<UserEntity?> {
        // The arguments are passed in the same order the service declares, so two adjacent String
        // parameters swapped here would compile but send the wrong values.
        return mUserApiService.signup(
            email,
            password,
            fullname,
            phoneCode,
            phone,
            nationalityCode,
            facebookId,
            googleId,
            profilePicture,
            firebaseToken,
            deviceId,
            referralCode,
            publicInvitationCode,
            gender,
            birthday,
            subscribed
        )
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
            .map {
                val user = it.user?.toEntity()?.apply {
                    token = it.token
                    // The Facebook id is only taken from a connected account
                    it.facebook?.takeIf { media -> media.connected }?.let { media -> facebook = media.uid ?: "" }
                    // Unlike Facebook, the Google id is taken whether or not the account is marked
                    // connected, with a missing uid stored as an empty string.
                    it.google?.let { media -> google = media.uid ?: "" }
                }
                return@map user
            }
    }

    /**
     * Returns the current user's details, or null when the response has no user.
     */
    override fun userDetail(): Single<UserEntity?> {
        return mUserApiService.userDetail()
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
            .map {
                return@map it.user?.toEntity()
            }
    }

    override fun validateOtp(email: String, code: String): Single<MessageEntity?> {
        return mUserApiService.validateOtp(email, code)
            .map { it.toEntity() }
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
    }
    override fun additionalInfoQuestionList(): Single<List<ProfileAdditionalInfoQuestionEntity>> {
        return mUserApiService.profileAdditionalInfoQuestionList()
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
            .map {
                 // A missing question list becomes an empty list, so callers get an empty result
                 // instead of null.
                 return@map it.profileAdditionalInfoQuestionList?.map { it.toEntity() }?: listOf()

            }
    }



    override fun updateProfile(
        name: String,
        email: String,
        phone_code: String,
        phone: String,
        nationality_code: String,
        user_gender: String,
        dob: String,
        file: File?,
        place_id: String,
        relationship_option_id: String,
        festive_option_id: String,
        festive_option_other: String,
        photoshoot_preference_option_id: String,
        dream_photoshoot_destination: String
    ): Single<UserEntity?> {
        // The keys are the field names sent to the service. Every field is always included, even
        // when its value is an empty string, so the server receives the full set on each update.
        val map: MutableMap<String, String> = HashMap()
        map["name"] = name
        map["email"] = email
        map["phone_code"] = phone_code
        map["phone"] = phone
        map["nationality_code"] = nationality_code
        map["gender"] = user_gender
        map["birthday"] = dob
        map["place_id"] = place_id
        map["relationship_option_id"] = relationship_option_id
        map["festive_option_id"] = festive_option_id
        map["festive_option_other"] = festive_option_other
        map["photoshoot_preference_option_id"] = photoshoot_preference_option_id
        map["dream_photoshoot_destination"] = dream_photoshoot_destination

        val fileRequestBody: RequestBody? = if (file != null) {
            file.asRequestBody(
                "image/*".toMediaTypeOrNull()
            )
        } else {
            null
        }

        // Yields the updated user from the response, or null when the response has no user.
        return mUserApiService.updateProfile(map, fileRequestBody)
            .onErrorResumeNext { error -> Single.error(error.toSEException()) }
            .map { it.user?.toEntity() }
    }
}
