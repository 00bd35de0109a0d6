/*
 * Accessibility semantics block that labels its node with the fixed content description "add cow
 * navigation link".
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object AddCowNavigationSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "add cow navigation link"
    }
}
