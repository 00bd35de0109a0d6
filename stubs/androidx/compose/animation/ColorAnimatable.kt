// Stand-in for androidx.compose.animation.Animatable(Color) (Compose animation): an animatable colour.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.Color

/** Color's converter: the colour's four components. */
private val ColorToVector: TwoWayConverter<Color, AnimationVector4D> =
    TwoWayConverter({ AnimationVector4D(it.red, it.green, it.blue, it.alpha) }, { Color(it.v1, it.v2, it.v3, it.v4) })

fun Animatable(initialValue: Color): v.d_2<Color, AnimationVector4D> = v.d_2(initialValue, ColorToVector, null)
