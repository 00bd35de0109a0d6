/*
 * Loads diary entries based on the "shared_all" preference, which defaults to false. When it is
 * set and no fetch is running, the displayed list is cleared, the resumed flag is set and shared
 * entries are fetched. If a fetch is already running, nothing happens. When the preference is
 * unset, entries are fetched with null.
 */
package com.application.dairy.diary.elrinex.presentation

import kotlin.jvm.internal.Ref
import prefs.PreferencesProvider
import app.util.AppContextProvider
import app.sync4.DiaryViewModel

suspend fun LoadSharedPreferencesEffect(
    viewModel: DiaryViewModel,
    resumedFlag: Ref.BooleanRef
) {
    AppContextProvider.initialize()
    val allowSharedEntries =
        PreferencesProvider.getPreferences().getBoolean("shared_all", false)
    if (allowSharedEntries) {
        val sharedEntries = viewModel.isFetching.value as Boolean
        if (sharedEntries != true) {
            viewModel.displayedItems.value = emptyList()
            resumedFlag.element = true
            viewModel.fetchSharedEntries()
        }
    } else {
        viewModel.fetchEntries(null)
    }
}
