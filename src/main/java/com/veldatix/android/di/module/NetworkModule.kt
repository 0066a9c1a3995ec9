package com.veldatix.android.di.module

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.veldatix.android.core.request.RetrofitException
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.SettingsDao
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * The HTTP side of the app: Gson, the OkHttp clients and the two Retrofits (the backend API, whose
 * base URL is the one SettingsDao holds, and the places autocomplete).
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setDateFormat(DATE_FORMAT)
        .create()

    @Provides
    @Singleton
    @Named(BASIC_CLIENT)
    fun provideBasicOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor =
        ChuckerInterceptor.Builder(context).build()

    @SuppressLint("HardwareIds")
    @Provides
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Every request carries the signed-in user's token (SettingsDao keeps it under USER_TOKEN,
     * read by getDeviceToken) and the device id. The base URL setting is read again on each call,
     * so a new one (from the debug settings) applies without building Retrofit again.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(dao: SettingsDao, deviceId: String, networkClient: ChuckerInterceptor): OkHttpClient {
        val builtBase = dao.language + API_PATH
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().header(HEADER_DEVICE_ID, deviceId)
                val url = chain.request().url.toString()
                val base = dao.language + API_PATH
                if (base != builtBase && url.startsWith(builtBase)) request.url(base + url.removePrefix(builtBase))
                val token = dao.deviceToken
                if (token.isNotEmpty()) request.header(HEADER_AUTHORIZATION, "Bearer $token")
                chain.proceed(request.build())
            }
            .addInterceptor(networkClient)
            .build()
    }

    @Provides
    @Singleton
    @Named(MAPS_RETROFIT)
    fun provideMapsRetrofit(@Named(BASIC_CLIENT) okHttpClient: OkHttpClient, gson: Gson, scheduler: BaseSchedulerProvider): Retrofit =
        Retrofit.Builder()
            .baseUrl(placesUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RetrofitExceptionCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler.io())))
            .build()

    /**
     * The base URL is the one the settings hold (the debug settings can change it), under /api/.
     */
    @Provides
    @Singleton
    fun provideApiRetrofit(dao: SettingsDao, okHttpClient: OkHttpClient, gson: Gson, scheduler: BaseSchedulerProvider): Retrofit =
        Retrofit.Builder()
            .baseUrl(dao.language + API_PATH)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RetrofitExceptionCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler.io())))
            .build()

    companion object {
        private const val TIMEOUT = 30L
        private const val BASIC_CLIENT = "basic"
        const val MAPS_RETROFIT = "maps"
        private const val API_PATH = "/api/"
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_DEVICE_ID = "Device-Id"

        /** Where the places autocomplete (DomicileApiService) is asked. */
        @JvmStatic
        var placesUrl = "https://maps.googleapis.com/maps/api/place/"
    }
}

/**
 * RxJava2's adapter, with a failed call reaching the app as a RetrofitException (HTTP for a non-2xx
 * answer, NETWORK for an I/O failure), the type ErrorWrapper and toSEException read.
 */
private class RetrofitExceptionCallAdapterFactory(private val rx: RxJava2CallAdapterFactory) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = rx.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = adapter.responseType()

            override fun adapt(call: Call<Any>): Any = when (val result = adapter.adapt(call)) {
                is Single<*> -> result.onErrorResumeNext(Function { e: Throwable -> Single.error(e.toRetrofitException()) })
                is Observable<*> -> result.onErrorResumeNext(Function { e: Throwable -> Observable.error(e.toRetrofitException()) })
                is Completable -> result.onErrorResumeNext { e -> Completable.error(e.toRetrofitException()) }
                else -> result
            }
        }
    }

    private fun Throwable.toRetrofitException() = when (this) {
        is HttpException -> RetrofitException(RetrofitException.Kind.HTTP, response(), this)
        is IOException -> RetrofitException(RetrofitException.Kind.NETWORK, null, this)
        else -> RetrofitException(RetrofitException.Kind.UNEXPECTED, null, this)
    }
}
