package app.auth

import androidx.compose.material.ScaffoldState

/**
 * Closes the scaffold's drawer.
 */
suspend fun collectFlowSuspend(scaffoldState: ScaffoldState) {
    // Suspends until the drawer close animation ends or the coroutine is cancelled.
    scaffoldState.drawerState.close()
}
