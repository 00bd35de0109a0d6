// Stand-in for androidx.compose.animation.core.Animatable (Compose animation) under its shrunk name
// v.d_2: c is its value as a state; b(animatable, target, spec, velocity, mask) is animateTo with defaults.
package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

open class d_2<T, V : AnimationVector>(initialValue: T, typeConverter: TwoWayConverter<T, V>, visibilityThreshold: T?) :
    Animatable<T, V>(initialValue, typeConverter, visibilityThreshold) {

    /** The value as a state. */
    val c: State<T> get() = asState()

    companion object {
        /** animateTo(target) with defaults (the mask's bits mark spec and velocity as defaulted). */
        @JvmStatic
        suspend fun <T> b(animatable: d_2<T, *>, target: T, animationSpec: AnimationSpec<T>?, initialVelocity: T?, mask: Int) {
            animatable.animateTo(target, animationSpec, initialVelocity)
        }
    }
}
