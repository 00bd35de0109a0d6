// Stand-in for the semantics property setters (Compose ui) under the name app.ui.compose.SemanticsHelper
// the code gives them: see semantics.SemanticsHelper.
package app.ui.compose

typealias SemanticsHelper = semantics.SemanticsHelper
