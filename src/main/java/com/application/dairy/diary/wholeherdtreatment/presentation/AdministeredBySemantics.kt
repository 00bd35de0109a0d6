/*
 * Sets the content description of the node it modifies to the upper-case text "ADMINISTERED BY",
 * so accessibility services read that label.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object AdministeredBySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isShape = "ADMINISTERED BY"
        scope.contentDescription = isShape
    }
}
