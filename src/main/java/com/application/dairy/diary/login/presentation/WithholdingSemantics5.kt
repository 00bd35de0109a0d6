package com.application.dairy.diary.login.presentation

import app.ui.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Gives the element the spoken accessibility description "Withholding".
 */
object WithholdingSemantics5 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setContentDescription(scope, "Withholding")
    }
}
