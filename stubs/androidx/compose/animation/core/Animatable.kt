// Stand-in for androidx.compose.animation.core's Animatable, AnimationVector and TwoWayConverter
// (Compose animation): an animatable value is a state (a change runs the content again); animateTo
// jumps to its target (animations jump to their target value) and snapTo sets it. The shrunk name is
// v.d_2.
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** The values an animation moves, as floats. */
abstract class AnimationVector

class AnimationVector1D(val value: Float) : AnimationVector()

class AnimationVector2D(val v1: Float, val v2: Float) : AnimationVector()

class AnimationVector4D(val v1: Float, val v2: Float, val v3: Float, val v4: Float) : AnimationVector()

/** Converts a value to its animation vector and back. */
interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

fun <T, V : AnimationVector> TwoWayConverter(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    object : TwoWayConverter<T, V> {
        override val convertToVector = convertToVector
        override val convertFromVector = convertFromVector
    }

/** Float's converter (Float.VectorConverter). */
val FloatToVector: TwoWayConverter<Float, AnimationVector1D> =
    TwoWayConverter({ AnimationVector1D(it) }, { it.value })

/** How an animateTo ended. */
enum class AnimationEndReason { BoundReached, Finished }

class AnimationResult<T, V : AnimationVector>(val endState: T, val endReason: AnimationEndReason)

open class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    private val visibilityThreshold: T? = null,
) {
    private val state: MutableState<T> = mutableStateOf(initialValue)
    private var target: T = initialValue

    /** The current value. */
    val value: T get() = state.value

    /** The value as a state. */
    fun asState(): State<T> = state

    val targetValue: T get() = target

    val isRunning: Boolean get() = false

    /** Jumps to targetValue (animations jump to their target value) and says it finished. */
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T>? = null,
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T, V> {
        snapTo(targetValue)
        block?.invoke(this)
        return AnimationResult(targetValue, AnimationEndReason.Finished)
    }

    suspend fun snapTo(targetValue: T) {
        target = targetValue
        state.value = targetValue
    }

    /** Nothing runs between frames, so there is nothing to stop. */
    suspend fun stop() {}
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): v.d_2<Float, AnimationVector1D> =
    v.d_2(initialValue, FloatToVector, visibilityThreshold)
