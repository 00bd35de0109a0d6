// Stand-in for androidx.compose.ui.layout.MeasureResult (Compose ui) under its shrunk name n1.f0_2;
// every measure result of the stand-ins is one. e is placeChildren.
package n1

import androidx.compose.ui.layout.MeasureResult

interface f0_2 : MeasureResult {
    fun e() = placeChildren()
}
