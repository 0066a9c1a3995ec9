/*
 * Coordinates user account calls between a remote auth API, a local account DAO and an in-memory
 * session cache. Most methods pass straight through to the API. Those that return a user (login,
 * signup, social sign-in, profile update, detail refresh) first save it through the DAO and then
 * set the cached field, so getCachedUser matches the stored session. The cache is filled lazily
 * from the DAO and emptied by clearSession. observeAuthState emits the stored user first and then
 * a refreshed one that keeps locally held facebook and avatar values.
 */
package com.veldatix.android.data.repository

import app.model.MessageEntity
import app.model.ProfileAdditionalInfoQuestionEntity
import app.model.UserEntity
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.AccountDao
import com.veldatix.android.data.remote.api.AuthApi
import com.veldatix.android.data.repository.util.Store
import java.io.File
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class UserRepositoryImpl(
    private val mUserApi: AuthApi,
    private val mUserDao: AccountDao,
    private val mScheduler: BaseSchedulerProvider
) :
    AuthRepository {

    /**
     * Holds the user from the most recent successful save. It is null until loaded from the DAO,
     * and null again after clearSession.
     */
    private var cachedUser: UserEntity? = null // our session cache

    fun getCachedUser(): UserEntity? {
        return cachedUser
    }

    /**
     * The DAO is read only while the cache is empty, and a found session is kept. If the DAO has
     * no session, null is returned and the next call queries it again.
     */
    fun getOrLoadCachedUser(): UserEntity? {

        if (cachedUser == null) {

            cachedUser = mUserDao.getSession()
        }

        if (cachedUser != null) {
            return cachedUser
        }

        return null
    }


    override fun getUserProfile(alias: String): Single<ProfileAdditionalInfoQuestionEntity> {
        // The DAO lookup runs only on subscription, on whatever scheduler the subscriber uses.
        return Single.fromCallable {
            mUserDao.getProfileAdditionalInfoQuestion(alias)
        }
    }

    /**
     * Stored accounts are removed as well as the in-memory copy, so a later getOrLoadCachedUser
     * cannot reload the old session.
     */
    override fun clearSession() {
        mUserDao.clearAccounts()
        cachedUser = null
    }

    override fun refreshSession(): Completable {
        // disconnects Facebook and clears the cached Facebook id
        return mUserApi.connectToFacebook("", false)
            .doOnComplete {
                // The cache is changed only after the API call completes. With no cached user,
                // nothing is saved.
                cachedUser?.facebook = ""
                cachedUser?.let {
                    mUserDao.saveSession(it)
                }
            }
    }

    override fun changePassword(oldPassword: String, newPassword: String): Single<MessageEntity> {
        return mUserApi.changePassword(oldPassword, newPassword)
    }

    override fun checkEmail(email: String): Single<MessageEntity> {
        return mUserApi.checkEmail(email)
    }

    override fun verifyPhone(authToken: String, facebookId: String): Completable {
        // Passes the token with true, where refreshSession passes an empty token with false. On
        // completion, the given facebookId is written to the cached user and persisted.
        return mUserApi.connectToFacebook(authToken, true).doOnComplete {
            cachedUser?.facebook = facebookId
            cachedUser?.let {
                mUserDao.saveSession(it)
            }
        }
    }


    override fun observeAuthState(refresh: Boolean, token: String?): Observable<UserEntity?> {

        // With refresh false, only the cached or stored user is emitted and no network call is
        // made.
        val observe = if (refresh) {

            // When no session exists, getOrLoadCachedUser returns null, which fromCallable reports
            // as an error. That error, and any DAO failure, surfaces as NoSuchElementException.
            val disk =
                Observable.fromCallable { return@fromCallable getOrLoadCachedUser() }
                    .onErrorResumeNext(
                        Observable.error(
                            NoSuchElementException()
                        )
                    )

            // The detail call runs on the io scheduler. The stored session must exist, or the
            // non-null assertion throws inside map.
            val network = mUserApi.userDetail().subscribeOn(mScheduler.io())
                .map { user: UserEntity ->

                    val session = mUserDao.getSession()!!
                    // The facebook and avatar values always come from the stored session,
                    // replacing whatever the server sent.
                    user.facebook = session.facebook
                    user.avatar = session.avatar

                    // A non-empty token replaces the server's token, while null or "" keeps the
                    // server value.
                    if (!token.isNullOrEmpty()) {


                        user.token = token


                    }


                    // The user is persisted before it is cached, and getCachedUser then returns
                    // this same user.
                    mUserDao.saveSession(user)
                    cachedUser = user
                    return@map getCachedUser()
                }
                // on error we do not update the cached data
                .onErrorResumeNext { e: Throwable ->
                    if ((e as? SEException)?.type == SEException.Type.NetworkError) {

                        return@onErrorResumeNext Single.fromObservable(
                            disk
                        )
                    }
                    return@onErrorResumeNext Single.error<UserEntity?>(
                        e
                    )
                }


            // concat subscribes to the network only after the disk read completes, so the local
            // user arrives first. If the disk read fails, the network request never starts.
            Observable.concat(disk, network.toObservable())
        } else {
            val cachedUser =
                Observable.fromCallable { return@fromCallable getOrLoadCachedUser() }.onErrorResumeNext(
                    Observable.error(
                        NoSuchElementException()
                    )
                )

            cachedUser
        }

        return observe
    }

    override fun updateProfile(
        name: String,
        email: String,
        phone_code: String,
        phone: String,
        nationalityCode: String,
        gender: String,
        birthday: String,
        file: File?,
        placeId: String,
        relationshipOptionId: String,
        festiveOptionId: String,
        festiveOptionOther: String,
        photoShootPreferenceOptionId: String,
        dreamPhotoShootDestination: String,
        token: String?
    ): Single<UserEntity?> {
        return mUserApi.updateProfile(
            name,
            email,
            phone_code,
            phone,
            nationalityCode,
            gender,
            birthday,
            file,
            placeId,
            relationshipOptionId,
            festiveOptionId,
            festiveOptionOther,
            photoShootPreferenceOptionId,
            dreamPhotoShootDestination
        ).map { user ->
            if (user.facebook.isEmpty()) {
                // Only empty server values are filled from the stored session, unlike
                // observeAuthState, which always overwrites them. For example, a response with
                // avatar "" takes the stored avatar, while a non-empty avatar is kept.
                val session = mUserDao.getSession()!!
                user.facebook = session.facebook
            }

            if (user.avatar.isEmpty()) {
                val session = mUserDao.getSession()!!
                user.avatar = session.avatar
            }

            if (!token.isNullOrEmpty()) {
                user.token = token

            }


            // The merged user is both saved and cached, so the DAO and the cache hold the same
            // object.
            mUserDao.saveSession(user)

            cachedUser = user
            return@map user
        }
    }

    override fun fbAuth(
        facebookToken: String,
        firebaseToken: String,
        deviceId: String
    ): Single<UserEntity> {
        // The user is saved only when the returned token is non-blank. With a blank token, the
        // user still reaches the caller, but session state is left untouched.
        return mUserApi.fbAuth(
            facebookToken, firebaseToken, deviceId
        )
            .doOnSuccess { user ->
                if (user.token.isBlank()) return@doOnSuccess
                mUserDao.saveSession(user)
                cachedUser = user
            }
    }

    override fun forgotPassword(email: String): Single<MessageEntity> {
        return mUserApi.forgotPassword(email)
    }

    override fun getSavedAccounts(): Single<List<ProfileAdditionalInfoQuestionEntity>> {

        // Delegates to Store with the API list call and the DAO read and save of the question
        // list.
        return Store.getFromNetworkThenLocalIfError(
            diskGet = mUserDao::getProfileAdditionalInfoQuestions,
            diskSave = mUserDao::saveProfileAdditionalInfoQuestions,
            api = mUserApi::additionalInfoQuestionList,
        )

    }

    override fun googleAuth(
        serverAuthCode: String,
        firebaseToken: String,
        deviceId: String
    ): Single<UserEntity> {

        // Follows the same blank-token rule as fbAuth before saving.
        return mUserApi.googleAuth(serverAuthCode, firebaseToken, deviceId).doOnSuccess { user ->
            if (user.token.isBlank()) return@doOnSuccess
            mUserDao.saveSession(user)
            cachedUser = user
        }

    }


    override fun login(
        email: String,
        password: String,
        deviceId: String,
        fireBaseToken: String
    ): Single<UserEntity> {
        // Unlike the social sign-ins, this saves the returned user whatever its token is.
        return mUserApi.login(email, password, deviceId, fireBaseToken)
            .doOnSuccess { user ->
                mUserDao.saveSession(user)
                cachedUser = user
            }
    }

    override fun logout(deviceId: String): Completable {
        // Only the API is called here. The stored session and the cache remain until clearSession
        // runs.
        return mUserApi.logout(deviceId)
    }

    override fun sendEmailVerification(email: String): Single<MessageEntity> {
        return mUserApi.sendEmailVerification(email)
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
        isAgentFinder: Boolean
    ): Single<UserEntity?> {
        return mUserApi.signup(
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
            isAgentFinder
        ).map { user ->
            mUserDao.saveSession(user)
            // The Single emits the just-saved user through getCachedUser.
            cachedUser = user
            return@map getCachedUser()
        }
    }

    override fun validateOtp(email: String, code: String): Single<MessageEntity> {
        return mUserApi.validateOtp(email, code)
    }

}
