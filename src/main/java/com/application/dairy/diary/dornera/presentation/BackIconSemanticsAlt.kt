/*
 * A single shared semantics block that does the same as BackIconSemantics: it hands the receiver
 * and "back icon" to s1.q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

internal object BackIconSemanticsAlt : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        s1.q_2.c(semanticsScope, "back icon")
    }
}
