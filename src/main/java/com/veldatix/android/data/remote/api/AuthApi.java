/*
 * Declares the account and sign-in operations as RxJava types. login, userDetail, the Facebook and
 * Google sign-ins, updateProfile and signup emit a UserEntity, and the email, OTP and password
 * calls emit a MessageEntity. logout and connectToFacebook return a Completable that carries only
 * completion or an error, and sharedLink emits a ScheduleEntry for a code.
 */
package com.veldatix.android.data.remote.api;

import app.model.MessageEntity;
import app.model.ProfileAdditionalInfoQuestionEntity;
import app.model.ScheduleEntry;
import app.model.UserEntity;

import java.io.File;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AuthApi {
    Single<UserEntity> login(String email, String password, String deviceId, String deviceType);

    Single<ScheduleEntry> sharedLink(String code);

    Completable logout(String token);

    Single<UserEntity> userDetail();

    Single<UserEntity> fbAuth(String token, String email, String name);

    Single<UserEntity> googleAuth(String accessToken, String email, String name);

    Single<List<ProfileAdditionalInfoQuestionEntity>> additionalInfoQuestionList();

    Single<MessageEntity> checkEmail(String email);

    Single<MessageEntity> forgotPassword(String email);

    Single<MessageEntity> validateOtp(String email, String otp);

    Single<MessageEntity> sendEmailVerification(String email);

    Single<MessageEntity> changePassword(String oldPassword, String newPassword);

    Completable connectToFacebook(String token, boolean skip);

    /**
     * avatar is the only File parameter here; every other argument of this method is a String.
     */
    Single<UserEntity> updateProfile(String firstName, String lastName, String email, String phone, String nationalityId, String nickname, String city, File avatar, String province, String country, String postcode, String address, String district, String street);

    /**
     * All parameters except optIn are Strings passed by position, so a swapped pair such as city
     * and province still compiles; callers must follow this exact order.
     */
    Single<UserEntity> signup(String firstName, String lastName, String username, String phone, String password, String nationalityId, String city, String province, String country, String postalCode, String address, String district, String street, String professionalTitle, String companyName, boolean optIn);
}
