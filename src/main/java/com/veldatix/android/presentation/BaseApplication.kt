/*
 * Application subclass that boots the app's shared services and serves as the chat library's UI
 * callback. onCreate runs a fixed sequence: Firebase and analytics first, then Dagger injection of
 * the use cases and Retrofit, then Realm, chat and voice-call setup, then first-open tracking. The
 * injected fields can only be used after initInjector has run. The class also counts started
 * activities so it can clear notifications when the app returns to the foreground. It shows and
 * removes a photographer-profile coachmark when the chat screens ask for it, and connectChat turns
 * the Rx user stream into a suspending chat connection.
 */
package com.veldatix.android.presentation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import callback.OverlayCallback
import callback.PhotoShareCallback
import app.chat3.ChatUser
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veldatix.android.R
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.domain.usecase.user.SessionStateUseCase
import com.veldatix.android.presentation.service.ChatNotifier
import com.veldatix.android.presentation.ui.photographerprofile.PhotographerProfileDetailActivity
import com.veldatix.android.presentation.util.SupportArticles
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.VoiceCallRemote
import com.veldatix.chatlibrary.utils.SessionPreferences
import com.veldatix.design.coachmark.Coachmark
import com.veldatix.design.coachmark.CoachmarkBuilder
import com.veldatix.design.coachmark.CoachmarkView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import androidx.core.app.NotificationManagerCompat
import app.injection.FragmentInjectors
import io.realm.Realm
import io.realm.RealmConfiguration
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging2.LogcatLogger
import logging2.Logger
import app.realm.migration.AppRealmMigration
import app.model.UserEntity
import retrofit2.Retrofit
import p.com.qiscuschannel.QiscusChatEngineFactory

/**
 * Registers itself as its own activity lifecycle listener and as the photo and overlay callback
 * for SweetChat. The chat screens reach back into the application through those callbacks.
 */
class BaseApplication : Application(), dagger.android.HasAndroidInjector, Application.ActivityLifecycleCallbacks, PhotoShareCallback, OverlayCallback {

    /**
     * Returned by androidInjector so dagger.android can inject activities and fragments; it is
     * filled in by initInjector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any?>

    /**
     * Holds a flag that trackFirstOpen reads and clears so the first-open event is sent only once.
     */
    @Inject
    lateinit var mAdjustIsFirstOpenUseCase: SessionStateUseCase

    /**
     * Used both at startup to tag Crashlytics with the user id and in connectChat to build the
     * chat identity.
     */
    @Inject
    lateinit var mGetUserUseCase: GetUserUseCase

    /**
     * Passed to the chat engine in initChat, so injection has to finish before chat setup.
     */
    @Inject
    lateinit var retrofit: Retrofit


