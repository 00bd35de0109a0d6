// Stand-in for androidx.compose.animation.core.Animatable of a Float (Compose animation) under the made-up
// name app.animation.Animatable that the progress indicator's code gives it: snapTo(request) sets the value
// to the request's target at once.
package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatToVector

open class Animatable(initialValue: Float) :
    androidx.compose.animation.core.Animatable<Float, AnimationVector1D>(initialValue, FloatToVector) {

    suspend fun snapTo(request: app.units.ProgressRequest) = snapTo(request.targetValue)
}
