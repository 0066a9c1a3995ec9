/*
 * Declares the authentication, signup and profile operations as RxJava types. Sign-in and signup
 * calls return a Single of UserEntity, and confirmation calls return a Single of MessageEntity.
 * observeAuthState returns an Observable that can emit more than once. Session calls return
 * Completable, or nothing in the case of clearSession.
 */
package com.veldatix.android.data.repository;

import app.model.MessageEntity;
import app.model.ProfileAdditionalInfoQuestionEntity;
import app.model.UserEntity;

import java.io.File;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface AuthRepository {
  // Authentication
  Single<UserEntity> login(String email, String countryCode, String ip, String os);

  Single<MessageEntity> forgotPassword(String email);

  Single<MessageEntity> checkEmail(String email);

  Single<MessageEntity> changePassword(String oldPassword, String newPassword);

  // Social auth
  Single<UserEntity> fbAuth(String token, String name, String email);

  Single<UserEntity> googleAuth(String requestId, String email, String name);

  // Signup & verification
  Single<UserEntity> signup(String firstName, String lastName, String fcmToken,
                                         String locale, String nationality,
                                         String avatar, String quote,
                                         String workfield, String email,
                                         String mobileNumber, String languages,
                                         String interests, String password,
                                         String tripQuestion, String refCode,
                                         boolean optPromo);

  Single<MessageEntity> sendEmailVerification(String email);

  // Profile
  Observable<UserEntity> observeAuthState(boolean forceRefresh, String accessToken);

  /**
   * Takes the same mobile number and OTP pair as validateOtp, but returns Completable instead of a
   * MessageEntity.
   */
  Completable verifyPhone(String mobileNumber, String otpCode);

  Single<MessageEntity> validateOtp(String mobileNumber, String otpCode);

  Single<ProfileAdditionalInfoQuestionEntity> getUserProfile(String updateAuth);

  /**
   * Fifteen parameters, with avatarFile as the only non-String, so mixing up any of the fourteen
   * String positions compiles without warning.
   */
  Single<UserEntity> updateProfile(String fullName, String email, String mobileNumber,
                                     String locale, String bio, String avatarImageUrl,
                                     String countryCode,
                                     File avatarFile, String workField,
                                     String contactPhone, String officeAddress,
                                     String cityId, String countryId,
                                     String firstName, String lastName);

  Single<List<ProfileAdditionalInfoQuestionEntity>> getSavedAccounts();

  /**
   * Returns void, unlike refreshSession and logout, so the caller gets no completion or error
   * signal to subscribe to.
   */
  void clearSession();

  Completable refreshSession();

  /**
   * Takes the refresh token as its argument and reports only completion or error, with no result
   * value.
   */
  Completable logout(String refreshToken);
}
