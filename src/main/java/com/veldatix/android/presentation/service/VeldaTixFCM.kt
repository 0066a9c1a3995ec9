/*
 * Turns Firebase Cloud Messaging pushes into system notifications and hands refreshed push tokens
 * to the app's stores. onMessageReceived creates the channels, records the message for analytics
 * and lets the chat library and voice-call relay look at it first, returning early when either
 * claims it. Otherwise a when chooses a branch from the data keys in a fixed order: featured
 * promotion, city slug, photographer profile, order number, then the plain notification part. Each
 * matched branch builds a PendingIntent for its screen and passes it to showNotification. That
 * posts under an id kept in AppPreferences and then stores the id plus one. onNewToken saves the
 * token and registers it with analytics and, once a user is loaded, with the chat library.
 */
package com.veldatix.android.presentation.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.veldatix.android.R
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.domain.usecase.SaveTokenUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.credits.CreditActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.ui.printhistory.printhistorylist.PrintHistoryActivity
import com.veldatix.android.presentation.ui.splashscreen.SplashScreenActivity
import com.veldatix.android.presentation.util.AppPreferences
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.VoiceCallRemote
import app.model.UserEntity
import dagger.android.AndroidInjection
import io.reactivex.Observer
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class VeldaTixFCM : FirebaseMessagingService() {

    @Inject
    lateinit var mSetPushTokenUseCase: SaveTokenUseCase

    @Inject
    lateinit var mGetUserUseCase: GetUserUseCase

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    /**
     * Written from the payload on every message, so each field holds only the values of the latest
     * push.
     */
    private var notificationType: String = ""
    /**
     * Starts as "1" but becomes "" after any message without an order_number key, because the
     * elvis fallback is "".
     */
    private var orderNumber: String = "1"
    /**
     * A missing key gives 1. A present value must parse as an Int, since toInt throws
     * NumberFormatException on text such as "abc".
     */
    private var pendingAssignmentId: Int = 1
    /**
     * Set only by createNotificationChannels. showNotification reaches it through a safe call, so
     * it posts nothing unless the channels were created first.
     */
    private var notificationManager: NotificationManager? = null

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit use cases and Gson are assigned
        // before Firebase can deliver any callback.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Both channels are created, but showNotification posts only to CHANNEL_ID_GENERAL.
     */
    companion object {
        const val CHANNEL_ID_CHAT = "veldatix-01"
        const val CHANNEL_ID_GENERAL = "veldatix-02"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Runs on every message so the channels and notificationManager exist before any branch
        // below calls showNotification.
        createNotificationChannels()

        // Track remote message
        SEAnalytics.onRemoteMessage(this, remoteMessage)

        Logger.logVerbose("Message data payload: %s", remoteMessage.data)

        // Reads the three payload keys before the empty-data check, so they are overwritten even
        // when nothing is shown.
        notificationType = remoteMessage.data["type"] ?: ""
        orderNumber = remoteMessage.data["order_number"] ?: ""
        pendingAssignmentId = remoteMessage.data["pending_assignment_id"]?.toInt() ?: 1
        val data = remoteMessage.data
        // A message whose data map is empty posts nothing here, even if it carries a notification
        // part.
        if (data.isNotEmpty()) {
            // Stop here when the chat library yields no result for this message
            if (runBlocking {
                        // runBlocking holds this callback's thread until the suspend call returns.
                        // getOrNull is also null when the Result is a failure, so a failed chat
                        // handling stops processing as well.
                        SweetChat.handlePushNotification(remoteMessage).getOrNull() == null
                    }) {
                return
            }
            // A call push rings through the voice call service, with no notification of its own.
            if (VoiceCallRemote.relayPushPayload(data)) {
                return
            }

            when {
                data["featured_promotion_id"] != null -> {
                    val dataTitle = data["title"]
                    // A null or empty title falls back to "VeldaTix", so the notification always
                    // has a visible title.
                    val title: CharSequence = if (dataTitle.isNullOrEmpty()) {
                        "VeldaTix"
                    } else {
                        dataTitle
                    }
                    val body = data["body"]

                    val onClickIntent =
                            Intent(this, MainActivity::class.java).apply {
                                putExtra("featured_promotion_id",data["featured_promotion_id"])
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                    // Each PendingIntent here takes the id of the notification it opens as its
                    // request code, so a newer push's extras don't replace an earlier one's.
                    val pendingIntent = PendingIntent.getActivity(
                            this,
                            AppPreferences.getNotificationGeneralId(this),
                            onClickIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )


                    showNotification(pendingIntent, title, body)
                }
                // Reached only when featured_promotion_id is absent.
                data["city_slug"] != null -> {
                    val dataTitle = data["title"]
                    val title: CharSequence = if (dataTitle.isNullOrEmpty()) {
                        "VeldaTix"
                    } else {
                        dataTitle
                    }
                    val body = data["body"]

                    val pendingIntent = PendingIntent.getActivity(this,
                            AppPreferences.getNotificationGeneralId(this),
                            //This is where the push goes
                            CityDetailActivity.createSlugIntent(this, "push", data["city_slug"] ?: ""),
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                    )
                    showNotification(pendingIntent, title, body)
                }
                // Matches only the exact value "pg_profile" under notification_type, not the type
                // key read above.
                data["notification_type"] == "pg_profile" -> {
                    val onOpenIntent = Intent(
                            this,
                            SplashScreenActivity::class.java
                    )
                    val intentOrderNumber = data["order_number"]
                    val title: CharSequence =
                            data["title"] ?: (remoteMessage.notification?.title ?: "VeldaTix")
                    val body: CharSequence? =
                            data["body"] ?: remoteMessage.notification?.body
                    val photographerProfileNotification =
                            gson.fromJson(
                                    data["photographer"],
                                    PhotographerProfileNotificationResponse::class.java)
                    // The nullable toString turns a missing order_number into the text "null". For
                    // example, no order key stores orderNumber = "null" in the profile JSON.
                    photographerProfileNotification?.orderNumber = data["order_number"].toString()
                    // A push without a photographer stores "", which the start screen skips.
                    val pgProfileString = photographerProfileNotification?.let { gson.toJson(it) } ?: ""
                    // The same JSON is saved to preferences and placed in the intent, so the start
                    // screen can read it from either source.
                    AppPreferences.setProfilePopupData(this, pgProfileString)
                    onOpenIntent.putExtra("order_number", intentOrderNumber)
                    val photographer = pgProfileString
                    onOpenIntent.putExtra("photographer", photographer)

                    val onOpenPg =
                            PendingIntent.getActivities(
                                    this,
                                    AppPreferences.getNotificationGeneralId(this),
                                    arrayOf(onOpenIntent),
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    } else {
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                    }
                            )

                    showNotification(onOpenPg, title, body)
                }
                // Reached only when none of promotion, city slug or pg_profile matched.
                data["order_number"] != null -> {
                    val orderNumber = data["order_number"]
                    val dataTitle = data["title"]
                    var title: CharSequence = "VeldaTix"
                    var body: CharSequence? = data["body"]

                    if(!dataTitle.isNullOrEmpty()){
                        title = dataTitle
                    }

                    // An empty data body is replaced by the notification body, if the message
                    // carries one.
                    if(body.isNullOrEmpty()){
                        body= remoteMessage.notification?.body
                    }
                    // The branch condition makes the non-null assertion hold. The check is
                    // case-sensitive: "PRINT-123" opens print history, while "ORD-9" or "print-1"
                    // go to the splash screen.
                    val intent = if (orderNumber!!.contains("PRINT"))
                        // getActivities starts these as one back stack. MainActivity, with
                        // NEW_TASK and CLEAR_TASK, becomes the fresh root, and
                        // PrintHistoryActivity sits on top, so Back returns to the main screen.
                        arrayOf(Intent(this, MainActivity::class.java).apply {
                            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }, Intent(this, PrintHistoryActivity::class.java).apply {
                            putExtra("EXTRA_ORDER_NUMBER", orderNumber)
                        })
                    else
                        arrayOf(Intent(this, SplashScreenActivity::class.java).apply {
                            putExtra("order_number", orderNumber)
                        })
                    val onOpenOrderDetail =
                            PendingIntent.getActivities(
                                    this,
                                    AppPreferences.getNotificationGeneralId(this),
                                    intent,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    } else {
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                    }
                            )
                    showNotification(onOpenOrderDetail, title, body)
                }
                // Reached for a non-empty data map that matched no key above but still has a
                // notification part. The title and body then come from that part rather than from
                // data.
                remoteMessage.notification != null -> {
                    val notification = remoteMessage.notification!!

                    val notificationTitle = notification.title
                    val title: CharSequence =
                            if (notificationTitle.isNullOrEmpty()) {
                                "VeldaTix"
                            } else {
                                notificationTitle
                            }
                    val body: CharSequence? = notification.body

                    when (data["notification_type"]) {
                        "credit_expiry" -> {
                            // Builds a stack of the main screen opened on the "profile" tab with
                            // CreditActivity above it. The tag value must match what MainActivity
                            // reads for EXTRA_TAB_TAG.
                            val creditIntent =
                                    arrayOf(
                                            Intent(this, MainActivity::class.java).apply {
                                                flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                                putExtra("EXTRA_TAB_TAG", "profile")
                                            },
                                            Intent(this, CreditActivity::class.java)
                                    )
                            val onOpenNotification =
                                    PendingIntent.getActivities(
                                            this,
                                            AppPreferences.getNotificationGeneralId(this),
                                            creditIntent,
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                            } else {
                                                PendingIntent.FLAG_UPDATE_CURRENT
                                            }
                                    )
                            showNotification(onOpenNotification, title, body)
                        }
                        else ->
                            if (data["order_number"] != null) {
                                val orderNum = data["order_number"]!!

                                val intent =
                                    if (orderNum.contains("PRINT"))
                                        arrayOf(Intent(this, MainActivity::class.java).apply {
                                            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        }, Intent(this, PrintHistoryActivity::class.java).apply {
                                            putExtra("EXTRA_ORDER_NUMBER", orderNum)
                                        })
                                    else
                                        arrayOf(Intent(this, SplashScreenActivity::class.java).apply {
                                            putExtra("order_number", orderNum)
                                        })
                                val onOpenOrderDetail =
                                        PendingIntent.getActivities(
                                                this,
                                                AppPreferences.getNotificationGeneralId(this),
                                                intent,
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                                } else {
                                                    PendingIntent.FLAG_UPDATE_CURRENT
                                                }
                                        )

                                showNotification(onOpenOrderDetail, title, body)
                            } else {
                                // Without an order number, the tap just reopens MainActivity.
                                val onOpenSpotlight = Intent(
                                        this,
                                        MainActivity::class.java
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                }
                                val onSimplePush =
                                        PendingIntent.getActivity(
                                                this,
                                                AppPreferences.getNotificationGeneralId(this),
                                                onOpenSpotlight,
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                                } else {
                                                    PendingIntent.FLAG_UPDATE_CURRENT
                                                }
                                        )

                                showNotification(onSimplePush, title, body)
                            }
                    }

                    // Logs only inside this branch, so pushes routed by the data branches above
                    // are not logged here.
                    Logger.logVerbose(
                            "Message Notification Body: %s", remoteMessage.notification?.body
                    )
                    Logger.logVerbose("Notification Data: %s", data["notification_type"])
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is sent to analytics and saved before the user lookup, so both happen even if
        // no user is loaded.
        SEAnalytics.registerPushToken(this, token)
        mSetPushTokenUseCase.saveToken(token)

        // The chat library is registered only from onNext, so it receives the token only when
        // getUser emits a user. Errors are logged and the chat registration is skipped.
        mGetUserUseCase.getUser(false).subscribe(object : Observer<UserEntity> {
            override fun onSubscribe(d: Disposable) {
                CompositeDisposable().add(d)
            }

            override fun onNext(t: UserEntity) {
                // The suspending registration runs on the IO dispatcher in its own scope, so the
                // observer callback returns at once. Each emitted user triggers one registration.
                CoroutineScope(Dispatchers.IO).launch {
                    SweetChat.registerPushToken(token)
                }
            }

            override fun onError(e: Throwable) {
                Logger.logWarning(e)
            }

            override fun onComplete() = Unit
        })
    }

    /**
     * Returns currentId + 1; for example, 41 gives 42. At Int.MAX_VALUE the increment wraps to
     * Int.MIN_VALUE.
     */
    fun nextNotificationId(currentId: Int): Int {
        val id = AtomicInteger(currentId)
        return id.incrementAndGet()
    }

    /**
     * Assigns notificationManager on every call, which showNotification depends on, so this must
     * run before any notification is posted.
     */
    fun createNotificationChannels() {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Chat uses default importance, while the general channel below uses high importance.
            // On API 26+ the channel importance, not the builder priority, decides how a post
            // alerts.
            val chatChannel = NotificationChannel(
                    CHANNEL_ID_CHAT,
                    "Chat",
                    NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "Notifications from VeldaTix chat"
                enableLights(true)
                lightColor = Color.BLUE
            }

            // Register the channel with the system
            notificationManager?.createNotificationChannel(chatChannel)

            val generalChannel = NotificationChannel(
                    CHANNEL_ID_GENERAL,
                    "General",
                    NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "General notifications"
                enableLights(true)
                lightColor = Color.BLUE
            }

            // Register the channel with the system
            notificationManager?.createNotificationChannel(generalChannel)
        }
    }

    /**
     * Posts on the general channel with the id currently stored in AppPreferences, then advances
     * the stored id. The callers build their PendingIntent with that same stored id before calling
     * here.
     */
    fun showNotification(
            intent: PendingIntent,
            title: CharSequence,
            body: CharSequence?
    ) {
        val soundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
                NotificationCompat.Builder(applicationContext, CHANNEL_ID_GENERAL)
                        .setSmallIcon(R.drawable.ic_stat_name)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setSound(soundUri)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setWhen(System.currentTimeMillis())
                        .setChannelId(CHANNEL_ID_GENERAL)

        // For example, a stored 7 posts this notification as 7 and stores 8, so the next push adds
        // a new entry instead of replacing this one.
        var notificationId = AppPreferences.getNotificationGeneralId(this)

        // If notificationManager is still null nothing is posted, but the stored id advances
        // anyway.
        notificationManager?.notify(notificationId, notificationBuilder.build())

        notificationId = nextNotificationId(notificationId)
        // Saved in preferences so the sequence continues across service instances and restarts
        // rather than starting over in memory.
        AppPreferences.setNotificationGeneralId(this, notificationId)
    }
}
