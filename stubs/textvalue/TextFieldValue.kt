// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Compose ui) under the name textvalue.TextFieldValue
// the code gives it.
package textvalue

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
