// Stand-in for androidx.compose.ui.semantics.semantics (Compose ui) under the name
// semantics.SemanticsModifiers the code gives it (also material.SemanticsModifiers and
// modifiers.SemanticsModifier): semantics(modifier, mergeDescendants, properties).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics as semanticsModifier

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): v0.l_2 =
        modifier.semanticsModifier(mergeDescendants, properties)

    @JvmStatic
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): v0.l_2 =
        semantics(modifier, mergeDescendants, properties)
}
