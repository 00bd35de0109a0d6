// Stand-in for a shrunk lambda of Compose ui's pointerInput, k1.m0_2: the effect block that installs
// [block] as the pointer-input handler of [filter] (run by LaunchedEffect with the filter's keys).
package k1

class m0_2(val filter: androidx.compose.ui.input.pointer.SuspendingPointerInputElement, val block: Any?, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        filter.pointerInputHandler = block
        return Unit
    }
}
