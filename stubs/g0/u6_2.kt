// Stand-in for androidx.compose.material.SwipeableState (Compose material) under its shrunk name
// g0.u6_2 (the decompiled code uses it without type arguments); b(state, target) is
// animateTo(target) with the default animation.
package g0

import androidx.compose.material.SwipeableState

open class u6_2(
    initialValue: Any?,
    animationSpec: Any?,
    confirmStateChange: Function1<*, *>?,
) : SwipeableState<Any?>(
    initialValue,
    null,
    { value -> (confirmStateChange as? (Any?) -> Any?)?.invoke(value) as? Boolean ?: true },
) {
    /** animateTo(target) with the state's own animation. */
    suspend fun b(target: Any?) {
        animateTo(target)
    }

    companion object {
        /** animateTo(target) with the state's own animation. */
        @JvmStatic
        suspend fun b(state: u6_2, target: Any?) {
            state.animateTo(target)
        }
    }
}
