/*
 * Semantics lambda that gives a node the content description "action text Cancel" each time it
 * runs, with no other semantics properties touched.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object CancelActionSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "action text Cancel"
        scope.contentDescription = isFeature
    }
}
