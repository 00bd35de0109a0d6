/*
 * Applied as a semantics block, it sets the node's content description to "add cow navigation
 * link", matching AddCowLinkAltSemantics word for word.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object AddCowLinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "add cow navigation link"
        scope.contentDescription = isFeature
    }
}
