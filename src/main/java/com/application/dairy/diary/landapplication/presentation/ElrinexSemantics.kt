/*
 * Semantics block that exposes the fixed text "Select Elrinex(s) +" to accessibility services and
 * to tests that query the node's text.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ElrinexSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.text = AnnotatedString("Select Elrinex(s) +")
    }
}
