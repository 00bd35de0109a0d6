package app.auth

import app.diary.tabs.DrawerState

suspend fun StateAwaitCoroutine(scaffoldState: DrawerState) {
    // Must run in a coroutine and returns only after drawer.close() returns.
    scaffoldState.drawer.close()
}
