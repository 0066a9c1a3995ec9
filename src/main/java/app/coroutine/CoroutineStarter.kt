/*
 * Starts a suspending block on the calling thread without going through a dispatcher, in two ways.
 * The first hands the outcome to a scope coroutine and returns it at once when it can. The second
 * feeds the outcome into a continuation through resumeWith. Both read COROUTINE_SUSPENDED as
 * meaning that the result arrives later through a resume. The file-level suppression gives access
 * to internal kotlinx.coroutines members such as makeCompletingOnce and the thread-context
 * helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import probes.probeCoroutineCreated
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs suspending blocks directly in the caller's thread, without dispatching.
 */
public object CoroutineStarter {
    /**
     * Runs [block] and completes [completion] with its result, or returns
     * [COROUTINE_SUSPENDED] when the block or its children have not finished yet.
     */
    public fun <T, R> runUninterceptedOrReturn(
        completion: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        // An exception thrown before the first suspension is wrapped, so makeCompletingOnce
        // records the failure in the scope before it is rethrown below.
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, completion)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = completion.makeCompletingOnce(result)
        // COMPLETING_WAITING_CHILDREN means children are still running, so the caller suspends and
        // the final value comes later.
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }

    /**
     * The cast is on the non-suspended result, which the block returned as T.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <R, T> runCoroutineUndispatched(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        // Everything below starts and resumes the continuation returned here, not completion
        // directly.
        val wrapped = completion.probeCoroutineCreated()
        val result = try {
            val context = completion.context

            // The context's thread-local elements are installed only for the synchronous start;
            // finally restores the previous values even when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, wrapped)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            wrapped.resumeWith(Result.failure(e))
            return
        }
        // On suspension nothing is resumed here; the block resumes wrapped itself when it
        // finishes.
        if (result !== COROUTINE_SUSPENDED) {
            wrapped.resumeWith(Result.success(result as T))
        }
    }
}
