/*
 * Sets a node's accessibility content description to What’s New when applied as a semantics block.
 */
package com.application.dairy.diary.login.presentation

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object WhatsNewSemantics : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(s: SemanticsPropertyReceiver) {
        s.contentDescription = "What\u2019s New"
    }
}
