/*
 * Returns the ViewModelStore of the owner held by a lazy delegate; reading the delegate's value
 * initializes it on first use.
 */
package com.veldatix.analytics.cache.ext

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault3(private val ownerDelegate: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner)
        .viewModelStore
}
