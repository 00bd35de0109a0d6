// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (Compose ui) under its shrunk name
// c1.h_2; Fill and Stroke extend it.
package c1

import androidx.compose.ui.graphics.drawscope.DrawStyle

abstract class h_2 : DrawStyle()
