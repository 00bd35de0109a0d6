// Stand-in for androidx.compose.ui.layout.MeasureScope (Compose ui) under the name layout.LayoutMeasureScope the code gives it.
package layout

typealias LayoutMeasureScope = androidx.compose.ui.layout.MeasureScope
