// Stand-in for androidx.compose.animation.core.Transition (Compose animation) under its shrunk name
// v.o1_2 (used without type arguments): b() the current state, d() the target, c() the segment between.
package v

import androidx.compose.animation.core.Transition

open class o1_2(initialState: Any?) : Transition<Any?>(initialState) {
    fun b(): Any? = currentState

    fun d(): Any? = targetState

    fun c(): Segment<Any?> = segment
}
