/*
 * Keeps one process-wide binding to VoiceCallService together with the credentials used to
 * configure its voice client. configure stores the keys and the default activity, and
 * connectService creates the ServiceConnection and binds. The connection callback then stores the
 * binder, starts the client when it is not yet running and notifies the listener. Push payloads
 * and stopVoiceCall go through the stored binder, and unbinding clears it. connectService(context,
 * true) must run before bindService or unbindVoiceCallService, since both read the lateinit
 * connection and would throw otherwise.
 */
package com.veldatix.chatlibrary

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import com.sinch.android.rtc.SinchHelpers
import com.veldatix.chatlibrary.service.VoiceCallService
import com.veldatix.chatlibrary.util.voice.VoiceCallUtils
import timber.log.Timber

object VoiceCallRemote {

    interface ConnectionListener {
        fun onConnected(binder: VoiceCallService.LocalBinder)
        fun onDisconnected()
    }

    private lateinit var mVoiceCallConnection: ServiceConnection
    private var service: VoiceCallService.LocalBinder? = null
    private var appSecret: String? = null
    private var environment: String? = null
    private var apiKey: String? = null
    private var serviceBound: Boolean = false
    private var connectionListener: ConnectionListener? = null
    private var packageName: String? = null
    private var activityName: String? = null

    /**
     * Uses the no-argument Handler constructor, which takes the calling thread's Looper, so
     * bindService must run on a thread that has one.
     */
    class MessengerHandler : Handler()
    class VoiceServiceConnection : ServiceConnection {

        override fun onBindingDied(name: ComponentName) {
            Timber.d("onBindingDied")
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Timber.d("onServiceConnected")
            if (VoiceCallService::class.java.name == name?.className) {
                val binder: VoiceCallService.LocalBinder = service as VoiceCallService.LocalBinder
                // The binder is stored before startVoiceCallClient because that method reads
                // service and does nothing while it is null.
                setService(binder)
                setServiceBound(true)
                // A client already running in the service is not reconfigured, and its default
                // activity is not reset.
                if (!binder.isClientStarted()) {
                    startVoiceCallClient()
                    getDefaultActivity()?.let(binder::setDefaultActivityClass)
                }
                connectionListener?.onConnected(binder)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Timber.d("onServiceDisconnected")
            if (VoiceCallService::class.java.name == name?.className) {
                setService(null)
                setServiceBound(false)
                connectionListener?.onDisconnected()
            }
        }
    }

    @JvmStatic
    fun bindService(context: Context) {
        val bindServiceIntent = Intent(context, VoiceCallService::class.java)
        bindServiceIntent.putExtra("MESSENGER", Messenger(MessengerHandler()))
        context.applicationContext.bindService(
            bindServiceIntent,
            mVoiceCallConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    @JvmStatic
    fun startVoiceCallClient() {
        // Does nothing until a binder is stored; the service is configured only with the values
        // depVoip passes to its callback.
        service?.also { service ->
            VoiceCallUtils.depVoip(apiKey, appSecret, environment) { appKey, appSecret, environment ->
                service.configure(
                    appKey,
                    appSecret,
                    environment
                )
                service.startClientIfReady()
                // The call screen flag is raised for the start and lowered again once the client
                // reports started or stopped; onClientUnavailable leaves it raised.
                service.setCallScreenShown(true)
                service.setClientStateListener(object : VoiceCallService.ClientStateListener {
                    override fun onClientStopped2() {
                        service.setCallScreenShown(false)
                    }

                    override fun onClientUnavailable() {}
                    override fun onClientStarted2() {
                        service.setCallScreenShown(false)
                    }
                })
            }
        }
    }

    /**
     * A call push (false for any other) goes to the bound service with the configured credentials,
     * on the main thread where the service's call events run, so its call result is set before
     * the incoming call rings.
     */
    @JvmStatic
    fun relayPushPayload(payload: Map<String, String>): Boolean {
        if (!SinchHelpers.isSinchPushPayload(payload)) return false
        // With no binder stored, the call push is still reported as handled but is not relayed.
        val binder = service ?: return true
        Handler(Looper.getMainLooper()).post {
            VoiceCallUtils.depVoip(apiKey, appSecret, environment) { appKey, appSecret, environment ->
                val result = binder.relayPushPayload(payload, appKey, appSecret, environment)
                if (result?.isCall == true) binder.setIncomingCallResult(result.callResult)
            }
        }
        return true
    }

    @JvmStatic
    fun stopVoiceCall(context: Context) {
        getService()?.also { service ->
            service.getSinchClient()?.also {
                if (service.isClientStarted()) {
                    service.stopSinchClient()
                    // An explicit unbind does not trigger onServiceDisconnected, so
                    // unbindVoiceCallService clears service and serviceBound itself.
                    unbindVoiceCallService(context)
                }
            }
        }
    }

    /**
     * Loads the class named package.activity, so "com.app" and "MainActivity" give
     * com.app.MainActivity; a missing class is logged and gives null, as does a callback that
     * never runs.
     */
    fun getDefaultActivity(): Class<*>? {
        var className: Class<*>? = null
        VoiceCallUtils.depActivity(packageName, activityName) { packageName, activityName ->
            className = try {
                Timber.d("DefaultActivity: $packageName.$activityName")
                Class.forName("$packageName.$activityName")
            } catch (e: ClassNotFoundException) {
                Timber.e(e)
                null
            }
        }
        return className
    }

    @JvmStatic
    fun getService() = service

    @JvmStatic
    fun connectService(context: Context, connect: Boolean) {
        // Passing false does nothing, not even unbinding. Each true call makes a new connection
        // object, and unbindVoiceCallService only ever unbinds the latest one.
        if (connect) {
            mVoiceCallConnection = VoiceServiceConnection()
            bindService(context)
        }
    }

    @JvmStatic
    fun isServiceBound(): Boolean {
        return serviceBound
    }

    @JvmStatic
    fun configure(
        apiKey: String,
        appSecret: String,
        environment: String,
        packageName: String,
        activityName: String
    ) {
        this.apiKey = apiKey
        this.appSecret = appSecret
        this.environment = environment
        this.packageName = packageName
        this.activityName = activityName
    }

    @JvmStatic
    fun setConnectionListener(connection: ConnectionListener) {
        this.connectionListener = connection
    }

    @JvmStatic
    fun setServiceBound(bound: Boolean) {
        this.serviceBound = bound
    }

    @JvmStatic
    fun setService(service: VoiceCallService.LocalBinder?) {
        this.service = service
    }

    @JvmStatic
    fun unbindVoiceCallService(context: Context) {
        // serviceBound is set only in onServiceConnected, so a call made before the connection
        // arrives, or a second call, unbinds nothing.
        if (isServiceBound()) {
            context.applicationContext.unbindService(mVoiceCallConnection)
            setService(null)
            setServiceBound(false)
        }
    }
}
