/*
 * A single shared Compose semantics block; invoking it passes the receiver and the fixed text
 * "back icon" to s1.q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

internal object BackIconSemantics : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {



    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        s1.q_2.c(semanticsScope, "back icon")
    }
}
