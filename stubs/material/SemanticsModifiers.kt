// Stand-in for androidx.compose.ui.semantics.semantics (Compose ui) under the name
// material.SemanticsModifiers the code gives it: see semantics.SemanticsModifiers.
package material

typealias SemanticsModifiers = semantics.SemanticsModifiers
