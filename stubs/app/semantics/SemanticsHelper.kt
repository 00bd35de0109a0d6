// Stand-in for the semantics property setters (Compose ui) under the name app.semantics.SemanticsHelper
// the code gives them: see semantics.SemanticsHelper.
package app.semantics

typealias SemanticsHelper = semantics.SemanticsHelper
