// Stand-in for the semantics property setters (Compose ui) under the name semantics.SemanticsKit the
// code gives them: see semantics.SemanticsHelper.
package semantics

typealias SemanticsKit = SemanticsHelper
