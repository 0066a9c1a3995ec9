/*
 * Bridges RxJava sources and LiveData: most converters turn the source into a Flowable for
 * LiveDataReactiveStreams, while the plain Observable version subscribes only while the LiveData
 * has active observers.
 */
package com.veldatix.android.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Null values are dropped, so the callback always receives a non-null T.
 */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    this.observe(owner, { it?.let { t -> observer(t) } })
}

fun <T : Any> Flowable<T>.toLiveData(): LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this)
}

/**
 * The strategy decides what happens when the Observable emits faster than the LiveData consumes.
 */
fun <T : Any> Observable<T>.toLiveData(backPressureStrategy: BackpressureStrategy): LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this.toFlowable(backPressureStrategy))
}

fun <T : Any> io.reactivex.Single<T>.toLiveData(): LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this.toFlowable())
}

fun <T : Any> Maybe<T>.toLiveData(): LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this.toFlowable())
}

fun <T : Any> Completable.toLiveData(): LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this.toFlowable())
}

fun <T> Observable<T>.toLiveData(): LiveData<T> {
    // Each move to active opens a fresh subscription and each move to inactive disposes it, while
    // postValue lets emissions arrive from any thread.
    return object : MutableLiveData<T>() {

        var disposable: Disposable? = null

        override fun onActive() {
            super.onActive()
            disposable = this@toLiveData.subscribe { postValue(it) }
        }

        override fun onInactive() {
            disposable?.dispose()
            super.onInactive()
        }
    }
}
