/*
 * Semantics block that labels a Compose node for accessibility by setting its content description
 * to the fixed text "add another cow navigation link".
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object AddAnotherCowLinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "add another cow navigation link"
        scope.contentDescription = isFeature
    }
}
