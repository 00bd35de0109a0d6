/*
 * Labels the Compose node it is applied to with the content description "add cow navigation link",
 * the same text AddCowLinkSemantics sets.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object AddCowLinkAltSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "add cow navigation link"
        scope.contentDescription = isFeature
    }
}
