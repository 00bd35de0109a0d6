/*
 * Labels a Compose semantics node with the fixed content description for the menu bar's My Farm
 * App section.
 */
package app.auth

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MenuBarMyFarmAppSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        p0.contentDescription = "Menu Bar My Farm App section"
    }
}
