package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.parsing.RecordPair
import app.dornera.ui.RecordingPageEntry
import xq.m_2

class EntryResolveCoroutine(
    val record: RecordPair,
    val viewModel: MhcViewModel
) {
    suspend fun run(): RecordPair {
        // In the else branch, record.data must be a RecordingPageEntry or the cast throws, and a null entryId is passed
        // as an empty string.
        return if (!m_2.O0(record.id, "local", false)) {
            viewModel.dataSource.saveRecordFor(record.id, record.data)
        } else {
            // Locally created records are resolved through their entry id
            viewModel.dataSource.saveRecordForParent("Entry_ID__c", (record.data as RecordingPageEntry).entryId ?: "", record.data)
        }
    }
}
