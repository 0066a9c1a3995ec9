package com.veldatix.android.data.repository.util

import com.veldatix.android.domain.repository.QueryType
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

object Store {

    /**
     * Fetches data from disk first, then network.
     */
    fun <T> getDiskThenNetwork(
        diskGet: Maybe<T>,
        diskSave: (T) -> Unit,
        api: Single<T>
    ): Observable<T> {
        // Disk is subscribed before the network. Any error, from disk or network, ends the stream
        // quietly with nothing more emitted, so a disk error also skips the network call.
        return Observable.concat(
            diskGet.toObservable(),
            api.doOnSuccess { diskSave(it) }.toObservable()
        ).onErrorResumeNext(Observable.empty())
    }

    /**
     * Fetches data from disk, optionally from network.
     */
    fun <T> getWithOptionalNetwork(
        diskGet: () -> T?,
        diskSave: (T) -> Unit,
        api: () -> Single<T>,
        shouldFetchNetwork: Boolean = true
    ): Observable<T> {
        return if (!shouldFetchNetwork) {
            Maybe.fromCallable<T> { diskGet() }.toObservable()
        } else {
            Observable.concat(
                Observable.create<T> { emitter ->
                    val cached = diskGet()
                    // A null cache emits nothing rather than null, which RxJava 2 rejects, and the
                    // stream moves on to the network.
                    if (cached != null) emitter.onNext(cached)
                    emitter.onComplete()
                },
                api().doOnSuccess { diskSave(it) }.toObservable()
            )
        }
    }

    /**
     * Network first, falling back to disk on error.
     */
    fun <T> getNetworkFirstSingle(
        diskGet: Maybe<T>,
        diskSave: (T) -> Unit,
        api: Single<T>
    ): Single<T> {
        // An empty disk Maybe becomes a NoSuchElementException. A throwing diskSave also falls
        // back to disk.
        return api.doOnSuccess { diskSave(it) }
            .onErrorResumeNext(diskGet.toSingle())
    }

    /**
     * Network first, falling back to disk on error.
     * On success the network result is saved and then read back from disk.
     */
    fun <T, D> getFromNetworkThenLocalIfError(
        diskGet: () -> T?,
        diskSave: (D) -> Unit,
        api: () -> Single<D>
    ): Single<T> {
        // Maybe.fromCallable reads the disk only on subscription and treats null as empty, which
        // becomes an error. After the save, flatMap reads back the freshly saved value, so T comes
        // from disk and is never built from D directly.
        val diskSingle: Single<T> = Maybe.fromCallable<T> { diskGet() }.switchIfEmpty(Single.error(Exception()))
        return api()
            .doOnSuccess { diskSave(it) }
            .flatMap { diskSingle }
            .onErrorResumeNext(diskSingle)
    }

    /**
     * Network first, falling back to disk on error, with DTO mapping.
     */
    fun <T, D> getFromNetworkThenLocalIfError(
        diskGet: () -> T?,
        diskSave: (D) -> Unit,
        api: () -> Single<D>,
        mapper: (D) -> T
    ): Single<T> {
        val diskSingle: Single<T> = Maybe.fromCallable<T> { diskGet() }.switchIfEmpty(Single.error(Exception()))
        return api()
            .doOnSuccess { diskSave(it) }
            .map { mapper(it) }
            .onErrorResumeNext { diskSingle }
    }

    /**
     * Network only: the network result is saved and then read back from disk;
     * network errors are passed on.
     */
    fun <T, D> networkOnly(
        diskGet: () -> T?,
        diskSave: (D) -> Unit,
        api: () -> Single<D>
    ): Single<T> {
        // An empty read after a successful save still errors.
        val diskSingle: Single<T> = Maybe.fromCallable<T> { diskGet() }.switchIfEmpty(Single.error(Exception()))
        return api()
            .doOnSuccess { diskSave(it) }
            .flatMap { diskSingle }
    }

    /**
     * Picks the loading strategy for the given QueryType.
     */
    fun <T, D> getByQueryType(
        type: QueryType,
        diskGet: () -> T?,
        diskSave: (D) -> Unit,
        api: () -> Single<D>,
        mapper: (D) -> T
    ): Single<T> {
        return when (type) {
            QueryType.FRESH -> getFreshData(diskGet, diskSave, api, mapper)
            QueryType.CACHE_ONLY -> Maybe.fromCallable<T> { diskGet() }.switchIfEmpty(Single.error(Exception()))
            QueryType.NETWORK_ONLY -> networkOnly(diskGet, diskSave, api)
        }
    }

    /**
     * Fetch fresh data from network, falling back to cached data on error.
     */
    fun <T, D> getFreshData(
        diskGet: () -> T?,
        diskSave: (D) -> Unit,
        api: () -> Single<D>,
        mapper: (D) -> T
    ): Single<T> {
        // The result is the mapped network value, not a disk re-read. A failing save or mapper
        // also falls back to the cache.
        val diskSingle: Single<T> = Maybe.fromCallable<T> { diskGet() }.switchIfEmpty(Single.error(Exception()))
        return api()
            .doOnSuccess { diskSave(it) }
            .map { mapper(it) }
            .onErrorResumeNext { diskSingle }
    }
}
