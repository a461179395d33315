/*
 * Wraps a continuation-taking block as a ContinuationImpl that keeps the given context, so an
 * interceptor in it can be looked up. Label 0 calls block(this), label 1 returns the value it is
 * later resumed with or rethrows its failure, and any further resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Same as UninterceptedBlockContinuation, but bound to an explicit coroutine context.
internal class UninterceptedSuspendBlock<T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    val block: (Continuation<T>) -> Any?,
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed start skips the block.
                result.getOrThrow()
                block(this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
