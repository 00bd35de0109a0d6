package app.sync4

/**
 * The view model's sync as loadSyncCoroutine runs it: every repository down, then the local changes
 * up (DiaryViewModel.syncAll); the flag it passes is syncAll's force.
 */
suspend fun syncCoroutine(viewModel: MainViewModel, force: Boolean) = viewModel.syncAll(force)
