/*
 * A single object in front of SEAnalyticsManager. initAnalytics builds the manager with the
 * provider config and one shared key mapper; methods here reach it through the nullable manager,
 * so before init their manager?. calls do nothing. Besides forwarding lifecycle, push, deep-link
 * and user-property calls, it offers public param builders for booking and cart events and many
 * one-line entry points, each building an action object for one event and, in most cases, running
 * it with () or track(). The debug screen-tracking flag lives in a private SharedPreferences file
 * and is applied again on each resume.
 */
package com.veldatix.android.tracking.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.album2.AlbumGalleryParam
import app.model.CityDetailEntity
import app.model.MomentDetailEntity
import app.model.PaymentDetail
import app.model.ScheduleEntry
import app.model.PhotoSpotEntity
import app.model.TotalCreditEntity
import app.model.UserEntity
import com.google.firebase.messaging.RemoteMessage
import com.veldatix.analytics.AnalyticsConfig
import com.veldatix.analytics.SEAnalyticsManager
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import mainorder.state.BasicMainOrderProperties
import mainorder.state.TrackOnAddToCartState
import mainorder.state.TrackOpenCityAlbumDetailPageState
import mainorder.state.TrackOpenSessionPackageState
import mainorder.state.TrackPurchaseExtraPhotoOrderState
import moment.TrackOnOpenMomentShotDetailState

/**
 * The app's analytics entry: each call builds its event and hands it to the manager, which sends it
 * to the channels of its bit mask. Nothing is sent before initAnalytics.
 */
object SEAnalytics {
    /**
     * Private preferences file that holds only the screen-tracking flag.
     */
    private const val PREFERENCE_FILE_NAME = "SE_ANALYTICS_PREFERENCES"
    private const val SCREEN_TRACKING = "SE_ANALYTICS_SCREEN_TRACKING"

    /**
     * Returns the object itself, so SEAnalytics.instance.x() and SEAnalytics.x() reach the same
     * state.
     */
    val instance: SEAnalytics
        get() = this

    /**
     * Set only in initAnalytics; it is null before that.
     */
    var manager: SEAnalyticsManager? = null
        private set

