// Stand-in for a transition's animated value (Compose animation: Transition's TransitionAnimationState, a
// State of the value) under the made-up name app.animation.TransitionValue. No caller reads more than the
// state's value.
package app.animation

import androidx.compose.runtime.State

interface TransitionValue<T> : State<T>
