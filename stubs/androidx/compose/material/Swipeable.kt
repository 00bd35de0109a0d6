// Stand-in for androidx.compose.material's SwipeableState, rememberSwipeableState, Modifier.swipeable,
// ThresholdConfig, FractionalThreshold and ResistanceConfig (Compose material): the state holds the
// current anchor value and the offset of its anchor (states, so a change runs the content again);
// swipeable hands the state its anchors. Animations jump to their target. The shrunk names are
// g0.u6_2 (the state) and g0.y4_2 (default resistance).
package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

annotation class ExperimentalMaterialApi

open class SwipeableState<T>(
    initialValue: T,
    val animationSpec: AnimationSpec<Float>? = null,
    val confirmStateChange: (newValue: T) -> Boolean = { true },
) {
    private val current: MutableState<T> = mutableStateOf(initialValue)
    private val offsetState: MutableState<Float> = mutableStateOf(0f)

    /** The anchors swipeable gave: offset in pixels to value. */
    var anchors: Map<Float, T> = emptyMap()
        internal set(value) {
            field = value
            offsetState.value = value.entries.firstOrNull { it.value == current.value }?.key ?: offsetState.value
        }

    /** The value the state rests at. */
    val currentValue: T get() = current.value

    /** Where the state is going (animations jump, so the current value). */
    val targetValue: T get() = current.value

    /** The offset in pixels of the current anchor. */
    val offset: State<Float> get() = offsetState

    val isAnimationRunning: Boolean get() = false

    /** Moves to the anchor of targetValue, if confirmStateChange lets it. */
    suspend fun snapTo(targetValue: T) {
        if (!confirmStateChange(targetValue)) return
        current.value = targetValue
        anchors.entries.firstOrNull { it.value == targetValue }?.let { offsetState.value = it.key }
    }

    /** Animations jump to their target: the same as snapTo. */
    suspend fun animateTo(targetValue: T, anim: AnimationSpec<Float>? = animationSpec) {
        snapTo(targetValue)
    }
}

fun <T : Any> rememberSwipeableState(
    initialValue: T,
    confirmStateChange: (newValue: T) -> Boolean = { true },
): SwipeableState<T> = remember { g0.u6_2(initialValue, null, confirmStateChange) as SwipeableState<T> }

/** How far a swipe must go to settle at the next anchor. */
interface ThresholdConfig

data class FractionalThreshold(val fraction: Float) : ThresholdConfig

/** How a swipe past the outer anchors resists. */
open class ResistanceConfig(val basis: Float, val factorAtMin: Float = 10f, val factorAtMax: Float = 10f)

/** The element swipeable adds: its state, anchors and direction. */
class SwipeableElement(val state: SwipeableState<*>, val anchors: Map<Float, *>, val orientation: Orientation, val enabled: Boolean) :
    Modifier.Element

fun <T> Modifier.swipeable(
    state: SwipeableState<T>,
    anchors: Map<Float, T>,
    orientation: Orientation,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    thresholds: (from: T, to: T) -> ThresholdConfig = { _, _ -> FractionalThreshold(0.5f) },
    resistance: ResistanceConfig? = null,
    velocityThreshold: Dp = 125.dp,
): Modifier {
    require(anchors.isNotEmpty()) { "You must have at least one anchor." }
    require(anchors.values.distinct().count() == anchors.size) { "You cannot have two anchors mapped to the same state." }
    if (state.anchors != anchors) state.anchors = anchors
    return then(SwipeableElement(state, anchors, orientation, enabled))
}
