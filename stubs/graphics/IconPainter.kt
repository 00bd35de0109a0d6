// Stand-in for androidx.compose.ui.graphics.painter.Painter (Compose ui) under the name graphics.IconPainter the code gives it.
package graphics

typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
