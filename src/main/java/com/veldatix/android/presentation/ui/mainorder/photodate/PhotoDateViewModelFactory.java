/*
 * Builds PhotoDateViewModel objects, which need no dependencies. create always returns one shared
 * factory kept in InstanceHolder, while get builds a new view model on each call.
 */
package com.veldatix.android.presentation.ui.mainorder.photodate;

import dagger.internal.Factory;

public final class PhotoDateViewModelFactory implements Factory<PhotoDateViewModel> {
    @Override
    public PhotoDateViewModel get() {
        return newInstance();
    }

    public static PhotoDateViewModelFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PhotoDateViewModel newInstance() {
        return new PhotoDateViewModel();
    }

    public static final class InstanceHolder {
        /**
         * Created once, by JVM class initialization, the first time InstanceHolder is used, for
         * example through create.
         */
        public static final PhotoDateViewModelFactory INSTANCE = new PhotoDateViewModelFactory();

        public static PhotoDateViewModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
