// Stand-in for androidx.compose.foundation's ScrollState, rememberScrollState and verticalScroll
// (Compose foundation): the state holds the scroll position in pixels (a state, so a change runs the
// content again) up to maxValue; nothing scrolls on screen. The shrunk names are w.z2_2 (the state)
// and mj.a_2's R and f0.
package androidx.compose.foundation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

open class ScrollState(initial: Int) {
    private val position = mutableStateOf(initial)

    /** The scroll position in pixels. */
    val value: Int get() = position.value

    /** The furthest position, as a state; no layout measures the content, so it stays unbounded. */
    protected val maxValueState = mutableStateOf(Int.MAX_VALUE)

    var maxValue: Int
        get() = maxValueState.value
        internal set(value) {
            maxValueState.value = value
        }

    /** Moves to value (kept within 0 and maxValue). */
    suspend fun scrollTo(value: Int): Float {
        val target = value.coerceIn(0, maxValue)
        val consumed = target - position.value
        position.value = target
        return consumed.toFloat()
    }

    /** Animations jump to their target: the same as scrollTo. */
    suspend fun animateScrollTo(value: Int) {
        scrollTo(value)
    }

    /** Scrolls by delta pixels and returns what was consumed. */
    fun dispatchRawDelta(delta: Float): Float {
        val target = (position.value + delta).toInt().coerceIn(0, maxValue)
        val consumed = target - position.value
        position.value = target
        return consumed.toFloat()
    }
}

fun rememberScrollState(initial: Int = 0): ScrollState = remember { w.z2_2(initial) }

open class ScrollElement(
    @JvmField val state: ScrollState,
    @JvmField val enabled: Boolean,
    @JvmField val reverseScrolling: Boolean,
    @JvmField val vertical: Boolean,
) : Modifier.Element {
    override fun toString(): String = (if (vertical) "verticalScroll" else "horizontalScroll") + "(${state.value})"
}

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(ScrollElement(state, enabled, reverseScrolling, true))
