// Stand-in for androidx.compose.material.ModalBottomSheetState (Compose material) under the made-up shrunk
// name app.diary.tabs.m4_2 (the monthly numbers' bottom sheet): b() is hide(), which sets the sheet hidden
// at once (animations jump to their target).
package app.diary.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

open class m4_2(initialValue: ModalBottomSheetValue) : ModalBottomSheetState(initialValue) {
    /** hide(). */
    suspend fun b() = hide()
}
