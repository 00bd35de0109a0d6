// Stand-in for androidx.compose.foundation.ScrollState (Compose foundation) under the made-up name
// app.background.ScrollSource that the scroll semantics code gives it: value() is the position in pixels,
// max the furthest position as a state.
package app.background

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State

open class ScrollSource(initial: Int) : ScrollState(initial) {
    /** value. */
    fun value(): Int = value

    /** maxValue as a state. */
    val max: State<Int> get() = maxValueState
}
