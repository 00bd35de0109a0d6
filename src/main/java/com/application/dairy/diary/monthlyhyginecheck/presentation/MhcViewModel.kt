package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.monthlyhyginecheck.model.Questions
import errors.EntrySyncException
import io.UserAccountRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.parsing.RecordPair
import app.dornera.ui.RecordingPageEntry
import app.sync5.RecordingPageEntrySync
import app.sync5.RecordingPageSync

class MhcViewModel(
    private val mhcQuestion: Questions,
    val userAccountRepo: UserAccountRepo
) : ViewModel() {

    /**
     * Volatile so that a write from one thread is seen by syncEntry's fallback on another.
     */
    @Volatile
    private var dataSource: RecordingPageEntrySync = RecordingPageEntrySync(userAccountRepo)
    private var lastEntryId: String = ""

    /**
     * Starts with one blank VatEntry, so the list is not empty at first.
     */
    val answerList = mutableStateOf(listOf(VatEntry()))
    val selectedIds = mutableStateOf(ArrayList<String>())
    val isDirty = mutableStateOf(false)
    private val currentPage = mutableStateOf(0)
    val selectedIndex = mutableStateOf(-1)
    private val localDb = GetDataFromLocalDB(userAccountRepo)

    init {
        // Created without being kept
        mutableStateOf(ArrayList<String>())
        RecordingPageSync(userAccountRepo)
    }

    fun updateEntry(entryPair: RecordPair?, afterAction: () -> Unit) {
        // Runs in viewModelScope, so the update is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            updateMhcCoroutine(
                entryPair,
                this@MhcViewModel,
                afterAction
            )
        }
    }

    suspend fun syncEntry(record: RecordPair?) {
        // A null record syncs nothing, but updateMhcCoroutine still runs afterAction afterwards.
        if (record == null) return
        try {
            // Resolution runs on IO. Only EntrySyncException leads to the fallback; other
            // exceptions reach the caller.
            withContext(Dispatchers.IO) {
                entryResolveCoroutine(record, this@MhcViewModel)
            }
        } catch (e: EntrySyncException) {
            // Fall back to reloading the records and saving the entry against its parent
            dataSource.loadRecords(record.id)
            // This cast throws if record.data is not a RecordingPageEntry.
            val mhc = record.data as RecordingPageEntry
            dataSource.saveRecordForParent("Entry_ID__c", mhc.entryId ?: "", record.data)
        }
    }

    fun loadEntry(entry: RecordingPageEntry, afterAction: () -> Unit) {
        // Repeated loads of the same entryId are ignored, so afterAction runs only on a change. A
        // null entryId never equals the stored String, so it always loads.
        if (lastEntryId != entry.entryId) {
            lastEntryId = entry.entryId ?: ""
            viewModelScope.launch {
                logCreateCoroutine(entry, this@MhcViewModel, afterAction)
            }
        }
    }

    fun removeVatEntry(vatEntryId: String, entryType: String?) {
        viewModelScope.launch {
            loadThenNotifyCoroutine(
                this@MhcViewModel,
                RefreshRecordsCoroutine,
                vatEntryId,
                entryType
            )
        }
    }
}
