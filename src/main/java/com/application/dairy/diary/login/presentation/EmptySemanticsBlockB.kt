/*
 * Singleton semantics lambda that sets no properties, so the node receives nothing from this
 * block.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsBlockB : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        // No-op
    }
}
