/*
 * Spins the Animatable held in rotationState toward -360 over 2000 ms at a linear rate, restarting
 * each cycle. Because the spec repeats forever, the call suspends until its coroutine is
 * cancelled.
 */
package app.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun RotateAnimationCoroutine(rotationState: MutableState<Animatable<Float, AnimationVector1D>>) {
    // The state is read once, so replacing its value later does not affect this run.
    val animatable = rotationState.value
    val rotationAnimationSpec = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = 2000,
            easing = LinearEasing
        ),
        repeatMode = RepeatMode.Restart
    )
    animatable.animateTo(-360f, rotationAnimationSpec)
}
