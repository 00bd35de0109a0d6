// Stand-in for androidx.compose.ui.layout.MeasureScope (Compose ui) under its shrunk name n1.g0_2.
package n1

import androidx.compose.ui.layout.MeasureScope

interface g0_2 : MeasureScope
