// Stand-in for androidx.compose.ui.layout.MeasureScope (Compose ui) under the name layout.MeasureScope the code gives it.
package layout

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
