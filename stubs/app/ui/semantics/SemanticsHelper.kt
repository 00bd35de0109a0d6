// Stand-in for the semantics property setters (Compose ui) under the name app.ui.semantics.SemanticsHelper
// the code gives them: see semantics.SemanticsHelper.
package app.ui.semantics

typealias SemanticsHelper = semantics.SemanticsHelper
