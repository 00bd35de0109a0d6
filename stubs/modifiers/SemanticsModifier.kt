// Stand-in for androidx.compose.ui.semantics.semantics (Compose ui) under the name
// modifiers.SemanticsModifier the code gives it: see semantics.SemanticsModifiers.
package modifiers

typealias SemanticsModifier = semantics.SemanticsModifiers