    /**
     * Providers run in debug mode, logging and keeping each sent event in the cache, when the app
     * is debuggable.
     */
    fun initAnalytics(app: Application) {
        // One mapper is shared by all five providers below; it passes keys through unchanged.
        val converter = EventKeyMapper()
        // setDebug reads the FLAG_DEBUGGABLE bit of the installed app's ApplicationInfo, so debug
        // mode follows the build that is running rather than a constant.
        val config = AnalyticsConfig()
            .setDebug((app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            .withAppsFlyer("YOUR_APPSFLYER_DEV_KEY", "YOUR_GOOGLE_SENDER_ID", converter)
            .withFacebook(converter)
            .withCleverTap("YOUR_CLEVERTAP_ACCOUNT_ID", "YOUR_CLEVERTAP_ACCOUNT_TOKEN", converter)
            .withFirebase(converter)
            .withMixpanel("YOUR_MIXPANEL_TOKEN", converter)
        // Calling initAnalytics again replaces the manager, and the earlier one is no longer
        // reachable from here.
        manager = SEAnalyticsManager(app, config)
    }

    // The debug setting that puts the button to the cache page on every screen
    fun isTracking(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).getBoolean(SCREEN_TRACKING, false)

    /**
     * Stores the flag with apply(), which updates memory at once and writes to disk in the
     * background, then applies it to this activity right away; other activities pick it up through
     * onActivityResumed.
     */
    fun setScreenTracking(activity: Activity, enabled: Boolean) {
        activity.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(SCREEN_TRACKING, enabled).apply()
        manager?.setCachePageEnabled(activity, enabled)
    }

    /**
     * Reads the flag again on each resume, so a change made in another activity reaches this one.
     */
    fun onActivityResumed(activity: Activity) {
        manager?.setCachePageEnabled(activity, isTracking(activity))
    }

    /**
     * Forwards to the manager's stopAll; before init it does nothing.
     */
    fun flushEvents() {
        manager?.stopAll()
    }

    /**
     * Forwards to the manager's startAll; before init it does nothing.
     */
    fun resetTracking() {
        manager?.startAll()
    }

    /**
     * Passes the nullable query straight to trackUtmParams.
     */
    fun setUserIdentifier(query: String?) {
        manager?.trackUtmParams(query)
    }

    /**
     * Forwards to sendDeepLinkData with the fixed argument 6; action receives the string the
     * manager delivers and is never called before init, because manager is null then.
     */
    fun observeActivity(activity: Activity, action: (String) -> Unit) {
        manager?.sendDeepLinkData(activity, 6, action)
    }

    /**
     * Hands the push message to the manager as it is.
     */
    fun onRemoteMessage(context: Context, message: RemoteMessage) {
        manager?.handleRemoteMessage(context, message)
    }

    /**
     * Passes each new push token to the manager.
     */
    fun registerPushToken(context: Context, token: String) {
        manager?.onNewToken(context, token)
    }

    /**
     * Sets user properties with the fixed first argument 28: the ids plus the user's first name,
     * last name and nationality.
     */
    fun onUserRegistered(context: Context, user: UserEntity) {
        manager?.setUserProperties(context, 28, user.userId, user.email, hashMapOf(
            "first_name" to user.firstName,
            "last_name" to user.lastName,
            "nationality" to user.nationality,
        ))
    }

    /**
     * Same call as onUserRegistered but with the fixed argument 30. The date is formatted as
     * yyyy-MM-dd with Locale.US, so its digits don't change with the device's language.
     */
    fun registerUser(context: Context, user: UserEntity, authMethod: String, timestamp: Date, referralCode: String) {
        manager?.setUserProperties(context, 30, user.userId, user.email, hashMapOf(
            "registration_method" to authMethod,
            "registration_date" to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(timestamp),
            "referral_code" to referralCode,
        ))
    }

    /**
     * Sends the credit total as the only extra property.
     */
    fun sendCreditEvent(context: Context, userId: Int, userEmail: String, credit: TotalCreditEntity) {
        manager?.setUserProperties(context, 28, userId, userEmail, hashMapOf("credit" to credit.credit))
    }

    /**
     * Logs any event name with the given params, using the same fixed argument 28 as the
     * user-property calls.
     */
    fun sendChatDetailEvent(event: String, params: HashMap<String, Any>) {
        manager?.logEventWithParams(28, event, params)
    }

    /**
     * daysBefore is sent as "day_to_photo_shoot" and photographerName as "recipient_name".
     */
    fun onOpenChatDetailPage(source: String, bookingCode: String, daysBefore: Int, photographerName: String) =
        sendChatDetailEvent("open_chat_detail_page", hashMapOf(
            "booking_code" to bookingCode,
            "day_to_photo_shoot" to daysBefore,
            "source" to source,
            "recipient_name" to photographerName,
        ))

    /**
     * The city's region is sent as "city_slug" and its country as "country_name". A null link in
     * any chain still puts the key in the map, with a null value.
     */
    fun bookingParams(basicProp: BasicMainOrderProperties): HashMap<String, Any?> = hashMapOf(
        "city_slug" to basicProp.city?.region,
        "city_id" to basicProp.city?.id,
        "city_type" to AnalyticsMapper.bookingMode(basicProp.city),
        "country_name" to basicProp.city?.country,
        "moment_id" to basicProp.moment?.momentId,
        "moment_name" to basicProp.moment?.name,
        "package" to basicProp.sessionPackage?.name,
        "hour_quantity" to basicProp.sessionPackage?.hourDuration,
        "trigger" to basicProp.startFrom,
        "booking_code" to basicProp.orderCode,
    )

    /**
     * The same ten keys as bookingParams, read from the cart, plus the photo date as yyyy-MM-dd
     * (Locale.US) and the meeting location.
     */
    fun cartParams(cart: MainOrderCart): HashMap<String, Any?> = hashMapOf(
        "city_slug" to cart.city?.region,
        "city_id" to cart.city?.id,
        "city_type" to AnalyticsMapper.bookingMode(cart.city),
        "country_name" to cart.city?.country,
        "moment_id" to cart.moment?.momentId,
        "moment_name" to cart.moment?.name,
        "package" to cart.sessionPackage?.name,
        "hour_quantity" to cart.sessionPackage?.hourDuration,
        "trigger" to cart.startFrom,
        "booking_code" to cart.orderCode,
        "photo_date" to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cart.photoDate),
        "meeting_location" to cart.meetingLocation,
    )

    /**
     * Adds four pricing keys to a new cartParams map and returns that map. Total and credit come
     * from paymentDetails.price and the voucher from billingInfo.promoCode; a null anywhere in a
     * chain gives a null value.
     */
    fun cartPricingParams(cart: MainOrderCart): HashMap<String, Any?> = cartParams(cart).apply {
        this["currency"] = cart.sessionPackage?.currency
        this["total_price"] = cart.paymentDetails?.price?.total
        this["credit"] = cart.paymentDetails?.price?.credit
        this["voucher_code"] = cart.billingInfo?.promoCode
    }

    /**
     * Returns the FirstOpenAction instance without calling it, unlike the entry points that end in
     * () or track(); onAppOpen, onInitRegistrationOpen and several others below do the same.
     */
    fun onFirstOpen() = FirstOpenAction()

    fun onAppOpen() = AppOpenAction()

    /**
     * The three tab events share OpenTabAction and differ only in the event name; they are run
     * with track() rather than invoke.
     */
    fun openHomePage() = OpenTabAction("open_home_page").track()

    fun openMyMoments() = OpenTabAction("open_my_moments").track()

    fun openChatList() = OpenTabAction("open_chat_list").track()

    fun onOpenWelcomePage(funnel: String) = OpenWelcomePageAction(funnel).track()

    /**
     * signUp and every open_registration_* page use OpenRegistrationItemPage, differing only in
     * the event name passed last.
     */
    fun signUp(funnel: String, authType: AuthType) = OpenRegistrationItemPage(funnel, authType, "sign_up")()

    /**
     * Google and Facebook success share SocialAuthSuccess and differ only in the event name.
     */
    fun onGoogleAuthSuccess(funnel: String) = SocialAuthSuccess(funnel, "google_auth_success")()

    fun onFacebookAuthSuccess(funnel: String) = SocialAuthSuccess(funnel, "facebook_auth_success")()

    fun onSignedIn(funnel: String, authType: AuthType) = SignedIn(funnel, authType)()

    fun onForgotPasswordRequest(funnel: String) = ForgotPasswordRequestAction(funnel)()

    fun onInitRegistrationOpen() = InitRegistrationOpenAction()

    fun onOpenCompleteRegistration(funnel: String, authType: AuthType) =
        OpenRegistrationItemPage(funnel, authType, "open_complete_registration_page")()

    fun openRegistrationNamePage(funnel: String, authType: AuthType) =
        OpenRegistrationItemPage(funnel, authType, "open_registration_name_page")()

    fun openRegistrationGenderPage(funnel: String, authType: AuthType) =
        OpenRegistrationItemPage(funnel, authType, "open_registration_gender_page")()

    fun openRegistrationBirthdayPage(funnel: String, authType: AuthType) =
        OpenRegistrationItemPage(funnel, authType, "open_registration_birthday_page")()

    fun openRegistrationNationalityPage(funnel: String, authType: AuthType) =
        OpenRegistrationItemPage(funnel, authType, "open_registration_nationality_page")()

    fun openRegistrationPhoneNumberPage(funnel: String, authType: AuthType) =
        OpenRegistrationItemPage(funnel, authType, "open_registration_phone_number_page")()

    fun openRegistrationPasswordPage(funnel: String, authType: AuthType) =
        OpenRegistrationItemPage(funnel, authType, "open_registration_password_page")()

    /**
     * The constructor takes authType first and funnel last, in a different order from this
     * function's parameters, so edits must keep the positions matched.
     */
    fun onCompleteRegistration(context: Context, user: UserEntity, funnel: String, authType: AuthType, referralCode: String) =
        CompleteRegistrationAction(authType, context, user, referralCode, funnel)()

    fun onSubmitEmailVerificationCode(funnel: String) = EmailVerificationSubmitTracker(funnel)()

    /**
     * The four strings are passed by position, in the order they are declared.
     */
    fun onRegisterChatToken(status: String, provider: String, error: String, source: String) =
        RegisterChatTokenAction(status, provider, error, source).track()

    fun onOpenSearchPage(source: String) = OpenSearchPageAction(source).track()

    fun onSearch(keyword: String, listCount: Int) = SearchAction(keyword, listCount).track()

    /**
     * The arguments are reordered for the constructor (city, country, cityId), followed by the
     * fixed argument 4; onFBSearchMoment does the same.
     */
    fun onFBSearchCity(cityId: Int, city: String, country: String) = FBSearchCityAction(city, country, cityId, 4)()

    fun onFBSearchMoment(momentId: Int, momentName: String) = FBSearchMomentAction(momentName, momentId, 4)()

    fun onOpenCityListPage(source: String) = OpenCityListPageAction(source)()

    fun onOpenCountryPage(country: String, source: String) = OpenCountryPage(source, country)()

    fun onOpenExploreAllCitiesPage(regionSlug: String) = OpenExploreAllCitiesPage(regionSlug)()

    fun onOpenCityDetailPage(city: CityDetailEntity, source: String) = OpenCityDetailPageAction(city, source)()

    fun onOpenCityPortfolioList(city: CityDetailEntity) = OpenCityPortfolioList(city)()

    fun onShareCityPage(city: CityDetailEntity) = ShareCityPage(city)()

    fun onOpenPhotoSpotList(city: CityDetailEntity) = OpenPhotoSpotList(city)()

    fun onOpenPhotoSpotDetail(city: CityDetailEntity, photoSpot: PhotoSpotEntity, source: String) =
        OpenPhotoSpotDetail(city, photoSpot, source)()

    fun onOpenCityAlbumList(city: CityDetailEntity) = OpenCityAlbumListAction(city)()

    fun onOpenCityAlbumDetailPage(state: TrackOpenCityAlbumDetailPageState) = OpenCityAlbumDetailPageAction(state)()

    fun onOpenPhotoAlbumPage(city: CityDetailEntity) = OpenPhotoAlbumPage(city)()

    fun onOpenMomentListPage(source: String) = OpenMomentListPage(source)()

    fun onSelectMomentGroup(momentGroup: String) = SelectMomentGroupAction(momentGroup).track()

    /**
     * The name goes before the id here, the reverse of this function's parameters.
     */
    fun onOpenMomentDetailPage(id: Int, name: String, source: String) = OpenMomentDetailPage(name, id, source)()

    fun onOpenMomentPortfolioList(moment: MomentDetailEntity) = OpenMomentPortfolioList(moment)()

    fun onOpenMomentAlbumList(moment: MomentDetailEntity) = OpenMomentAlbumList(moment)()

    fun onOpenMomentAlbumDetail(param: AlbumGalleryParam) = OpenMomentAlbumDetail(param)()

    fun onOpenMomentShotList(moment: MomentDetailEntity) = OpenMomentShotList(moment)()

    fun onOpenMomentShotDetail(state: TrackOnOpenMomentShotDetailState) = OpenMomentShotDetail(state)()

    fun onShareMomentPage(moment: MomentDetailEntity) = ShareMomentPage(moment)()

    fun onOpenPromoPage(promoTitle: String, source: String) = OpenPromoPage(promoTitle, source)()

    fun onOpenPhotographerGuarantee() = OpenPhotographerGuarantee()

    fun onOpenStoreRatingPage(trigger: String) = OpenStoreRatingPageAction(trigger).track()

    /**
     * All nine values are passed by position in the order they are declared, so adding or moving
     * one means changing both lists.
     */
    fun onOpenPGProfilePage(
        source: String,
        bookingCode: String,
        bookingDate: String,
        city: String,
        cityId: Int,
        daysBefore: Int,
        momentId: Int,
        moment: String,
        numberOfPhoto: Int,
    ) = OpenPGProfilePage(source, bookingCode, bookingDate, city, cityId, daysBefore, momentId, moment, numberOfPhoto)()

    fun onOpenCancellationPolicy(source: String) = OpenCancellationPolicyAction(source)()

    fun onOpenReschedulePolicy(source: String) = OpenReschedulePolicyAction(source).track()

    fun onOpenBookPhotoShoot() = OpenBookPhotoShootAction()

    /**
     * Both this and onSessionBookingDefaults build SessionBookingAction; the requestBooking
     * argument there fills the moment slot. city and moment default to null, so callers name
     * source.
     */
    fun onSessionBooking(city: MainOrderCartCity? = null, moment: MainOrderCartMoment? = null, source: String) =
        SessionBookingAction(city, moment, source).track()

    fun onSessionBookingDefaults(city: MainOrderCartCity? = null, requestBooking: MainOrderCartMoment? = null, source: String) =
        SessionBookingAction(city, requestBooking, source).track()

    fun onOpenSessionPackagePage(state: TrackOpenSessionPackageState) = OpenSessionPackagePageAction(state).track()

    fun onSessionChoosePackage(basicProp: BasicMainOrderProperties) = SessionChoosePackageAction(basicProp).track()

    fun onOpenBookingPhotoShootDetail() = OpenBookingPhotoShootDetailAction()

    fun onOpenBookingSessionAdditionalInfoPage() = OpenBookingSessionAdditionalInfoPageAction()

    fun onOpenRequestSessionAdditionalInfoPage() = OpenRequestSessionAdditionalInfoPage()

    fun onOpenRequestSessionSuccessPage() = OpenRequestSessionSuccessPage()

    /**
     * The constructor takes basicProp first, the reverse of this function's order; the pick-time
     * and meeting-location entries do the same.
     */
    fun onSessionPickDate(selectedDate: Date, basicProp: BasicMainOrderProperties) = SessionPickDate(basicProp, selectedDate)()

    fun onSessionPickTime(selectedSchedule: MainOrderCartSchedule, basicProp: BasicMainOrderProperties) =
        SessionPickTime(basicProp, selectedSchedule)()

    fun onSessionPickMeetingLocation(meetingLocation: String, basicProp: BasicMainOrderProperties) =
        SessionPickMeetingLocation(basicProp, meetingLocation)()

    fun onSessionDetailAdded(cart: MainOrderCart) = SessionDetailAddedAction(cart).track()

    fun onAddToCart(state: TrackOnAddToCartState) = AddToCartAction(state)()

    fun onSessionProceedToPayment(cart: MainOrderCart) = SessionProceedToPayment(cart)()

    fun onSessionPaymentInfoAdded(cart: MainOrderCart) = SessionPaymentInfoAdded(cart)()

    /**
     * The context goes last in the constructor.
     */
    fun onSessionPurchaseSuccess(context: Context, cart: MainOrderCart, isCustomer: Boolean) =
        SessionPurchaseSuccess(cart, isCustomer, context)()

    fun onSessionPurchaseFail(cart: MainOrderCart, reason: String) = SessionPurchaseFail(cart, reason)()

    fun onInviteToViewAlbum(escape: ScheduleEntry, method: String) = InviteToViewAlbumAction(escape, method)()

    fun onLikePhoto(orderCode: String, isOwner: Boolean, photoId: Int) = LikePhotoAction(orderCode, isOwner, photoId)()

    fun onSharePhoto(orderCode: String, isOwner: Boolean, photoId: Int, shareMethod: String) =
        SharePhoto(orderCode, isOwner, photoId, shareMethod)()

    /**
     * The two totals swap places for the constructor: downloadable comes before edit.
     */
    fun onDownloadPhoto(orderNumber: String, isOwner: Boolean, totalPhotoEdit: Int, totalPhotoDownloadable: Int) =
        DownloadPhotoAction(orderNumber, isOwner, totalPhotoDownloadable, totalPhotoEdit)()

    fun onPurchaseExtraPhotoOrder(state: TrackPurchaseExtraPhotoOrderState) = PurchaseExtraPhotoOrderAction(state).track()

    fun onPurchaseExtraPhotoProceedToPayment(order: PaymentDetail) = PurchaseExtraPhotoProceedToPaymentAction(order).track()

    fun onPurchaseExtraPhotoSuccess(order: PaymentDetail) = PurchaseExtraPhotoSuccessAction(order).track()

    fun onPurchaseExtraPhotoFail(order: PaymentDetail, reason: String) = PurchaseExtraPhotoFailAction(order, reason).track()

    /**
     * Like onFirstOpen, this and the two below return the action object without calling it.
     */
    fun onViewBabyConfirmation() = BabyConfirmationViewTracker()

    fun onSubmitBabyConfirmation() = SubmitBabyConfirmation()

    fun onOpenPrintFeature() = OpenPrintFeature()

    fun onOpenGreetingCardPage(source: String) = OpenGreetingCardPage(source)()

    fun onDownloadGreetingCard(frameId: Int) = DownloadGreetingCardAction(frameId)()

    /**
     * The share method and frame id are passed in the order they are declared.
     */
    fun onShareGreetingCard(shareMethod: String, frameId: Int) = ShareGreetingCard(shareMethod, frameId)()
}
