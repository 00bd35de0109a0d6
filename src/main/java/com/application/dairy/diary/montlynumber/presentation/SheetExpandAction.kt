package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
class SheetExpandAction(private val sheetState: ModalBottomSheetState, ){
    /**
     * Toggles the sheet. Any state other than Hidden, half expanded included, hides it. Both calls
     * suspend, so call this from a coroutine.
     */
    suspend fun run() {
        when (sheetState.currentValue != ModalBottomSheetValue.Hidden) {
            true -> sheetState.hide()
            // Opens half expanded when the sheet has that anchor, otherwise fully expanded
            false -> sheetState.show()
        }
    }

}
