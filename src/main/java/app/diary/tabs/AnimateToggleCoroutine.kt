/*
 * Animates a float to shown (1) or hidden (0), suspending until it arrives, and then runs the
 * completion callback.
 */
package app.diary.tabs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateToggleCoroutine(val animatable: Animatable<Float, AnimationVector1D>,
                              val targetVisible: Boolean,
                              val animationSpec: AnimationSpec<Float>,
                              val onFinished: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val target = if (targetVisible) 1.0f else 0.0f

        animatable.animateTo(target, animationSpec)

        // This runs only after animateTo returns normally, because a cancelled animation throws
        // before this point.
        onFinished()
    }
}
