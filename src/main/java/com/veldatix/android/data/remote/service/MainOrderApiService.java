/*
 * Retrofit calls for the main booking flow. Booking info, packages and schedules are read by city
 * and occasion, then an order is created or updated, and an order code comes back in
 * OrderCodeResponse. The credit, promo, price and checkout calls take that order code in the path.
 * Nothing here enforces the order of calls; the server decides what each step accepts.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.AmountResponse;
import com.veldatix.android.data.remote.response.BookingAdditionalInfoResponse;
import com.veldatix.android.data.remote.response.CheckoutResponse;
import com.veldatix.android.data.remote.response.RequestMainOrderResponse;
import com.veldatix.android.data.remote.response.ScheduleResponse;
import com.veldatix.android.data.remote.response.SessionPackageResponse;
import com.veldatix.android.data.remote.response.order.OrderCalculationResponse;
import com.veldatix.android.data.remote.response.order.OrderCodeResponse;
import com.veldatix.android.data.remote.response.order.OrderPromoResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MainOrderApiService {

    /**
     * The city id is always sent, 0 included, because it is a primitive int.
     */
    @GET("v1/booking-additional-info")
    Single<BookingAdditionalInfoResponse> getBookingAdditionalInfo(@Query("city_id") int cityId);

    /**
     * Emits through Observable rather than Single, unlike most calls here.
     */
    @GET("v2/booking-packages")
    Observable<SessionPackageResponse.ListResponse> getBookingSessionPackages(@Query("city_id") int cityId, @Query("occasion_id") int occasionId);

    /**
     * A POST with form fields that returns an Observable. The occasion fields use bracketed
     * order[...] names while city_id, date and expected_duration are flat.
     */
    @FormUrlEncoded
    @POST("v1/sessions")
    Observable<ScheduleResponse.ListResponse> getAvailableSchedules(@Field("city_id") int cityId, @Field("order[occasion_id]") int occasionId, @Field("order[occasion_package_id]") int occasionPackageId, @Field("date") String date, @Field("expected_duration") int expectedDuration);

    /**
     * Every field is nested as order[...]. The int fields are always sent, 0 included, while a
     * null paxNotes is dropped from the form by Retrofit.
     */
    @FormUrlEncoded
    @POST("v1/requesting")
    Single<RequestMainOrderResponse> submitRequest(@Field("order[city_id]") int cityId, @Field("order[photo_date]") String date, @Field("order[schedule_id]") int scheduleId, @Field("order[expected_duration]") int expectedDuration, @Field("order[meeting_point]") String meetingPoint, @Field("order[meeting_location_id]") int meetingLocationId, @Field("order[occasion_id]") int occasionId, @Field("order[occasion_name]") String occasionName, @Field("order[occasion_package_id]") int packageId, @Field("order[notes]") String notes, @Field("order[pax_notes]") Integer paxNotes);

    /**
     * Sends the same data as submitRequest but with flat names and moment_id and moment_name in
     * place of the occasion fields. A null paxNotes is again omitted.
     */
    @FormUrlEncoded
    @POST("v2/main-order/create")
    Single<OrderCodeResponse> createMainOrder(@Field("city_id") int cityId, @Field("photo_date") String date, @Field("schedule_id") int scheduleId, @Field("expected_duration") int expectedDuration, @Field("meeting_point") String meetingPoint, @Field("meeting_location_id") int meetingLocationId, @Field("moment_id") int momentId, @Field("moment_name") String momentName, @Field("package_id") int packageId, @Field("notes") String notes, @Field("pax_notes") Integer paxNotes);

    /**
     * Takes the same fields as createMainOrder plus the order code in the path, sent as a
     * form-encoded PUT.
     */
    @FormUrlEncoded
    @PUT("v2/main-order/{order_code}/update")
    Single<OrderCodeResponse> updateMainOrder(@Path("order_code") String orderCode, @Field("city_id") int cityId, @Field("photo_date") String date, @Field("schedule_id") int scheduleId, @Field("expected_duration") int expectedDuration, @Field("meeting_point") String meetingPoint, @Field("meeting_location_id") int meetingLocationId, @Field("moment_id") int momentId, @Field("moment_name") String momentName, @Field("package_id") int packageId, @Field("notes") String notes, @Field("pax_notes") Integer paxNotes);

    /**
     * Sends enable as true or false and returns the resulting amount.
     */
    @FormUrlEncoded
    @POST("v2/main-order/{order_code}/use-credit")
    Single<AmountResponse> enableUseCreditMainOrder(@Path("order_code") String orderCode, @Field("enable") boolean enable);

    /**
     * Sends the promo code as a form field and returns the promo result.
     */
    @FormUrlEncoded
    @PUT("v2/main-order/{order_code}/attach-promo")
    Single<OrderPromoResponse> attachPromoToMainOrder(@Path("order_code") String orderCode, @Field("promo_code") String promoCode);

    /**
     * Has no fields, so Retrofit sends the PUT with an empty body. As a Completable it reports
     * only success or error.
     */
    @PUT("v2/main-order/{order_code}/detach-promo")
    Completable detachPromoToMainOrder(@Path("order_code") String orderCode);

    /**
     * A POST with no fields, so it also goes out with an empty body.
     */
    @POST("v2/main-order/{order_code}/checkout")
    Single<CheckoutResponse> checkoutMainOrder(@Path("order_code") String orderCode);

    @GET("v2/main-order/{order_code}/get-price")
    Single<OrderCalculationResponse> getPriceMainOrder(@Path("order_code") String orderCode);

}
