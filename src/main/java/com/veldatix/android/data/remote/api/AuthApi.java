package com.veldatix.android.data.remote.api;

import app.model.MessageEntity;
import app.model.ProfileAdditionalInfoQuestionEntity;
import app.model.ScheduleEntry;
import model.UserEntity;

import java.io.File;
import java.util.List;

import jg.a_2;
import jg.x_2;

/**
 * Remote authentication and profile endpoints.
 */
public interface AuthApi {
    x_2<UserEntity> login(String email, String password, String deviceId, String deviceType);

    x_2<ScheduleEntry> sharedLink(String code);

    a_2 logout(String token);

    x_2<UserEntity> userDetail();

    x_2<UserEntity> fbAuth(String token, String email, String name);

    x_2<UserEntity> googleAuth(String accessToken, String email, String name);

    x_2<List<ProfileAdditionalInfoQuestionEntity>> getCountries();

    x_2<MessageEntity> checkEmail(String email);

    x_2<MessageEntity> forgotPassword(String email);

    x_2<MessageEntity> validateOtp(String email, String otp);

    x_2<MessageEntity> sendEmailVerification(String email);

    x_2<MessageEntity> changePassword(String oldPassword, String newPassword);

    a_2 connectToFacebook(String token, boolean skip);

    /**
     * Many adjacent String parameters share one type, so swapped arguments still compile. Keep
     * caller argument order exactly as declared.
     */
    x_2<UserEntity> updateProfile(String firstName, String lastName, String email, String phone, String nationalityId, String nickname, String city, File avatar, String province, String country, String postcode, String address, String district, String street);

    /**
     * Carries the same ordering risk as updateProfile. optIn is the only boolean and comes last.
     */
    x_2<UserEntity> signup(String firstName, String lastName, String username, String phone, String password, String nationalityId, String city, String province, String country, String postalCode, String address, String district, String street, String professionalTitle, String companyName, boolean optIn);
}
