/*
 * Sets a fixed accessibility content description on a semantics receiver for the diary's menu bar
 * label.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class MenuBarSemantics4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(value: SemanticsPropertyReceiver) {
        value.contentDescription = "Dairy Diary TMenu Bar  Dairy Dairy Label"
    }
}
