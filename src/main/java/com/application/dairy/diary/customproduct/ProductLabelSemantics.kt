/*
 * Supplies a semantics block that gives a Compose node the content description "Your product" for
 * accessibility services.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ProductLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Your product"
    }
}
