// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilter (Compose ui) under its
// shrunk name k1.j0_2: the pointerInput element, made with the view configuration and density.
package k1

import androidx.compose.ui.input.pointer.SuspendingPointerInputElement
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

open class j0_2(viewConfiguration: ViewConfiguration?, density: Density?) :
    SuspendingPointerInputElement(viewConfiguration, density)
