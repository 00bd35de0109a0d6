/*
 * Sets a fixed accessibility content description on a semantics receiver that names the menu bar's
 * about section.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class AboutMenuSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(value: SemanticsPropertyReceiver) {
        value.contentDescription = "Menu Bar About This app section"
    }
}
