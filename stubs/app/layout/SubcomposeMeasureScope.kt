// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope (Compose ui) under the name app.layout.SubcomposeMeasureScope
// the code gives it.
package app.layout

typealias SubcomposeMeasureScope = androidx.compose.ui.layout.SubcomposeMeasureScope
