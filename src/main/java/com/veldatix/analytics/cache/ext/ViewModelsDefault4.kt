/*
 * Chooses the CreationExtras for building a view model: the producer's extras when it exists and
 * returns non-null, else the owner's default extras if it has a default factory, else the empty
 * extras.
 */
package com.veldatix.analytics.cache.ext

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefault4(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ((ownerDelegate.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
