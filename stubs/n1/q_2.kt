// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (Compose ui) under its shrunk name n1.q_2.
package n1

import androidx.compose.ui.layout.LayoutCoordinates

interface q_2 : LayoutCoordinates
