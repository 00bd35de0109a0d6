// Stand-in for androidx.compose.material.ScaffoldState (Compose material) under its shrunk name g0.g5_2:
// a is its drawer state.
package g0

import androidx.compose.material.DrawerState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState

open class g5_2(drawerState: DrawerState, snackbarHostState: SnackbarHostState) :
    ScaffoldState(drawerState, snackbarHostState) {
    /** The drawer state (drawerState). */
    val a: DrawerState get() = drawerState
}
