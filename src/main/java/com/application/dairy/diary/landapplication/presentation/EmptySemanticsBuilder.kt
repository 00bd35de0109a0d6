/*
 * Semantics lambda that sets nothing on the receiver, so the node gets no added properties.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsBuilder : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
