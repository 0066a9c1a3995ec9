/*
 * Retrofit declares account endpoints: registration, email and social sign-in, logout, password
 * reset and change, email checks and verification, one-time code validation, profile reads and a
 * multipart profile update, plus photographer profiles and shared invitation links. Calls that
 * return Completable ignore any response body and report only success or failure. Calls returning
 * Single yield one parsed response or an error.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.CheckEmailResponse;
import com.veldatix.android.data.remote.response.EscapeResponse;
import com.veldatix.android.data.remote.response.NormalResponse;
import com.veldatix.android.data.remote.response.PhotographerProfileResponse;
import com.veldatix.android.data.remote.response.ProfileAdditionalInfoQuestionListResponse;
import com.veldatix.android.data.remote.response.UserSingleResponse;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface UserApiService {

    @GET("v1/photographer/{photographer_id}")
    Observable<PhotographerProfileResponse> photographerProfile(@Path("photographer_id") int id);

    @GET("v1/user-details")
    Single<UserSingleResponse> userDetail();

    @FormUrlEncoded
    @POST("v1/logout")
    Completable logout(@Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("v1/reset-password")
    Single<NormalResponse> forgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("v1/check-email")
    Single<CheckEmailResponse> checkEmail(@Field("email") String email);

    @FormUrlEncoded
    @POST("v1/register")
    Single<UserSingleResponse> signup(@Field("email") String email, @Field("password") String password, @Field("name") String displayName,
                                        @Field("phone_code") String phoneCode, @Field("phone") String phone, @Field("nationality_code") String countryCode,
                                        @Field("facebook_uid") String facebookId, @Field("google_uid") String googleId, @Field("profile_picture") String photoUrl, @Field("firebase_token") String firebaseToken, @Field("device_id") String deviceId, @Field("referral_code") String referralToken, @Field("public_invitation_code") String invitationCode, @Field("gender") String gender, @Field("birthday") String birthday, @Field("verified") boolean verified);

    @FormUrlEncoded
    @POST("v1/login")
    Single<UserSingleResponse> login(@Field("email") String email, @Field("password") String password, @Field("device_id") String deviceId, @Field("firebase_token") String firebaseToken);

    @FormUrlEncoded
    @POST("v1/fb-auth")
    Single<UserSingleResponse> fbAuth(@Field("facebook_access_token") String facebookAccessToken, @Field("firebase_token") String firebaseToken, @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("v1/connect-to-facebook")
    Completable connectToFacebook(@Field("facebook_access_token") String facebookAccessToken, @Field("connect") boolean isConnected);

    @FormUrlEncoded
    @POST("v1/send-email-verification")
    Single<NormalResponse> sendEmailVerification(@Field("email") String email);

    @FormUrlEncoded
    @PUT("v1/change-password")
    Single<NormalResponse> changePassword(@Field("current_password") String currentPassword, @Field("new_password") String newPassword);

    @GET("v1/user-additional-info")
    Single<ProfileAdditionalInfoQuestionListResponse> profileAdditionalInfoQuestionList();

    @FormUrlEncoded
    @POST("v1/auth/google")
    Single<UserSingleResponse> googleAuth(@Field("google_authorization_code") String googleAccessToken, @Field("firebase_token") String firebaseToken, @Field("device_id") String deviceId);

    @Multipart
    @PUT("v1/update-profile")
    Single<UserSingleResponse> updateProfile(@PartMap Map<String, String> map, @Part("photo\"; filename=\"image.jpg") RequestBody avatarUri);

    @FormUrlEncoded
    @POST("v1/validate-otp")
    Single<NormalResponse> validateOtp(@Field("email") String email, @Field("code") String otpToken);

    @FormUrlEncoded
    @POST("v1/shared_link")
    Single<EscapeResponse.SingleResponse> sharedLink(@Field("public_invitation_key") String invitationKey);
}
