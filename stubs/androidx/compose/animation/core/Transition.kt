// Stand-in for androidx.compose.animation.core.Transition (Compose animation): a state that moves from
// its current value to a target; animations jump, so the current state is set to the target at once.
// The shrunk name is v.o1_2.
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class Transition<S>(initialState: S) {
    private val current: MutableState<S> = mutableStateOf(initialState)
    private val target: MutableState<S> = mutableStateOf(initialState)

    val currentState: S get() = current.value

    val targetState: S get() = target.value

    /** The move from one state to another. */
    class Segment<S>(val initialState: S, val targetState: S)

    val segment: Segment<S> get() = Segment(current.value, target.value)

    /** Moves to targetState at once (animations jump to their target). */
    fun animateTo(targetState: S) {
        target.value = targetState
        current.value = targetState
    }
}
