// Stand-in for androidx.compose.ui.layout.MeasureResult (Compose ui) under the name layout.MeasureResult the code gives it.
package layout

typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
