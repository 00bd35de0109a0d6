package app.auth

// Closes the drawer.
internal suspend fun DrawerCloseEffect(drawerState: g0.g5_2) {
    // Called unconditionally, with no check of the drawer's current state first.
    drawerState.a.a()
}
