// Stand-in for androidx.compose.ui.graphics.Shape (Compose ui) under the name app.graphics.OutlineShape the code gives it.
package app.graphics

typealias OutlineShape = androidx.compose.ui.graphics.Shape
