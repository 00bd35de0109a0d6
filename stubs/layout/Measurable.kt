// Stand-in for androidx.compose.ui.layout.Measurable (Compose ui) under the name layout.Measurable the code gives it.
package layout

typealias Measurable = androidx.compose.ui.layout.Measurable
