// Stand-in for compose animation's Animatable(Color) factory, under the name app.animation.ColorAnimations
// the code gives it.
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

object ColorAnimations {
    /** An animatable colour starting at the packed colour given. */
    @JvmStatic
    fun animatable(color: Long): Animatable<Color, AnimationVector4D> = androidx.compose.animation.Animatable(Color(color.toULong()))
}
