/*
 * Semantics block that writes the constant content description "dose drug usage" to the receiver
 * each time Compose applies it to a node.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object DoseDrugUsageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "dose drug usage"
        scope.contentDescription = isFeature
    }
}
