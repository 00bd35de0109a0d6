// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (Compose ui) under its shrunk
// name l1.c_2.
package l1

import androidx.compose.ui.input.pointer.util.VelocityTracker

open class c_2 : VelocityTracker()
