package app.calnevex

import app.diary.tabs.AppContextHolder

internal class RetryWaitCoroutine(
    private val waiter: AppContextHolder
) {
    /**
     * Only delegates to moveTo(0). Any suspension happens inside the holder.
     */
    suspend fun run() {
        waiter.moveTo(0)
    }
}
