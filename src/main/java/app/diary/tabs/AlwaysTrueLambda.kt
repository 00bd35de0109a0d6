/*
 * Shared predicate over drawer state values that accepts every value by returning true.
 */
package app.diary.tabs

import androidx.compose.material.DrawerValue as StateValue

class AlwaysTrueLambda : (StateValue) -> Boolean {
    override fun invoke(it: StateValue): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda()
    }
}
