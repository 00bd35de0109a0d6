/*
 * Semantics lambda with an empty invoke, so the receiver it gets is left untouched.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object IgnoredSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p0: SemanticsPropertyReceiver) {
    }
}
