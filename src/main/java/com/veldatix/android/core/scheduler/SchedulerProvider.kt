/*
 * Supplies the Rx schedulers the app's layers run on, plus a fixed debounce value; disk work goes
 * to its own executor rather than the shared io pool.
 */
package com.veldatix.android.core.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * Implementation of the [BaseSchedulerProvider] backed by the Rx [Schedulers].
 */
class SchedulerProvider : BaseSchedulerProvider {

    override fun computation(): Scheduler = Schedulers.computation()

    /**
     * One thread, so disk tasks run one at a time in the order they are submitted.
     */
    override fun disk(): Scheduler = Schedulers.from(databaseExecutor)

    override fun debounceTime(): Long = 500L

    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    private val databaseExecutor = Executors.newSingleThreadExecutor()

}
