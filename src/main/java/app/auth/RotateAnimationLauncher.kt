package app.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block form of the spinner's rotation that OAuthScopeLauncher starts
 * (`new RotateAnimationCoroutine(state, null)`): runs the suspend function [RotateAnimationCoroutine]
 * on the same state.
 */
class RotateAnimationCoroutine(
    private val rotationState: k0.a1_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        RotateAnimationCoroutine(rotationState as MutableState<Animatable<Float, AnimationVector1D>>)
}
