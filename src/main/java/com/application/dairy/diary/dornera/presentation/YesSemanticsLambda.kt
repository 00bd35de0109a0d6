/*
 * Stateless semantics block that labels any node it is applied to with the accessibility content
 * description "Yes".
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object YesSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Yes"
    }
}
