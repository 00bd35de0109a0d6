/*
 * Sets a fixed accessibility content description that identifies a pop-up's positive button.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class PositiveButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(value: SemanticsPropertyReceiver) {
        value.contentDescription = "positive button pop up"
    }
}
