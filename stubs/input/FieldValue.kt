// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Compose ui) under the name input.FieldValue
// the code gives it.
package input

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
