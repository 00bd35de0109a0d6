/*
 * Suspend lambda that wraps targetValue in a ProgressRequest and hands it to the animatable's
 * snapTo.
 */
package app.diary.tabs

import app.animation.Animatable
import app.units.ProgressRequest
import kotlinx.coroutines.CoroutineScope

class ProgressAnimationCoroutine(
    val animatable: Animatable,
    val targetValue: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ProgressRequest(targetValue)
        animatable.snapTo(request)
    }
}
