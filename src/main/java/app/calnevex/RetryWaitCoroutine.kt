/*
 * run calls moveTo(0) on the held waiter and does nothing else.
 */
package app.calnevex

import g0.u6_2 as AppContextHolder

internal class RetryWaitCoroutine(
    private val waiter: AppContextHolder
) {
    suspend fun run() {
        waiter.moveTo(0)
    }
}
