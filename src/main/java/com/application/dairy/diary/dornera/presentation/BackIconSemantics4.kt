/*
 * Semantics block that labels a node "back icon" for accessibility services by setting its content
 * description.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

// SemanticsPropertyReceiver.contentDescription("back icon")
object BackIconSemantics4 : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * It is stateless, so the single object instance can be reused for every node it is applied
     * to.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "back icon"
    }
}
