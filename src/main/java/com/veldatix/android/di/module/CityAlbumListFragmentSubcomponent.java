/*
 * Dagger Android injector for CityAlbumListFragment: the Builder's create(fragment) makes this
 * subcomponent, whose inject fills that fragment's injected members.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citydetail.content.quavinix.content.CityAlbumListFragment;

import dagger.android.AndroidInjector;

public interface CityAlbumListFragmentSubcomponent extends AndroidInjector<CityAlbumListFragment> {

    /**
     * Adds no methods; create(instance) is inherited from AndroidInjector.Factory.
     */
    interface Builder extends AndroidInjector.Factory<CityAlbumListFragment> {
    }
}
