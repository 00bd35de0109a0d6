/*
 * Semantics block that exposes the fixed text "Mob Name" to accessibility services and to tests
 * that read node text.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object MobNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.text = AnnotatedString("Mob Name")
    }
}
