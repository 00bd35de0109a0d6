/*
 * Semantics block that gives a node a fixed content description, which screen readers and UI tests
 * can match.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object OverviewFarmSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.contentDescription = "overview Farm id selection text"
    }
}
