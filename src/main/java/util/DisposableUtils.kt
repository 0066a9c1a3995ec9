package util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Puts a subscription into a container, so clearing the container disposes it.
 */
object DisposableUtils {

    @JvmStatic
    fun add(disposable: Disposable, compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(disposable)
    }

    @JvmStatic
    fun addTo(disposable: Disposable, compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(disposable)
    }
}
