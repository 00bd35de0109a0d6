// Stand-in for androidx.compose.ui.graphics.ColorFilter (Compose ui): a tint applied when drawing
// (nothing is drawn in this stand-in; the filter keeps its colour and blend mode).
package androidx.compose.ui.graphics

class ColorFilter(val color: Color, val blendMode: BlendMode) {
    companion object {
        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = ColorFilter(color, blendMode)
    }
}
