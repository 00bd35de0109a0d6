package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.runtime.SnapshotMutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import com.application.dairy.diary.monthlyhyginecheck.model.Questions
import app.errors.RecordNotFoundException as EntrySyncException
import io.UserAccountRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.parsing.RecordPair
import app.dornera.ui.RecordingPageEntry
import app.sync5.RecordingPageEntrySync
import app.sync5.RecordingPageSync

class MhcViewModel(
    val mhcQuestion: Questions,
    val userAccountRepo: UserAccountRepo
) : ViewModel() {

    /**
     * Volatile so that a write from one thread is seen by syncEntry's fallback on another.
     */
    @Volatile
    var dataSource: RecordingPageEntrySync = RecordingPageEntrySync(userAccountRepo)
    private var lastEntryId: String = ""

    /**
     * Starts with one blank VatEntry, so the list is not empty at first.
     */
    @JvmField
    val answerList: SnapshotMutableState<List<AddAnotherVat>> = mutableStateOf(listOf(AddAnotherVat())) as SnapshotMutableState<List<AddAnotherVat>>
    val selectedIds = mutableStateOf(ArrayList<RecordPair>())
    val isDirty = mutableStateOf(false)
    private val currentPage = mutableStateOf(0)
    @JvmField
    val selectedIndex: SnapshotMutableState<Int> = mutableStateOf(-1) as SnapshotMutableState<Int>
    val localDb = GetDataFromLocalDB(userAccountRepo)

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
                EntryResolveCoroutine(record, this@MhcViewModel).run()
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

    // ---- what the check screen reads ----

    /** The monthly pages (Recording_Page__c) the entries belong to. */
    private val pageSource = RecordingPageSync(userAccountRepo)

    /** The checks of questions.json asked in month (1 to 12), in their order. */
    fun monthChecks(month: Int): List<MonthConfigItem> =
        mhcQuestion.monthConfig.orEmpty().filterNotNull()
            .filter { it.months == null || it.months.contains(month) }
            .sortedBy { it.index ?: 0 }

    /** Reads the monthly pages into selectedIds: a new entry is linked to the page of its MPC id. */
    suspend fun loadRecordingPages() {
        val pages = withContext(Dispatchers.IO) { pageSource.storedRecords() }
        selectedIds.value = ArrayList(pages)
    }

    /**
     * The stored entries of the check whose entry id is entryId: the one with that id, or for a
     * check kept per vat, its vats (entry ids entryId_VAT_n...) in vat order.
     */
    suspend fun loadEntries(entryId: String, perVat: Boolean): List<RecordPair> =
        withContext(Dispatchers.IO) {
            dataSource.storedRecords().filter {
                val id = (it.data as RecordingPageEntry).entryId ?: ""
                if (perVat) id.startsWith(entryId + "_VAT_") else id == entryId
            }.sortedBy { (it.data as RecordingPageEntry).vatNumber?.toIntOrNull() ?: 0 }
        }
}
