// Stand-in for androidx.compose.ui.graphics.Brush (Compose ui) under its shrunk name a1.o_2.
package a1

import androidx.compose.ui.graphics.Brush

abstract class o_2 : Brush()
