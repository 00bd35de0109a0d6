/*
 * Closes the drawer of scaffoldState, suspending the caller for as long as close() does.
 */
package app.auth

import g0.g5_2 as DrawerState

suspend fun StateAwaitCoroutine(scaffoldState: DrawerState) {
    scaffoldState.drawerState.close()
}
