// Stand-in for the element of a composed modifier (Compose ui) under the made-up name
// app.background.ComposedModifierBlock: app.background.ComposedModifier kind 0 remembers one per block and
// puts it in the chain; it keeps the block. Which ui modifier this is, its one call site does not say.
package app.background

import androidx.compose.ui.Modifier

class ComposedModifierBlock(val block: (Any?) -> Unit) : Modifier.Element
