/*
 * Semantics block that exposes the fixed text "Treatment text ", including its trailing space, so
 * an exact-text match must include that space.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TreatmentTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.text = AnnotatedString("Treatment text ")
    }
}
