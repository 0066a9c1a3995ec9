/*
 * A LiveData that hands each set value to observers once: setValue raises a pending flag, and the
 * wrapping observer clears it atomically before forwarding.
 */
package com.veldatix.android.core.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import logging.Logger

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)
    var isEventCalled = false
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            Logger.tag(TAG)
                .logVerbose("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                // Only the first wrapper to clear the flag forwards the value, so other observers
                // and any later redelivery of the same value are skipped.
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Goes through setValue, so observers receive a single null event.
        value = null
        isEventCalled = true
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
