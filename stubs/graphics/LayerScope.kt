// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (Compose ui) under the name
// graphics.LayerScope the code gives it.
package graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
