/*
 * Calls a producer and casts its result to a ViewModelStoreOwner, failing the cast otherwise.
 */
package com.veldatix.analytics.cache.ext

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault2(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
        as ViewModelStoreOwner
}
