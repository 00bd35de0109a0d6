package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.dornera.ui.RecordingPageEntry
import app.sync3.NetworkSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates the entry in the Recording_Page_Entry__c soup, sends the local changes up when the
 * device is online, then runs afterAction on the main thread.
 */
internal suspend fun logCreateCoroutine(
    entry: RecordingPageEntry,
    viewModel: MhcViewModel,
    afterAction: () -> Unit
) {
    withContext(Dispatchers.IO) {
        viewModel.dataSource.saveRecord(entry)
        NetworkSyncWorker(viewModel.dataSource)()
    }
    withContext(Dispatchers.Main) {
        afterAction()
    }
}

/**
 * Deletes the stored entry recordId (an entry made on the device and never sent up is found by its
 * Entry_ID__c, entryType), sends the deletion up when online, then runs then.
 */
internal suspend fun loadThenNotifyCoroutine(
    viewModel: MhcViewModel,
    then: RefreshRecordsCoroutine,
    recordId: String,
    entryType: String?
) {
    withContext(Dispatchers.IO) {
        if (!recordId.contains("local")) {
            viewModel.dataSource.loadRecords(recordId)
        } else {
            viewModel.dataSource.loadRecordsFiltered("Entry_ID__c", entryType ?: "")
        }
        NetworkSyncWorker(viewModel.dataSource)()
    }
    then(viewModel)
}

/** After an entry is removed: marks the screen's records as changed, so they are read again. */
object RefreshRecordsCoroutine {
    suspend operator fun invoke(viewModel: MhcViewModel) {
        withContext(Dispatchers.Main) {
            viewModel.isDirty.value = true
        }
    }
}
