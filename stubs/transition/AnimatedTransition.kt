// Stand-in for androidx.compose.animation.core.Transition (Compose animation) under the made-up name
// transition.AnimatedTransition that AnimatedVisibility's pieces (adapters.DurationCalculator, adapters.StateCollector)
// read: its current and target states, the animations it runs (transition.AnimationEntry) and its child transitions,
// and its total duration (the longest of its animations' and children's durations, a derived state).
package transition

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class AnimatedTransition(initialState: Any?) : Transition<Any?>(initialState) {
    val animations: MutableList<AnimationEntry> = mutableListOf()
    val childTransitions: MutableList<AnimatedTransition> = mutableListOf()

    fun currentState(): Any? = currentState

    fun targetState(): Any? = targetState

    val totalDurationState: State<Long> = derivedStateOf {
        val own = animations.maxOfOrNull { it.animation().durationNanos } ?: 0L
        val children = childTransitions.maxOfOrNull { it.totalDurationState.value } ?: 0L
        maxOf(own, children)
    }
}
