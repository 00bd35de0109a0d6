// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope (Compose ui): a DrawScope
// that can draw the content it decorates (nothing is drawn in this stand-in).
package androidx.compose.ui.graphics.drawscope

interface ContentDrawScope : DrawScope {
    fun drawContent()
}
