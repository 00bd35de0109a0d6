package app.calnevex

import g0.u6_2 as AppContextHolder

internal class PauseWaitCoroutine(
	private val waiter: AppContextHolder,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	// LaunchCoroutine launches it as a block: new PauseWaitCoroutine(state, null)
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

	/**
	 * Only delegates to moveTo(0). Any suspension happens inside the holder.
	 */
	suspend fun run() {
		waiter.moveTo(0)
	}
}
