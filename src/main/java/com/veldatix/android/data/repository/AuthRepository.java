package com.veldatix.android.data.repository;

import app.model.MessageEntity;
import app.model.ProfileAdditionalInfoQuestionEntity;
import app.model.UserEntity;

import java.io.File;
import java.util.List;

import jg.a_2;
import jg.o_2;
import jg.x_2;

/**
 * Contract for email and social sign-in, sign-up, OTP phone checks, profile updates and session
 * teardown.
 */
public interface AuthRepository {
  // Authentication
  x_2<UserEntity> login(String email, String countryCode, String ip, String os);

  x_2<MessageEntity> forgotPassword(String email);

  x_2<MessageEntity> checkEmail(String email);

  x_2<MessageEntity> changePassword(String oldPassword, String newPassword);

  // Social auth
  x_2<UserEntity> fbAuth(String token, String name, String email);

  x_2<UserEntity> googleAuth(String requestId, String email, String name);

  // Signup & verification
  x_2<UserEntity> signup(String firstName, String lastName, String fcmToken,
                                         String locale, String nationality,
                                         String avatar, String quote,
                                         String workfield, String email,
                                         String mobileNumber, String languages,
                                         String interests, String password,
                                         String tripQuestion, String refCode,
                                         boolean optPromo);

  x_2<MessageEntity> sendEmailVerification(String email);

  // Profile
  o_2<UserEntity> observeAuthState(boolean forceRefresh, String accessToken);

  /**
   * Takes the same mobile number and OTP pair as validateOtp, but returns a_2 instead of a
   * MessageEntity.
   */
  a_2 verifyPhone(String mobileNumber, String otpCode);

  x_2<MessageEntity> validateOtp(String mobileNumber, String otpCode);

  x_2<ProfileAdditionalInfoQuestionEntity> getUserProfile(String updateAuth);

  /**
   * Fifteen parameters, all of them Strings except avatarFile. Adjacent Strings swapped at a call
   * site still compile, so check each call against this order.
   */
  x_2<UserEntity> updateProfile(String fullName, String email, String mobileNumber,
                                     String locale, String bio, String avatarImageUrl,
                                     String countryCode,
                                     File avatarFile, String workField,
                                     String contactPhone, String officeAddress,
                                     String cityId, String countryId,
                                     String firstName, String lastName);

  x_2<List<ProfileAdditionalInfoQuestionEntity>> getSavedAccounts();

  /**
   * clearSession returns void, so callers get no completion signal, unlike refreshSession and
   * logout.
   */
  void clearSession();

  a_2 refreshSession();

  /**
   * logout takes the refresh token, not the access token.
   */
  a_2 logout(String refreshToken);
}
