// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Compose ui) under its shrunk name n1.d0_2.
package n1

import androidx.compose.ui.layout.MeasurePolicy

interface d0_2 : MeasurePolicy
