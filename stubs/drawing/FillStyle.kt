// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (Compose ui) under the name
// drawing.FillStyle the code gives it.
package drawing

typealias FillStyle = androidx.compose.ui.graphics.drawscope.Fill
