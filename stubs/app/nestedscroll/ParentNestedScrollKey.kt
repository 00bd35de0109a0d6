// Stand-in for Compose ui's nested scroll modifier local (the key under which each nested scroll node offers itself
// to the nodes below it) under the name app.nestedscroll.NestedScrollNode reads it by.
package app.nestedscroll

import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/**
 * The modifier local under which each [NestedScrollNode] offers itself to the nodes below it; the
 * outermost node reads null.
 */
internal val ParentNestedScrollKey: ProvidableModifierLocal<NestedScrollNode?> = modifierLocalOf { null }
