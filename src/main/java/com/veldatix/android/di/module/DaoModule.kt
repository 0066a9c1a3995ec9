/*
 * Binds every local DAO interface the app injects to one concrete implementation, so consumers
 * depend only on the interface types. Dagger uses each @Provides method's return type as the key.
 * @Singleton makes the component create that implementation once, on first request, and hand the
 * same instance to every later injection. Only the settings binding needs an outside dependency: a
 * Context that the graph must already supply.
 */
package com.veldatix.android.di.module

import android.content.Context

import com.veldatix.android.data.local.dao.AppPreferences
import com.veldatix.android.data.local.dao.AccountDao
import com.veldatix.android.data.local.dao.CityAlbumDao
import com.veldatix.android.data.local.dao.CityAlbumRealmDao
import com.veldatix.android.data.local.dao.CityDaoImpl
import com.veldatix.android.data.local.dao.CollectionDao
import com.veldatix.android.data.local.dao.CountryDao
import com.veldatix.android.data.local.dao.CountryDaoImpl
import com.veldatix.android.data.local.dao.CatalogDao
import com.veldatix.android.data.local.dao.CreditDao
import com.veldatix.android.data.local.dao.CreditDao2
import com.veldatix.android.data.local.dao.EscapeDao
import com.veldatix.android.data.local.dao.EscapeDaoImpl
import com.veldatix.android.data.local.dao.FeaturedDaoImpl
import com.veldatix.android.data.local.dao.GreetingCardDao
import com.veldatix.android.data.local.dao.HomeConfigDao
import com.veldatix.android.data.local.dao.ItemLookupDao
import com.veldatix.android.data.local.dao.ListingDao
import com.veldatix.android.data.local.dao.MomentAlbumDao
import com.veldatix.android.data.local.dao.MomentAlbumDaoImpl
import com.veldatix.android.data.local.dao.MomentDao
import com.veldatix.android.data.local.dao.MomentDaoImpl
import com.veldatix.android.data.local.dao.MomentShotDao
import com.veldatix.android.data.local.dao.MomentShotDaoImpl
import com.veldatix.android.data.local.dao.PhotoSpotDao
import com.veldatix.android.data.local.dao.PhotoSpotDao2
import com.veldatix.android.data.local.dao.PhotographerProfileDao
import com.veldatix.android.data.local.dao.PrintDao
import com.veldatix.android.data.local.dao.PrintDaoImpl
import com.veldatix.android.data.local.dao.PromotionDao
import com.veldatix.android.data.local.dao.RatingRealmDao
import com.veldatix.android.data.local.dao.RealmHomeConfigDao
import com.veldatix.android.data.local.dao.RecentSearchDao
import com.veldatix.android.data.local.dao.RequestDao
import com.veldatix.android.data.local.dao.SavedItemDao
import com.veldatix.android.data.local.dao.SettingsDao
import com.veldatix.android.data.local.dao.UserDaoImpl
import com.veldatix.android.data.local.dao.UspDaoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Every provider method is non-static and the class has a no-argument constructor, so Dagger can
 * create the module itself when none is passed to the component builder.
 */
@Module
class DaoModule {

    /**
     * The method name is not part of the binding: injecting RequestDao receives RatingRealmDao
     * here. Adding a second provider that returns RequestDao would make Dagger report a duplicate
     * binding.
     */
    @Provides
    @Singleton
    fun provideTagDao(): RequestDao = RatingRealmDao()

    @Provides
    @Singleton
    fun provideUspDao(): ListingDao = UspDaoImpl()

    @Provides
    @Singleton
    fun provideEventDao(): CreditDao = CreditDao2()

    @Provides
    @Singleton
    fun provideEscapeDao(): EscapeDao = EscapeDaoImpl()

    @Provides
    @Singleton
    fun provideCountryDao(): CountryDao = CountryDaoImpl()

    /**
     * A consumer asks for SavedItemDao and gets a RecentSearchDao, so swapping the concrete class
     * here changes every injection site at once.
     */
    @Provides
    @Singleton
    fun provideRegionDao(): SavedItemDao = RecentSearchDao()

    @Provides
    @Singleton
    fun provideCityDao(): CatalogDao = CityDaoImpl()

    @Provides
    @Singleton
    fun providePrintDao(): PrintDao = PrintDaoImpl()

    @Provides
    @Singleton
    fun provideFeaturedDao(): PromotionDao = FeaturedDaoImpl()

    @Provides
    @Singleton
    fun provideMomentDao(): MomentDao = MomentDaoImpl()

    @Provides
    @Singleton
    fun provideMomentShotDao(): MomentShotDao = MomentShotDaoImpl()

    @Provides
    @Singleton
    fun provideMomentAlbumDao(): MomentAlbumDao = MomentAlbumDaoImpl()

    @Provides
    @Singleton
    fun provideOrderDao(): AccountDao = UserDaoImpl()

    @Provides
    @Singleton
    fun provideLocalDao(): CollectionDao = GreetingCardDao()

    @Provides
    @Singleton
    fun provideSyncDao(): PhotoSpotDao = PhotoSpotDao2()

    @Provides
    @Singleton
    fun provideDownloadDao(): CityAlbumDao = CityAlbumRealmDao()

    /**
     * AppPreferences is the only implementation built with an argument. Whatever Context the graph
     * binds is held by this singleton for the component's whole life.
     */
    @Provides
    @Singleton
    fun provideDatabaseDao(context: Context): SettingsDao = AppPreferences(context)

    @Provides
    @Singleton
    fun provideCacheDao(): ItemLookupDao = PhotographerProfileDao()

    @Provides
    @Singleton
    fun provideBookmarkDao(): HomeConfigDao = RealmHomeConfigDao()
}
