// Stand-in for the companion of androidx.compose.ui.unit.Constraints (Compose ui: fixed(width, height) ...) under the
// name app.constraints.ConstraintsFactory the code gives it.
package app.constraints

typealias ConstraintsFactory = androidx.compose.ui.unit.Constraints.Companion
