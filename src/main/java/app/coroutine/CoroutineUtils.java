/*
 * Starts coroutines in cancellable mode and reports failures during start-up. Each start method
 * intercepts a continuation and resumes it with Unit through the dispatched-continuation helpers.
 * If anything in that step throws, the throwable goes to failAndRethrow, which first resumes the
 * given completion with the failure and then rethrows the same throwable unchecked, so callers get
 * both the failed completion and the exception. The $default variant fills in a null cancellation
 * handler when bit 4 of the mask is set.
 */
package app.coroutine;

import runtime.ResultUtils;
import kotlin.Unit;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineUtils {
    /**
     * Resumes {@code completion} with {@code exception} as a failure, then rethrows it.
     */
    public static final void failAndRethrow(Continuation<?> completion, Throwable exception) {
        try {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(Result.b(ResultUtils.failureOf(exception)));
            // Throwing inside the try makes the catch pass it to rethrow. If resumeWith itself
            // throws, that throwable is the one rethrown instead.
            throw exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static final void startCoroutineCancellable(Continuation<? super Unit> $this$startCoroutineCancellable, Continuation<?> fatalCompletion) {
        try {
            Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted($this$startCoroutineCancellable);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith$default(intercepted, Result.b(Unit.INSTANCE), (Function1) null, 2, (Object) null);
        } catch (Throwable e) {
            // The failure is sent to fatalCompletion, which is a separate continuation from the
            // one being started.
            failAndRethrow(fatalCompletion, e);
        }
    }

    public static final <R, T> void startCoroutineCancellableWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutineCancellableWithReceiver, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
        try {
            Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted($this$startCoroutineCancellableWithReceiver, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Result.b(Unit.INSTANCE), onCancellation);
        } catch (Throwable e) {
            failAndRethrow(completion, e);
        }
    }

    public static void startCoroutineCancellableWithReceiver$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellableWithReceiver(block, receiver, completion, onCancellation);
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
