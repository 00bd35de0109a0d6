// Stand-in for the drag-handle click of androidx.compose.material.BottomSheetScaffold (Compose material)
// under its shrunk name g0.d0_2: a collapsed sheet expands, an expanded one collapses.
package g0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class d0_2(private val sheetState: a1_2, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (sheetState.isCollapsed) sheetState.expand() else sheetState.collapse()
        }
    }
}
