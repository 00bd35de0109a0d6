/*
 * Syncs one entry through the view model, then runs the callback on the main dispatcher. The entry
 * id is logged before and after.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.parsing.RecordPair
import app.dornera.ui.RecordingPageEntry

internal suspend fun updateMhcCoroutine(
    entry: RecordPair?,
    viewModel: MhcViewModel,
    afterAction: () -> Unit
) {
    // A null entry casts to null, so the start log writes an empty id.
    val mhcRecord = entry?.data as RecordingPageEntry?
    Log.e("--------------UpdateStart", mhcRecord?.entryId ?: "")
    // syncEntry returns at once for a null entry, so afterAction still runs in that case.
    viewModel.syncEntry(entry)
    // This runs only after the sync has returned, and it runs the callback on the main thread.
    withContext(Dispatchers.Main) {
        afterAction()
    }
    Log.e("--------------UpdateEnd", (entry?.data as RecordingPageEntry?)?.entryId ?: "")
}
