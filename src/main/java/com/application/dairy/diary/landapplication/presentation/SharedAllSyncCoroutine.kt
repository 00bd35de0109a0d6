/*
 * A suspend lambda that reads the "shared_all" preference, defaulting to false. It starts shared
 * loading for `index` when the flag is true and otherwise loads regular data with a null argument.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import prefs.PreferencesProvider
import app.util.AppContextProvider
import app.sync4.MainViewModel

class SharedAllSyncCoroutine(
    private val viewModel: MainViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppContextProvider.ensureInitialized()

        val isShareAll = PreferencesProvider.getPreferences()
            .getBoolean("shared_all", false)
        if (isShareAll) {
            // This launches in viewModelScope, not the scope passed in, so the job lives as long
            // as the view model and stays reachable through sharedAllJob.
            viewModel.sharedAllJob = viewModel.viewModelScope.launch {
                viewModel.loadSharedData(index)
            }
        } else {
            viewModel.loadData(null)
        }
    }
}
