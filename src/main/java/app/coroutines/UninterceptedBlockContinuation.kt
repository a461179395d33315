/*
 * Turns a block that takes a continuation into a continuation of its own: label 0 calls the block
 * with this object, label 1 passes on the value the block later resumes with, and any further
 * resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs the block on the first resume; the second resume only hands its result on.
internal class UninterceptedBlockContinuation<T>(
    val block: (Continuation<T>) -> Any?,
    completion: Continuation<T>,
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed start is rethrown here, so the block never runs on an exception.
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
