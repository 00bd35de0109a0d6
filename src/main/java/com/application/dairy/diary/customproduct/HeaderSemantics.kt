/*
 * Supplies a semantics block that labels a Compose node with the content description "Header" for
 * accessibility services.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object HeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Header"
    }
}