    /**
     * The coachmark currently built, kept so repeated showCoachmark calls do not stack overlays
     * and so onCoachmarkHidden can dismiss it.
     */
    private var coachmark: Coachmark? = null
    /**
     * Number of activities between onStart and onStop; zero means no activity of the app is
     * started.
     */
    private var activeActivityCount = 0
    /**
     * The order matters: initRealm, initChat and trackFirstOpen read lateinit fields that are set
     * only by initInjector, so moving them earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        registerActivityLifecycleCallbacks(this)
        // Firebase must be initialized before initAnalytics touches FirebaseAnalytics.
        FirebaseApp.initializeApp(this)
        initAnalytics()
        super.onCreate()

        initInjector()
        initRealm()
        initChat()
        setupNoop()
        SupportArticles.ensureInitialized(this)
        trackFirstOpen()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    }
    private fun initAnalytics() {
        SEAnalytics.initAnalytics(this)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        // Grants consent right after enabling collection, so events logged from startup onward are
        // stored.
        setConsent(FirebaseAnalytics.ConsentStatus.GRANTED)
    }

    fun initChat() {
        // The notifier is handed to the chat engine along with Retrofit and the app id.
        val notifier = ChatNotifier();
        SweetChat.initialize(
            QiscusChatEngineFactory.createEngine(this, "YOUR_QISCUS_APP_ID",retrofit, notifier),
            { eName:String,eParam:HashMap<String,Any> ->
                SEAnalytics.sendChatDetailEvent(eName,eParam)
            }
        )
        SweetChat.setPhotoCallback(this)
        SweetChat.setOverlayCallback(this)
        // Clears the connected flag on each process start; connectChat is what establishes a live
        // connection.
        SessionPreferences.setConnected(this, false)
        SessionPreferences.setCensor(this, true)
        SessionPreferences.setPlacesApiKey(this, "YOUR_PLACES_API_KEY")
        // Gives the voice-call layer the package and class name of the main activity so it can
        // target that screen.
        VoiceCallRemote.configure("YOUR_SINCH_APP_KEY", "YOUR_SINCH_APP_SECRET", "YOUR_SINCH_ENVIRONMENT_HOST", "com.veldatix.android.presentation.ui.main", "MainActivity")
    }
    private fun initInjector() {
        FragmentInjectors.newBuilder().application(this).build().inject(this)
    }



    private fun initRealm() {
        // Realm.init must precede building the configuration and setting the default.
        Realm.init(this)
        // The named file, schema version 61 and AppRealmMigration must agree. Raising the version
        // without matching migration steps fails when an existing database is opened.
        val config = RealmConfiguration.Builder()
            .name("veldatix-realm")
            .schemaVersion(61)
            .migration(AppRealmMigration())
            .build()
        // Makes this configuration the one returned by Realm's default-instance calls.
        Realm.setDefaultConfiguration(config)


        // Tags Crashlytics reports with the current user's id; errors from the stream go to
        // Logger.
        val userSub = mGetUserUseCase.getUser(false)
            .subscribe(
                { user ->
                    FirebaseCrashlytics.getInstance().setUserId(user.userId.toString())
                },
                Logger::log
            )

        userSub.addTo(io.reactivex.disposables.CompositeDisposable())
    }

    private fun setConsent(status: FirebaseAnalytics.ConsentStatus) {
        // Applies the same status to both analytics storage and ad storage.
        val map = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to status, FirebaseAnalytics.ConsentType.AD_STORAGE to status
        )
        FirebaseAnalytics.getInstance(this).setConsent(map)
    }

    //--------------------------------------------------------------------------------------------------------------------------
    //                                  Noop
    //--------------------------------------------------------------------------------------------------------------------------
    private fun setupNoop() {
    }

    /**
     * Adds a logcat sink to Logger, so later Logger.log calls, including those in initRealm, also
     * reach it.
     */
    fun plantLogger(logger: LogcatLogger) {
        Logger.addLogger(logger)
    }


    //--------------------------------------------------------------------------------------------------------------------------
    //                                  Status bar
    //--------------------------------------------------------------------------------------------------------------------------
    private fun setStatusBarColor2(activity: Activity, color: Int) {
        val window = activity.window
        // The status bar color is drawn only when the window draws system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Resolves the resource id to a color int through the application context before applying
        // it.
        window.statusBarColor = androidx.core.content.ContextCompat.getColor(this, color)
    }

    private fun applyDimmedStatusBar(activity: Activity) {
        setStatusBarColor2(activity, R.color.black_transparent_85)
    }

    private fun applyLightStatusBar(activity: Activity) {
        setStatusBarColor2(activity, R.color.white)
    }

    //--------------------------------------------------------------------------------------------------------------------------
    //                                  Chat UI Callback
    //--------------------------------------------------------------------------------------------------------------------------
    override fun openPhotographerProfile(
        activity: Activity,
        sender: Int,
        name: String,
        imageUrl: String,
        bookingCode: String,
        photoDate: String,
        citySlug: String,
        momentId: Int,
        hotelId: Int,
        momentName: String,
        roomId: String
    ) {
        // Passes "chat_detail" as the source along with the chat's booking and room details.
        PhotographerProfileDetailActivity.startActivity(activity, sender, name, imageUrl, "chat_detail", bookingCode, photoDate, citySlug, momentId, hotelId, momentName, roomId)
    }

