/*
 * Stateless semantics block that sets the accessibility content description "back icon" on any
 * node it is applied to.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BackIconSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "back icon"
    }
}
