/*
 * Reads saver and value from their states on each call, so the latest of both is saved.
 */
package app.state

import androidx.compose.runtime.State
class SaverInvocation(
    @JvmField val saverState: State<SaverEntry>,
    @JvmField val valueState: State<Any?>,
    @JvmField val registry: CanBeSaved
) : () -> Any? {
    override fun invoke(): Any? {
        return with(saverState.value) {
            saver.invoke(SaverScope(registry), valueState.value)
        }
    }
}