    override fun showCoachmark(activity: Activity, target: View, container: View) {
        // Returns early while a coachmark is visible, so a second request does not build a new
        // overlay.
        if (coachmark != null && coachmark!!.isShowing()) {
            return
        }
        // Builds a cancelable, overlaid coachmark on the target with 95 pixels of padding. Its OK
        // action undoes the dimmed state set below.
        coachmark = CoachmarkBuilder(activity, target, container)
            .setTitleAndDescription(R.string.photographer_profile_coachmark_title, R.string.photographer_profile_coachmark_desc)
            .setCancelable(true)
            .setShowOverlay(true)
            .setTargetPadding(95f)
            .setGravity(Gravity.START)
            .setOnTargetClickListener { }
            .setAction(R.string.action_ok_got_it, object : CoachmarkView.ActionListener {
                override fun onAction() {
                    coachmark?.dismiss()
                    container.visibility = View.GONE
                    applyLightStatusBar(activity)
                }
            })
            .build()


        // Posting defers the display to the decor view's message queue, after the current layout
        // pass.
        activity.window.decorView.rootView.post {
            // Swallow clicks so touches do not reach the views beneath the overlay
            container.setOnClickListener { }
            container.visibility = View.VISIBLE
            coachmark?.show()
            // Dims the status bar to match the overlay; the OK action and onCoachmarkHidden
            // restore the white bar.
            applyDimmedStatusBar(activity)
            SweetChat.enableNotifications(applicationContext)
        }
    }


    override fun onCoachmarkHidden(activity: Activity, container: View) {
        // Copies the field to a local so the null check smart-casts and a concurrent reassignment
        // cannot affect the dismiss call.
        val coachmark1: Coachmark? = coachmark
        if (coachmark1 != null && coachmark1.isShowing()) {
            coachmark1.dismiss()
        }
        // Hides the container and restores the status bar even when no coachmark was showing.
        container.visibility = View.GONE
        applyLightStatusBar(activity)
    }

    //--------------------------------------------------------------------------------------------------------------------------
    //                                  Chat Setup
    //--------------------------------------------------------------------------------------------------------------------------
    suspend fun connectChat(): Result<Unit> = runCatching {
        suspendCoroutine<Unit> { continuation ->
            mGetUserUseCase.getUser(false).subscribe(object : io.reactivex.Observer<UserEntity> {
                override fun onNext(user: UserEntity) {
                    // Connects on the main dispatcher using the id, the name and a fixed key from
                    // the emitted user.
                    CoroutineScope(Dispatchers.Main).launch {
                        val chatUser = ChatUser(
                            id = user.userId.toString(),
                            key = "YOUR_CHAT_PASSWORD",
                            username = user.name
                        )
                        val result = SweetChat.connect(this@BaseApplication, chatUser)
                        result.onSuccess {
                            // The voice-call service is started only after the chat connection
                            // succeeds.
                            VoiceCallRemote.connectService(this@BaseApplication, true)
                            continuation.resume(Unit)
                        }.onFailure { exception ->
                            continuation.resumeWithException(exception)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    continuation.resumeWithException(e)
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
                    compositeDisposable.add(d)
                }

                override fun onComplete() {}
            })
        }
    }
    //--------------------------------------------------------------------------------------------------------------------------
    //                                  Analytics
    //--------------------------------------------------------------------------------------------------------------------------

    private fun trackFirstOpen() {
        // When the flag is set, it is cleared before the first-open event is sent, so later starts
        // skip that event. SEAnalytics.onAppOpen runs on every start.
        if (mAdjustIsFirstOpenUseCase.isStateSet()) {
            mAdjustIsFirstOpenUseCase.setStateFlag(false)
            SEAnalytics.onFirstOpen()

        }
        SEAnalytics.onAppOpen()
    }

    //--------------------------------------------------------------------------------------------------------------------------
    //                                  Activity lifecycle callbacks
    //--------------------------------------------------------------------------------------------------------------------------
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // When the count goes from 0 to 1, the app is coming to the foreground and all its
        // notifications are cancelled.
        if (activeActivityCount == 0) {
            NotificationManagerCompat.from(this).cancelAll()
        }
        activeActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }


    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Paired with the increment in onActivityStarted, so each start and stop pair leaves the
        // count unchanged.
        activeActivityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /** Dagger 2 */
    override fun androidInjector(): AndroidInjector<Any?> {
        return dispatchingAndroidInjector
    }

    override fun attachBaseContext(base: Context) {
        // MultiDex is installed here, before onCreate, so classes from secondary dex files can be
        // loaded during startup.
        super.attachBaseContext(base)
        androidx.multidex.MultiDex.install(this)
    }
}
