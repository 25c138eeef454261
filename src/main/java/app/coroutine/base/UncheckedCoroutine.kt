/*
 * Invokes block with receiver as its receiver and returns the result.
 */
package app.coroutine.base

suspend fun <R, T> uncheckedCoroutine(receiver: R, block: suspend R.() -> T): T {
    return block(receiver)
}
