// Stand-in for the content lambda of androidx.compose.material.Scaffold (Compose material) under its
// shrunk name g0.q_2: runs the screen content (a compiled lambda of padding, composer and flags) with
// the padding the bars leave.
package g0

import androidx.compose.runtime.Composer

class q_2(
    private val paddingValues: androidx.compose.foundation.layout.PaddingValues,
    private val content: Function3<*, *, *, *>,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(paddingValues, composer, changedFlags)
    }
}
