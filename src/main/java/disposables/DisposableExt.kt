package disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Puts the subscription into the container, so clearing the container disposes it.
 */
fun Disposable.addDisposable(compositeDisposable: CompositeDisposable): Disposable =
    apply { compositeDisposable.add(this) }

fun Disposable.autoDispose(compositeDisposable: CompositeDisposable): Disposable =
    apply { compositeDisposable.add(this) }
