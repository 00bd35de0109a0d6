// Stand-in for androidx.compose.ui.layout.Measurable (Compose ui) under the name layout.LayoutMeasurable the code gives it.
package layout

typealias LayoutMeasurable = androidx.compose.ui.layout.Measurable
