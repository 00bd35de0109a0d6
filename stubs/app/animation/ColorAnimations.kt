// Stand-in for compose animation's Animatable(Color) factory, under the names app.animation.ColorAnimations
// and AnimatedValue (the animatable colour) the code gives them.
package app.animation

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

typealias AnimatedValue = androidx.compose.animation.core.Animatable<Color, AnimationVector4D>

object ColorAnimations {
    /** An animatable colour starting at the packed colour given. */
    @JvmStatic
    fun animatable(color: Long): AnimatedValue = androidx.compose.animation.Animatable(Color(color.toULong()))
}
