// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (Compose ui) under the name
// app.drawing.StrokeStyle the code gives it.
package app.drawing

typealias StrokeStyle = androidx.compose.ui.graphics.drawscope.Stroke
