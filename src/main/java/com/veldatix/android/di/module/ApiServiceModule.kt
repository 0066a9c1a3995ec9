/*
 * Turns each backend interface into a working client. retrofit.create reads the interface's HTTP
 * annotations and returns a proxy whose calls go through that Retrofit's OkHttp client and its
 * error-wrapping Rx adapter. The unqualified Retrofit is the one provideApiRetrofit builds, so
 * relative paths resolve under the settings base URL plus /api/. Every method is @Singleton, so
 * each service is made once per component. A later base URL change reaches these services only
 * through the OkHttp interceptor that rewrites the URL prefix.
 */
package com.veldatix.android.di.module

import com.veldatix.android.data.remote.service.AdditionalOrderApiService
import com.veldatix.android.data.remote.service.AppApiService
import com.veldatix.android.data.remote.service.CityApiService
import com.veldatix.android.data.remote.service.CountryApiService
import com.veldatix.android.data.remote.service.CreditApiService
import com.veldatix.android.data.remote.service.DomicileApiService
import com.veldatix.android.data.remote.service.EscapeApiService
import com.veldatix.android.data.remote.service.FeaturedApiService
import com.veldatix.android.data.remote.service.GreetingCardApiService
import com.veldatix.android.data.remote.service.MainOrderApiService
import com.veldatix.android.data.remote.service.MomentApiService
import com.veldatix.android.data.remote.service.MomentShotApiService
import com.veldatix.android.data.remote.service.PaymentApiService
import com.veldatix.android.data.remote.service.PaymentRequestOrderApiService
import com.veldatix.android.data.remote.service.PhotoApiService
import com.veldatix.android.data.remote.service.PrintApiService
import com.veldatix.android.data.remote.service.CityAlbumApiService
import com.veldatix.android.data.remote.service.RatingApiService
import com.veldatix.android.data.remote.service.PhotoSpotApiService
import com.veldatix.android.data.remote.service.UserApiService
import com.veldatix.android.data.remote.service.UspApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

/**
 * One Retrofit service per backend interface. DomicileApiService is created from the places
 * Retrofit (NetworkModule.provideMapsRetrofit), the others from the API one.
 */
@Module
class ApiServiceModule {

    /**
     * Like every other method here except the Domicile one, this takes an unqualified Retrofit, so
     * Dagger passes the API Retrofit; a new service needs one more method of the same shape.
     */
    @Provides @Singleton
    fun provideAdditionalOrderApiService(retrofit: Retrofit): AdditionalOrderApiService = retrofit.create(AdditionalOrderApiService::class.java)

    @Provides @Singleton
    fun provideAppApiService(retrofit: Retrofit): AppApiService = retrofit.create(AppApiService::class.java)

    @Provides @Singleton
    fun provideCityApiService(retrofit: Retrofit): CityApiService = retrofit.create(CityApiService::class.java)

    @Provides @Singleton
    fun provideCountryApiService(retrofit: Retrofit): CountryApiService = retrofit.create(CountryApiService::class.java)

    @Provides @Singleton
    fun provideCreditApiService(retrofit: Retrofit): CreditApiService = retrofit.create(CreditApiService::class.java)

    /**
     * The MAPS_RETROFIT name picks the Retrofit built on the basic client, which sends no
     * Device-Id or Authorization header. Without the qualifier, places calls would go to the
     * backend base URL.
     */
    @Provides @Singleton
    fun provideDomicileApiService(@Named(NetworkModule.MAPS_RETROFIT) retrofit: Retrofit): DomicileApiService = retrofit.create(DomicileApiService::class.java)

    @Provides @Singleton
    fun provideEscapeApiService(retrofit: Retrofit): EscapeApiService = retrofit.create(EscapeApiService::class.java)

    @Provides @Singleton
    fun provideFeaturedApiService(retrofit: Retrofit): FeaturedApiService = retrofit.create(FeaturedApiService::class.java)

    @Provides @Singleton
    fun provideGreetingCardApiService(retrofit: Retrofit): GreetingCardApiService = retrofit.create(GreetingCardApiService::class.java)

    @Provides @Singleton
    fun provideMainOrderApiService(retrofit: Retrofit): MainOrderApiService = retrofit.create(MainOrderApiService::class.java)

    @Provides @Singleton
    fun provideMomentApiService(retrofit: Retrofit): MomentApiService = retrofit.create(MomentApiService::class.java)

    @Provides @Singleton
    fun provideMomentShotApiService(retrofit: Retrofit): MomentShotApiService = retrofit.create(MomentShotApiService::class.java)

    /**
     * Built by Dagger on first request, like the rest: retrofit.create runs only when something
     * first asks for this type.
     */
    @Provides @Singleton
    fun providePaymentApiService(retrofit: Retrofit): PaymentApiService = retrofit.create(PaymentApiService::class.java)

    @Provides @Singleton
    fun providePaymentRequestOrderApiService(retrofit: Retrofit): PaymentRequestOrderApiService = retrofit.create(PaymentRequestOrderApiService::class.java)

    @Provides @Singleton
    fun providePhotoApiService(retrofit: Retrofit): PhotoApiService = retrofit.create(PhotoApiService::class.java)

    @Provides @Singleton
    fun providePrintApiService(retrofit: Retrofit): PrintApiService = retrofit.create(PrintApiService::class.java)

    /**
     * Its paths start with v2/, while PhotoSpotApiService's start with v1/; both sit under the
     * same /api/ base, so one Retrofit serves both versions.
     */
    @Provides @Singleton
    fun provideCityAlbumApiService(retrofit: Retrofit): CityAlbumApiService = retrofit.create(CityAlbumApiService::class.java)

    @Provides @Singleton
    fun provideRatingApiService(retrofit: Retrofit): RatingApiService = retrofit.create(RatingApiService::class.java)

    /**
     * With a base ending in /api/, the relative path v1/photo-spots resolves to
     * .../api/v1/photo-spots. A leading slash in the path would drop the /api/ part.
     */
    @Provides @Singleton
    fun providePhotoSpotApiService(retrofit: Retrofit): PhotoSpotApiService = retrofit.create(PhotoSpotApiService::class.java)

    @Provides @Singleton
    fun provideUserApiService(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)

    /**
     * Dagger matches these methods by return type, so their order here has no effect.
     */
    @Provides @Singleton
    fun provideUspApiService(retrofit: Retrofit): UspApiService = retrofit.create(UspApiService::class.java)
}
