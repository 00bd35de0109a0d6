package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Screen-reader descriptions of the treatment form's hint texts (DorneRaItemContent type 2): each
 * reads the hint as it is shown, as the form's other semantics blocks do.
 */
object HintSemantics {
    @JvmField
    val WITHHOLDING_HINT: (SemanticsPropertyReceiver) -> Unit = { receiver ->
        receiver.contentDescription =
            "Enter the combined milk and meat withholding periods for all drugs on the treatment."
    }
}
