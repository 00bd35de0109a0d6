package app.sync4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calnevex.PhotoSummary
import app.dornera.ui.IndividualRelationshipRecord
import app.parsing.RecordPair
import app.sync3.refreshUserSettings
import app.salesforce.auth.CoroutineScopeHolder
import com.application.dairy.diary.elrinex.model.Actions
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestClient
import io.UserAccountRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The main screen's view model: the user's session, the first sync after sign-in, the farm in
 * use and the events the main activity reacts to.
 */
open class MainViewModel : DiaryViewModel() {

    // ---- session -------------------------------------------------------------------------------

    /** An alert's title (blank: "Alert") and message. */
    class AlertMessage(val title: String, val message: String)

    /** The REST client the session uses (the main activity sets it once signed in). */
    var unitValue: CoroutineScopeHolder? = null

    var individualId: String? = null
    var deviceId: String? = null
    var pendingFarmId: String? = null

    /** The user's id, as the forms record who did what. */
    val userId: String get() = userAccount?.userId ?: ""

    fun setUserAccount(user: UserAccountRepo) {
        userAccount = user
        initRepositories(user)
    }

    /** The REST client of the signed-in user. */
    fun getRestClient(): RestClient = ClientManager.peekRestClient(userAccount ?: userAccountRepo)

    /**
     * The session's first sync: the refresh (checkConnectivityAndRefresh, forced: every repository
     * syncs down, dropping what the org no longer has, then the local changes go up and failed
     * uploads are reported; online it sets "shared_all", which runs the adds that wait for it).
     */
    fun initSync(): Job = viewModelScope.launch {
        isLoading.value = true
        try {
            checkConnectivityAndRefresh(this@MainViewModel, true)
        } finally {
            isLoading.value = false
        }
        loadFarms().join()
        onSessionSynced()
    }

    // ---- what the main activity and its observer read and write --------------------------------

    val treatmentType: MutableState<Int> = selectedTabState
    val diagnosticsState: MutableState<List<String>> = mutableStateOf(emptyList())
    var diagnosticsIds: ArrayList<String>? = null
    var animalIds: ArrayList<String>? = null
    val handleBackEnabled: MutableState<Boolean> = mutableStateOf(false)
    val backPressedEvent: MutableState<Boolean> = mutableStateOf(false)
    val isFarmsSelected: MutableState<Boolean> = mutableStateOf(false)
    val isFromOnFarms: MutableState<Boolean> = mutableStateOf(false)
    val openedFromNotification: MutableState<Boolean> = mutableStateOf(false)
    val mhcReportDate: MutableState<String> = mutableStateOf("")
    val mhcReportId: MutableState<String> = mutableStateOf("")
    var mhcRangeStart: String? = null
    var mhcRangeEnd: String? = null
    val openFarmsFlag: MutableState<String> = mutableStateOf("false")
    /** An alert the main screen shows over everything (ScreenContentLambda kind 1) until it is dismissed. */
    val alertState: MutableState<AlertMessage?> = mutableStateOf(null)
    val openFarmsAltFlag: MutableState<String> = mutableStateOf("false")
    val notificationFlag: MutableLiveData<String> = MutableLiveData("false")

    private val farmEventsData = MutableLiveData<String>()
    private val animalEventsData = MutableLiveData<String>()
    private val treatmentEventsData = MutableLiveData<Boolean>()

    /** "true" opens the farm list. */
    val farmEvents: LiveData<String> get() = farmEventsData
    val animalEvents: LiveData<String> get() = animalEventsData
    /** true signs the user out. */
    val treatmentEvents: LiveData<Boolean> get() = treatmentEventsData
    /** "true" handles the push notification's extras (the observer sets it back to "false" once handled). */
    val reportEvents: LiveData<String> get() = notificationFlag

    /** Forgets the animals and diagnoses picked on the diary screens. */
    fun clearSelection() {
        diagnosticsIds = null
        animalIds = null
        diagnosticsState.value = emptyList()
    }

    /** The app went to the background: the picked items no longer stand. */
    fun onPaused() {
        clearSelection()
        handleBackEnabled.value = false
    }

    // ---- farms ---------------------------------------------------------------------------------

    // farmAccounts, userFarmList, selectedFarmIndex and positionValue: in DiaryViewModel
    val refreshKey: MutableState<Int> = mutableStateOf(0)
    val elrinexRefresh: MutableState<Int> = mutableStateOf(0)

    /** Whether the month lies in the farm's current season (June to May). */
    fun isWithinFarmPeriod(year: Int, month: Int): Boolean {
        val now = java.util.Calendar.getInstance()
        val seasonStartYear = if (now.get(java.util.Calendar.MONTH) < java.util.Calendar.JUNE) now.get(java.util.Calendar.YEAR) - 1 else now.get(java.util.Calendar.YEAR)
        val index = year * 12 + (month - 1)
        val start = seasonStartYear * 12 + java.util.Calendar.JUNE
        return index in start until start + 12
    }

    // ---- documents -----------------------------------------------------------------------------

    /** The content documents (photo evidence, farm plan) of the farm in use. */
    val contentDocuments: MutableState<List<RecordPair>> = mutableStateOf(emptyList())
    @JvmField
    val contentDocumentLinks: MutableState<List<RecordPair>> = contentDocuments
    val downloadState: MutableState<Int> = mutableStateOf(0)
    /** The document link of the farm's red pages, read by refreshDocumentIdCoroutine. */
    val documentIdState: MutableState<RecordPair?> = mutableStateOf(null)
    val farmPracticeRecords: MutableState<List<RecordPair>> = mutableStateOf(emptyList())
    val photoSummaries: MutableState<List<PhotoSummary>> = mutableStateOf(emptyList())

    /** Downloads a content document's file from the org (the photo or document of a record). */
    fun downloadContentDocument(documentId: String, fileName: String): Job = viewModelScope.launch {
        downloadAttachmentTask(this@MainViewModel, photoSummaries, documentId, fileName)
        downloadState.value = downloadState.value + 1
    }
    fun downloadDocument(documentId: String, fileName: String): Job = downloadContentDocument(documentId, fileName)
    /** The seasons of the user's farms, as attachmentSyncTask last read them. */
    val farmSeasonsState: MutableState<List<RecordPair?>?> = mutableStateOf(null)

    // ---- farm environment plan actions and non-RVM treatments ----------------------------------

    val fepActions: MutableState<List<Actions>> get() = actionsState
    val fepTabIndex: MutableState<Int> = mutableStateOf(0)
    val nonRvmTreatments: MutableState<List<RecordPair>> = mutableStateOf(emptyList())

    fun loadFepActions(): Job = viewModelScope.launch { fetchActionsList(this@MainViewModel) }

    // ---- monthly numbers and hygiene checks ----------------------------------------------------

    /** The farm's monthly pages (recordsState) and, by page (MPC id), its checks done (summaryState), as the monthly list reads them. */
    val hygieneChecks: MutableState<List<RecordPair>> get() = recordsState
    @Suppress("UNCHECKED_CAST")
    val hygieneCheckCounts: MutableState<Map<String, Int>?> get() = summaryState as MutableState<Map<String, Int>?>
    val monthSummaryMap: MutableState<Map<String, Any?>> = mutableStateOf(emptyMap())
    val totalMonthMap: MutableState<Map<String, Any?>> = mutableStateOf(emptyMap())
    val predominantBreeds: MutableList<String> = mutableStateListOf()
    @JvmField var dialogTitle: String? = null
    @JvmField var checkNote: String? = null
    @JvmField var checkState: Any? = null
    @JvmField var checkSubtitle: String? = null
    @JvmField var checkLabel: String? = null

    // ---- lists the diary screens load ----------------------------------------------------------

    val screenState: MutableState<Int> = mutableStateOf(0)
    val treatmentListState: MutableState<Map<String, List<Any?>>> = mutableStateOf(emptyMap())
    @JvmField val paddocks: MutableState<List<RecordPair>> = mutableStateOf(emptyList())
    @JvmField
    val isEditing: MutableState<Boolean> = mutableStateOf(false)

    /** The prefix of the user's own preference keys (the hashed key the record jobs write under). */
    private val userKeyPrefix: String =
        kotlin.jvm.internal.k_2.F(java.security.MessageDigest.getInstance("SHA-256").digest("".toByteArray()))

    /** "<prefix>_isDataSynced": set when a record is changed on the device, cleared after a sync. */
    @JvmField
    val syncFlagPreference = app.dairy.support.DataSyncedPref(userKeyPrefix)

    /** "<prefix>_AppStartTime": when the last sync finished (Date text). */
    @JvmField
    val syncDatePreference = app.dairy.support.AppStartTimePref(userKeyPrefix)

    /** When the last sync without errors finished. */
    @JvmField
    val lastSyncDate: MutableState<java.util.Date?> = mutableStateOf(null)

    /** The text typed in the screen's input (emptied after a sync). */
    @JvmField
    val inputText: MutableState<String> = mutableStateOf("")
    val shared: MutableMap<String, Any?> = HashMap()

    // ---- MINDA import settings (online) -------------------------------------------------------

    /** The user's MINDA import settings of the farm in use, as last loaded. */
    val mindaSettings: MutableState<app.settings.UserSettings?> = mutableStateOf(null)

    /** Loads the farm's user settings (the MINDA import switches) from the local store. */
    fun loadMindaSettings(farmId: String?): Job = viewModelScope.launch {
        val settings = getDataFromLocalDB.refreshUserSettings(farmId ?: "")
        mindaSettings.value = (settings as? results.PartitionedResults)?.records?.firstOrNull()?.record as? app.settings.UserSettings
    }

    /** Copies the loaded settings into the screen's switches and date. */
    fun applyMindaSettings(
        farmId: String?,
        link: MutableState<Any?>,
        importEvents: MutableState<Boolean>,
        importAllRecords: MutableState<Boolean>,
        selectedDate: MutableState<String>,
    ) {
        val settings = mindaSettings.value ?: return
        link.value = settings
        importEvents.value = settings.ddImportEventsFromMinda == "true"
        importAllRecords.value = settings.ddMindaAllAvailableRecords != "false"
        // The org keeps the onwards date as yyyy-MM-dd; none stored keeps the screen's date (today).
        val onwards = app.util2.TreatmentFormatter.formatIsoDateSlash(settings.ddMindaOnwards)
        if (onwards.isNotEmpty()) selectedDate.value = onwards
    }

    /** Saves the MINDA import switches on the farm's user settings and sends them to the org. */
    fun saveMindaSettings(
        farmId: String?,
        link: Any?,
        importEvents: Boolean,
        importAllRecords: Boolean,
        onwards: String,
    ): Job = viewModelScope.launch {
        val current = link as? app.settings.UserSettings ?: return@launch
        val updated = app.settings.UserSettings.copy(
            current, importEvents.toString(), importAllRecords.toString(), app.util2.TreatmentFormatter.slashToDash(onwards),
            null, null, null, null, null, 1009
        )
        userSettingsEntryListRepo.saveRecordFor(current.id, updated)
        uploadLocalChanges()
    }

    // ---- non-RVM treatments ----------------------------------------------------------------------

    /** Loads the farm's non-RVM treatments (drench, teat spray, dry cow) from the local store. */
    fun loadNonRvmTreatments(): Job = viewModelScope.launch {
        val farm = farmAccounts.value.getOrNull(selectedFarmIndex.value)?.farmAspireId ?: return@launch
        val result = getDataFromLocalDB.runDorneRaDataQuery(kotlinx.coroutines.Dispatchers.IO, farm, "NonRVM", emptyList(), false)
        nonRvmTreatments.value = (result as? results.PartitionedResults)?.records ?: emptyList()
    }

    /** Deletes the treatments locally (they go from the org on the next sync up). */
    fun removeNonRvmTreatment(treatments: List<RecordPair>): Job = viewModelScope.launch {
        for (treatment in treatments) {
            dorneRaRepo.loadRecords(treatment.id)
        }
        uploadLocalChanges()
        loadNonRvmTreatments()
    }

    /** Sets the shared-all flag the screens wait for before adding records (null: leave it). */
    fun setSharedAll(value: Boolean?) {
        if (value != null) {
            prefs.PreferencesProvider.preferences().edit().putBoolean("shared_all", value).apply()
        }
    }

    // ---- monthly numbers --------------------------------------------------------------

    /** Keeps the season page's loads and saves from overlapping. */
    val mutex: kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()

    /** What refreshRecordingList reads again after a save: the season's key, its month and the dispatcher. */
    val recordingListKey: String get() = fdrIdOf(fdrAspireId, fdrSeason)
    val recordingListFilter: app.calendar.MonthCategory get() = fdrMonth
    val recordingListScope: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    /**
     * MNActivity's start: reads the season (label "yyyy-yyyy") of the farm whose Aspire id is
     * checkNote for month (e.g. "JULY"); season is the season's number (1 current, 2 previous).
     * The activity's own view model first takes the user's farms from the store, with that farm
     * selected (the farms are shown only with it, as the season screens read the selected one).
     */
    fun loadSeasonData(seasonLabel: String, month: String, season: Any?): Job = viewModelScope.launch {
        if (farmAccounts.value.isEmpty()) {
            val farms = mutableStateOf<List<IndividualRelationshipRecord>>(emptyList())
            @Suppress("UNCHECKED_CAST")
            getDataFromLocalDB.getFarmsWithoutGroupingFromSmartStore(kotlinx.coroutines.Dispatchers.IO, farms as k0.a1_2<Any?>, false)
            val selected = farms.value.indexOfFirst { it.farmAspireId == checkNote }
            if (selected >= 0) {
                selectedFarmIndex.value = selected
                farmAccounts.value = farms.value
            }
        }
        loadFdrSeason(checkNote ?: "", seasonLabel, month).join()
    }

    /** A new FDR page for the season being edited (savedKey: the category that is saved first). */
    fun buildRecordingPage(savedKey: String): app.syvano.RecordingPage {
        val farm = farmAccounts.value.firstOrNull { it.farmAspireId == fdrAspireId }
        return RecordingPage(
            pageName = "Farm Dairy Records $fdrSeason",
            dataSourceVersion = sourceVersion,
            farm = farm?.farmId,
            aspireId = fdrAspireId,
            fdrId = fdrIdOf(fdrAspireId, fdrSeason),
            farmSeasonName = fdrSeason,
            recordTypeDeveloperName = "FDR",
            fdrPageStatus = "In Progress",
            lastUpdated = app.util2.TreatmentFormatter.currentIsoTimestamp2(),
        )
    }

    /**
     * The stored FDR page with page's FDR id, made on the device first when there is none: whether
     * it was made, its Id and the page.
     */
    suspend fun getRecordingPage(page: app.syvano.RecordingPage): Triple<Boolean, String, app.syvano.RecordingPage> {
        val stored = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { storedRecordsOf(recordingRepo) }
            .firstOrNull { (it.record as app.syvano.RecordingPage).fdrId == page.fdrId }
        if (stored != null) return Triple(false, stored.id, stored.record as app.syvano.RecordingPage)
        val saved = recordingRepo.saveRecord(page)
        return Triple(true, saved.id, saved.record as app.syvano.RecordingPage)
    }

    /**
     * Writes the category savedKey of the selected month from the season's overview into its
     * entries (one a unit; for animals one a mob), then sends the local changes up.
     */
    suspend fun syncSeasonRecording(savedKey: String, season: app.fdr.SeasonData?) {
        val structure = season?.selectedMonthData?.data?.get(savedKey) as app.fdr.StructureData? ?: return
        val fdrId = season.fdrId ?: return
        val stored = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { storedRecordsOf(recordingEntryRepo) }
            .filter { (it.record as app.dornera.ui.RecordingPageEntry).fdrId == fdrId }
        val month = fdrMonth

        suspend fun write(entryId: String, unit: String, value: Int?, breed: String? = null, other: String? = null) {
            val pair = stored.firstOrNull { (it.record as app.dornera.ui.RecordingPageEntry).entryId == entryId }
            if (pair != null) {
                val entry = pair.record as app.dornera.ui.RecordingPageEntry
                app.fdr.FdrMonthValues.setMonthValue(month, entry, value)
                if (breed != null) entry.fdrPredominantBreed = breed
                if (other != null) entry.fdrPredominantBreedOther = other
                recordingEntryRepo.saveRecordFor(pair.id, entry)
            } else if (value != null) {
                val entry = app.dornera.ui.RecordingPageEntry(
                    null, null, sourceVersion, null, app.util2.TreatmentFormatter.currentIsoTimestamp2(), savedKey, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, entryId, null, null, null, null, null, null, null,
                    "FDR", savedKey, unit, breed, other, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, fdrId
                )
                app.fdr.FdrMonthValues.setMonthValue(month, entry, value)
                recordingEntryRepo.saveRecord(entry)
            }
        }

        write("${fdrId}_${savedKey}_Used", "Used", structure.status)
        if (structure.days != null || structure.hours != null || structure.percentage != null ||
            stored.any { (it.record as app.dornera.ui.RecordingPageEntry).entryId == "${fdrId}_${savedKey}_Days" }
        ) {
            write("${fdrId}_${savedKey}_Days", "Days", structure.days)
            write("${fdrId}_${savedKey}_Hours", "Hours", structure.hours)
            write("${fdrId}_${savedKey}_Percentage", "Percentage", structure.percentage)
        }
        val kept = HashSet<String>()
        for (breed in structure.breeds.orEmpty()) {
            breed as app.fdr.FdrBreed
            val entryId = entryIdOfMob(breed.id) ?: breed.externalId?.takeIf { it.isNotEmpty() } ?: "${fdrId}_${savedKey}_${breed.id}"
            kept.add(entryId)
            write(entryId, "Number", breed.noOfAnimals, breed.breed ?: "", breed.otherDesc ?: "")
        }
        // the mobs taken off the list keep no number for the month
        for (pair in stored) {
            val entry = pair.record as app.dornera.ui.RecordingPageEntry
            if (entry.fdrCategory == savedKey && entry.fdrUnit == "Number" && entry.entryId !in kept &&
                app.dornera.ui.RecordingPageEntry.getMonthValue(month, entry) != null
            ) {
                write(entry.entryId ?: continue, "Number", null)
            }
        }
        uploadLocalChanges()
    }

    /** Reads the season (key, month) again into seasonData. */
    suspend fun refreshRecordingList(key: String, month: app.calendar.MonthCategory, dispatcher: kotlinx.coroutines.CoroutineDispatcher) {
        val data = kotlinx.coroutines.withContext(dispatcher) { readFdrSeason(fdrAspireId, fdrSeason, month) }
        if (data.fdrId == key) seasonData.value = data
    }

    /** Reports a failed save of the monthly numbers. */
    fun handleError(e: Exception) {
        app.rollbar.ErrorReporter.getInstance().log(com.rollbar.api.payload.data.Level.ERROR, "Monthly numbers not saved - " + e.message, e, null)
    }

    /**
     * Reads both seasons of the selected farm (labels: current, previous) into their months'
     * overviews: monthSummaryMap (current season) and totalMonthMap (previous), keyed by month name.
     */
    fun resetAndLoad(seasons: Pair<String, String>): Job = viewModelScope.launch {
        val farm = farmAccounts.value.getOrNull(selectedFarmIndex.value) ?: return@launch
        val aspireId = farm.farmAspireId ?: return@launch
        for ((label, target) in listOf(seasons.first to monthSummaryMap, seasons.second to totalMonthMap)) {
            val season = readFdrSeason(aspireId, label, fdrMonth)
            val months = LinkedHashMap<String, Any?>()
            for (month in app.calendar.MonthCategory.getMonths(label == seasons.first)) {
                month as app.calendar.MonthCategory
                months[month.name] = monthOverview(season.recordingsEntries.map { it as RecordPair }, month)
            }
            target.value = months
        }
    }

    /** Puts the season's FDR page state ("Not started" without a page) into state. */
    fun updateSeasonStatus(state: MutableState<String>, seasonLabel: String): Job = viewModelScope.launch {
        val farm = farmAccounts.value.getOrNull(selectedFarmIndex.value) ?: return@launch
        val fdrId = fdrIdOf(farm.farmAspireId ?: "", seasonLabel)
        val page = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { storedRecordsOf(recordingRepo) }
            .map { it.record as app.syvano.RecordingPage }.firstOrNull { it.fdrId == fdrId }
        state.value = page?.fdrPageStatus ?: "Not started"
    }

    /** Whether the current and the previous season take entries (the previous one while the FDR season is open). */
    fun checkSeasonRange(): Pair<Boolean, Boolean> = Pair(
        true,
        com.application.dairy.diary.MainApplication.appContext.resources.getBoolean(com.fonterra.dairydiary.beta1.R.bool.is_fdr_season)
    )

    /** Whether the monthly numbers' dialog is shown. */
    val isDialogVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The active and ongoing answers ("true"/"false") of the status being edited. */
    val activeFlag: MutableState<String> = mutableStateOf("false")
    val ongoingFlag: MutableState<String> = mutableStateOf("false")

    /** The statuses kept for the categories, by type, while the monthly numbers are edited. */
    val statusRecords: MutableState<Map<String, records.StatusRecord>> = mutableStateOf(emptyMap())

    /** Keeps a category's status, then runs onSaved and onDone. */
    fun saveRecord(record: records.StatusRecord, type: String, onSaved: () -> Unit, onDone: () -> Unit) {
        statusRecords.value = statusRecords.value + (type to record)
        onSaved()
        onDone()
    }

    /**
     * Submits the season being edited: its FDR page is marked Submitted, by name (with role when
     * given) at this time, and sent up; then onDone runs on the main thread.
     */
    fun submit(name: String?, role: String?, onDone: () -> Unit): Job = viewModelScope.launch {
        val season = seasonData.value
        if (season != null) {
            val (_, id, page) = getRecordingPage(season.recordingPage ?: buildRecordingPage(""))
            page.submittedBy = listOfNotNull(name?.takeIf { it.isNotBlank() }, role?.takeIf { it.isNotBlank() }?.let { "($it)" })
                .joinToString(" ").ifEmpty { userAccount?.username ?: "" }
            page.submittedDate = app.util2.TreatmentFormatter.currentIsoTimestamp2()
            recordingRepo.saveRecordFor(id, withPageStatus(page, "Submitted"))
            uploadLocalChanges()
            refreshRecordingList(recordingListKey, recordingListFilter, recordingListScope)
        }
        onDone()
    }

    /** The status line (ShowBlankStatusCoroutine and ShowSyncingCoroutine write it). */
    @JvmField val statusMessage: MutableState<String> = mutableStateOf("")
    @JvmField val statusVisible: MutableState<Boolean> = mutableStateOf(false)

    /** RefreshAllDataTask's steps: the blank status line (on Main), then the editing state reset (on IO). */
    fun showBlankStatus() { ShowBlankStatusCoroutine(this, null).invokeSuspend(Unit) }
    fun clearState() { ClearStateCoroutine(this, null, null).invokeSuspend(Unit) }

    // A farm's notification settings (ElrinexSettingsFilter loads them, SaveSettingsAction saves them)

    /** The farm's notification flags as "true"/"false": the monthly hygiene check, give-dose reminders, overdue animals to return. */
    val monthlyHygieneCheck: MutableState<String> = mutableStateOf("false")
    val giveDose: MutableState<String> = mutableStateOf("false")
    val overdueAnimalsToReturn: MutableState<String> = mutableStateOf("false")

    /**
     * Saves the farm's user settings (its notification flags) and sends them to the org: settings
     * not stored yet (no Id) become a new User_Setting__c record of the farm.
     */
    fun saveNotificationSettings(settings: app.settings.UserSettings, farmId: String): Job = viewModelScope.launch {
        if (settings.id.isNullOrEmpty()) {
            settings.farm = farmId
            userSettingsEntryListRepo.saveRecord(settings)
        } else {
            userSettingsEntryListRepo.saveRecordFor(settings.id, settings)
        }
        uploadLocalChanges()
    }

    // The farms as ResetSelectionCoroutine reads them (the same state as farmAccounts; the farm pick)
    @JvmField
    val entries: MutableState<List<IndividualRelationshipRecord>> = farmAccounts

    // What the feedback case names (ActionLambda kind 10): the last sync and the rest
    // client (getRestClient) of the signed-in user
    val lastDataSyncDate: MutableState<java.util.Date?> get() = lastSyncDate
    val restClientProvider: RestClientHolder get() = RestClientHolder(getRestClient())

    /** The signed-in user's rest client, as the feedback case reads its user name and instance. */
    class RestClientHolder(@JvmField val restClient: RestClient)

    // The diary home's "Last Sync:" row (SyncFooterContent kind 1): syncing while a sync
    // runs, the time of the last one, and whether the row hides its progress
    val isSyncing: MutableState<Boolean> get() = isLoading
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val lastSyncTime: MutableState<java.util.Date?> get() = lastSyncDate
    val hideSyncProgress: MutableState<Boolean> = mutableStateOf(false)

    // ---- removing a treatment record ------------------------------------------

    /** The record types the treatment lists show: "General", or the whole-herd list's types. */
    val treatmentFilter: MutableState<String> = mutableStateOf("General")

    /** Shows the lists of [filter] and has them load again. */
    fun updateFilter(filter: String) {
        treatmentFilter.value = filter
        refreshKey.value = refreshKey.value + 1
    }

    /**
     * The "Remove Treatment" dialog's confirm: the record's diagnosis and treatments are saved
     * inactive (TreatmentSyncTask), then sent up, and the lists load again.
     */
    fun removeTreatment(model: app.sync3.AllTreatmentModel): Job = viewModelScope.launch {
        val treatments = model.atDosePair.map { it.first }
        val wholeHerdTypes = listOf("Drench", "Dry Cow Treatment", "Vaccine", "WHT")
        val isDryCow = treatments.any { (it.record as? app.syvano.DorneRa)?.recordTypeName in wholeHerdTypes }
        TreatmentSyncTask(model.diagnostics, treatments, isDryCow, this@MainViewModel)()
        uploadLocalChanges()
        refresh()
    }

    /** The sick and diseased record its screen shows (its diagnosis), which OsamActivityLauncher edits or treats. */
    val osamRecords: MutableState<List<RecordPair>> = mutableStateOf(emptyList())

    // ---- another outcome of a sick animal (syncPendingRecords) -------------------

    /** The diagnosis of the sick record whose outcome is recorded (null: only its treatments are saved). */
    val _currentRecord: MutableState<app.parsing.RecordPair?> = mutableStateOf(null)

    /** The record type a new diagnosis is built with when there is no current one (null: none is built). */
    var treatmentKey: String? = null

    /**
     * The fate of animal form's save: the outcome, its description, the outcome date (dd/MM/yyyy) and
     * the animal's age go onto the treatments it was opened for (the selection, else the records
     * setSeasonFilter handed over), saved locally as SaveOutcomeCoroutine does, then sent up. The form
     * has no reason or comment (it passes "").
     */
    fun insertTreatmentOutComeDetailTempTableMainEntry(
        outcome: String, detail: String, reason: String, comment: String, date: String, ageOfAnimal: String,
    ): Job {
        val records = selectedItems.value.filterIsInstance<RecordPair>()
            .ifEmpty { seasonList.value.orEmpty().filterIsInstance<RecordPair>() }
        return viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            SaveOutcomeCoroutine(this@MainViewModel, records, "local", ageOfAnimal, outcome, date, detail).invoke(this)
            refreshAfterSave()
        }
    }

    // ---- the farm's custom products (My Farm, custom_product_list) -------------------

    /** The farm list as the My Farm loaders read it (the same state as farmAccounts). */
    val products: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts

    /** The selected farm's active custom products, as the products screen lists them. */
    val customProductsState: MutableState<List<app.melvomex.AgriculturalProduct>> = mutableStateOf(emptyList())

    // ---- what the main activity's observers hear once the session's first sync is done --

    /** The farms, and the farm a push or link opened the activity for, under selectFarmCoroutine's names. */
    val individuals: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts
    var pendingFarmAspireId: String?
        get() = pendingFarmId
        set(value) { pendingFarmId = value }

    /** Set once the session's farm is chosen (selectFarmCoroutine). */
    val isFarmSelectionDone: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The first sync is done and the farms are loaded: the session's farm is chosen
     * (selectFarmCoroutine: the farm a push or link opened the activity for, by its Aspire id).
     * Opened for a farm, the push is then handled (reportEvents); else, while no farm has been
     * picked yet (isFarmsSelected) and there is more than one, the farm list opens (farmEvents).
     */
    suspend fun onSessionSynced() {
        val openedForFarm = !pendingFarmId.isNullOrEmpty()
        selectFarmCoroutine(this)
        if (openedForFarm) {
            notificationFlag.value = "true"
        } else if (isFarmsSelected.value && farmAccounts.value.size > 1) {
            openFarmsFlag.value = "true"
            farmEventsData.value = "true"
        }
    }

    // ---- paddock notes (ELRINEX_ADD_NOTE, elrinexHistorySync) -------------------------

    /** The selected farm under the name the note save reads it by. */
    val selectedIndividualIndex: MutableState<Int> get() = selectedFarmIndex

    /**
     * The paddock's applications and notes (by its id or external GUID), newest first: the history
     * screen lists them and a repeat from the history opens the latest in the land application form.
     */
    suspend fun getElrinexHistory(elrinexId: String?, externalGuid: String): List<com.application.dairy.diary.elrinex.model.ElrinexHistoryModel> {
        val farm = farmAccounts.value.getOrNull(selectedFarmIndex.value)?.farmAspireId ?: return emptyList()
        val ranges = userAccessStartDates.value[farm] ?: emptyList()
        val (rows) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            app.sync3.ElrinexHistoryQuery(farm, ranges, externalGuid, elrinexId.orEmpty(), getDataFromLocalDB).load()
        }
        return rows.filterIsInstance<com.application.dairy.diary.elrinex.model.ElrinexHistoryModel>().sortedByDescending { it.strActual }
    }

    // ---- removing photo evidence (ActionLambda kind 9, DocumentCleanupSync) ---------

    // treatmentRecords, the records a list action works on (a removed photo evidence's document links): in DiaryViewModel

    /** The treatment records a list's filter leaves (empty: no filter, the actions take all of treatmentRecords). */
    val filteredTreatmentRecords: MutableState<List<app.parsing.RecordPair>> = mutableStateOf(emptyList())

    /** The photo evidence's document links (ContentDocumentLinkForPE). */
    val contentDocumentRepo: app.pridemex.ContentDocumentSyncAdapter get() = photoEvidenceDocumentRepo

    /**
     * The links of one photo evidence into treatmentRecords: those carrying its docket's source system
     * id (the links saved on the device) or linked to the docket's Salesforce id.
     */
    fun loadDocumentRecords(repo: com.application.dairy.diary.login.repo.GetDataFromLocalDB, externalId: String, evidenceId: String) {
        treatmentRecords.value = storedRecordsOf(contentDocumentRepo).filter {
            val link = it.record as app.dornera.ui.ContentDocumentLinkRecord
            (externalId.isNotEmpty() && link.filePath == externalId) || (evidenceId.isNotEmpty() && link.linkedEntityId == evidenceId)
        }
    }

    /** After a removal: the changes go up and the screens load again (as after a note is saved). */
    suspend fun refreshData() = refreshAfterSave()

    /** Where the FEP action's completion came from ("Other" when its form is cancelled). */
    val pendingSource: MutableState<String> = mutableStateOf("")

    /** After a note is saved: the local changes go up and the screens that list the history load again. */
    suspend fun refreshAfterSave() {
        uploadLocalChanges()
        refreshTrigger.value++
    }

    // ---- the add-record sheet's waiting adds ----------------------------------------

    /**
     * The adds of the add-record sheet that wait for the records to be refreshed
     * (app.auth.FarmActivityLauncher queues them while "shared_all" is not set), one a code, in the
     * order they were made. When they run comes from who writes the flag: it is set true only when a
     * refresh has ended (checkConnectivityAndRefresh after its three refresh steps, online: the session's initSync;
     * setSharedAll), DDLoginActivity clears it at sign-in, and the screens (HygieneCheckDetail, the
     * SharedAll* loaders) read it as "the records are refreshed". So the waiting adds run as soon as
     * the flag turns true.
     */
    private val pendingActions = LinkedHashMap<Int, app.background.ComposeUpdateAction>()
    private var sharedAllListener: android.content.SharedPreferences.OnSharedPreferenceChangeListener? = null

    fun enqueueAction(action: app.background.ComposeUpdateAction) {
        pendingActions.remove(action.code)
        pendingActions[action.code] = action
        if (sharedAllListener == null) {
            val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                if (key == "shared_all" && preferences.getBoolean(key, false)) runPendingActions()
            }
            sharedAllListener = listener
            prefs.PreferencesProvider.preferences().registerOnSharedPreferenceChangeListener(listener)
        }
    }

    private fun runPendingActions() {
        val waiting = pendingActions.values.toList()
        pendingActions.clear()
        waiting.forEach { it() }
    }

    override fun onCleared() {
        sharedAllListener?.let { prefs.PreferencesProvider.preferences().unregisterOnSharedPreferenceChangeListener(it) }
        super.onCleared()
    }

    // The plain flags the small Java blocks write (ClearFlagCoroutine/SetFlagTrueCoroutine2,
    // SetAlternateFlagCoroutine, SetFlagOn/OffCoroutine, Enable/DisableFlag(Alt)Coroutine around the reports'
    // totals load) and the entry detail CopyStateValueCoroutine copies in
    @JvmField val flag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val alternateFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isFlagSet: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val loadingState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val entryDetail: MutableState<Any?> = mutableStateOf(null)

    // Members the app.sync4 files call (plain forms, from their callers)
    /** The diagnosis DiagnosticsRefresher reads back from the store (the recently treated one). */
    val recentlyTreatedState: MutableState<RecordPair?> get() = selectedRecord
    /** The feed documents (Sales_Document__c) fetchFeedDocuments reads for the selected date. */
    val selectedFarmId: k0.a1_2<Any?> = com.bumptech.glide.e_2.X<Any?>(emptyList<RecordPair>())
    /** Cleared by NetworkErrorHandler when a coroutine fails with no connection. */
    val isNetworkAvailable: MutableState<Boolean> = mutableStateOf(true)
    /** After an agrichemical is saved (syncAgriChemicalsJob): as after a note is saved. */
    suspend fun reloadAfterSave() = refreshAfterSave()
    /** The background sync (syncLaunchCoroutine): every repository down, then the local changes up. */
    suspend fun runBackgroundSync() = syncAll(false)
    /** A downloaded file's text (DownloadFileCoroutine). */
    @JvmField val fileContent: MutableState<String> = mutableStateOf("")
    /** The four labelled entries UpdateStringStateCoroutine sets: (label, entryDetail) pairs. */
    @JvmField val firstEntry: k0.a1_2<cq.g_2> = com.bumptech.glide.e_2.X(cq.g_2("", null))
    @JvmField val secondEntry: k0.a1_2<cq.g_2> = com.bumptech.glide.e_2.X(cq.g_2("", null))
    @JvmField val thirdEntry: k0.a1_2<cq.g_2> = com.bumptech.glide.e_2.X(cq.g_2("", null))
    @JvmField val fourthEntry: k0.a1_2<cq.g_2> = com.bumptech.glide.e_2.X(cq.g_2("", null))
    /** The farm's season record (refreshFarmSeasonCoroutine), the farm's monthly pages (refreshRecordsListCoroutine: recordsState). */
    val farmSeasonState: MutableState<RecordPair?> = mutableStateOf(null)
    val recordsListState: MutableState<List<RecordPair>> get() = recordsState
    /** The farms' settings records refreshFarmSettings reloads. */
    val farmSettings: MutableState<ArrayList<RecordPair>?> = mutableStateOf(null)
    /** The dose numbers doseNumberTask reads for the protocol's labels. */
    val doseNumberDataState: k0.a1_2<Any?> = com.bumptech.glide.e_2.X<Any?>(null)
    /** The sick and mortality records SickMortalityLoader reads; its map is the farms' access dates. */
    val sickMortalityState: MutableState<Any?> = mutableStateOf(null)
    val sickMortalityMap get() = accessStartDates
    /** The selected farm's season record read again (refreshSeasonTask): refreshFarmSeasonCoroutine. */
    suspend fun refreshSeason() = refreshFarmSeasonCoroutine(getDataFromLocalDB, this)
    /** The season record createEditFdrTask reads for the form. */
    val createEditFdrState: MutableState<Any?> = mutableStateOf(null)
    /** After a custom product is removed (AgriProductSyncTask): as after a note is saved. */
    suspend fun reload() = refreshAfterSave()
    /** recordPageEntryTask: the farm's recording page entries (of the page filtered on), as pageEntries. */
    @Suppress("UNCHECKED_CAST")
    val recordPageEntriesState: MutableState<List<RecordPair?>?> get() = pageEntries as MutableState<List<RecordPair?>?>
    val individualRelationships: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts
    val recordPageFilter: MutableState<String> get() = filterText
    /** refreshPhotoDocumentId: the record's photo document links (contentDocumentLinks, as PhotoSummaryLoader reads them). */
    @Suppress("UNCHECKED_CAST")
    val photoDocumentState: MutableState<ArrayList<RecordPair>?> get() = contentDocuments as MutableState<ArrayList<RecordPair>?>
    /** The farms refreshPhotoDocumentId reads the selected one's Aspire id from (farmAccounts). */
    val individualLiveData: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts
    /** The visible farms screen's entries under the name refreshFarmSettingsEntries reads (the same state as visibleFarms). */
    val farmSettingsEntries: MutableState<ArrayList<com.application.dairy.diary.settings.VisibleFarms>> get() = visibleFarms
    /** The session's REST client (unitValue; the main activity sets it once signed in). */
    fun getScopeHolder(): CoroutineScopeHolder = unitValue!!
    /** recordingState: getRecordingPage's first value for the page it read (whether it was made on the device first). */
    val recordingRecord: MutableState<Boolean?> = mutableStateOf(null)
    /** ToDoListSyncCoroutine: the selected farm's to-do records ("Today" and "Upcoming"), as getToDoListFromSmartStore fills them. */
    private val toDoListRecords: MutableState<HashMap<String, List<Any>>?> = mutableStateOf(null)
    fun getToDoListState(): MutableState<HashMap<String, List<Any>>?> = toDoListRecords
    /** The user's access periods by farm (accessStartDates) that the to-do list is read within. */
    fun getTreatmentMap() = accessStartDates
    /** LoadAllDataTask: a failed save of the monthly numbers is reported as handleError reports it. */
    fun reportError(e: Exception) = handleError(e)

    companion object {
        /** A downloaded document's file (in the app's document folder, where downloads are saved), or null when it is not there. */
        @JvmStatic
        fun findDocumentFile(fileName: String): java.io.File? {
            val context = app.util.AppContextProvider.getAppContext()
            return java.io.File(java.io.File(context.filesDir, context.getString(com.fonterra.dairydiary.beta1.R.string.app_name)), fileName).takeIf { it.isFile }
        }

        /**
         * The text of a response body in the given charset (UTF-8 when null); null when there is no
         * stream or it cannot be read (fileId names the file in the log).
         */
        @JvmStatic
        fun readStream(stream: java.io.InputStream?, encoding: String?, fileId: String?): String? {
            if (stream == null) return null
            return try {
                stream.use { String(it.readBytes(), charset(encoding ?: "UTF-8")) }
            } catch (e: Exception) {
                android.util.Log.e("MainViewModel", "readStream ${fileId ?: ""}", e)
                null
            }
        }
    }

    // ---- the whole-herd list's record ids (wholeherdtreatment.presentation.BuildTreatmentPairs) ----

    // treatmentIdPairs: in DiaryViewModel (herd block)

    fun updateRecordPairs(pairs: List<Pair<String?, String?>>) {
        treatmentIdPairs.value = pairs
    }

    // ---- the elrinex screens' loaders (FeedDocketsLoader, LastSelectedTabLoader) ----------------

    /** The feed documents (selectedFarmId, fetchFeedDocuments') under the name FeedDocketsLoader reads them by. */
    @JvmField val feedDocumentPairs: k0.a1_2<Any?> = selectedFarmId

    /** The Records section a paddock's history row opens (ElrinexOpenLambda): the records' treatment type. */
    val reportType: MutableState<Int> get() = treatmentType

    /** The lines of the feed docket being opened (ElrinexOpenLambda clears them before opening one). */
    val feedDockets: MutableState<List<com.application.dairy.diary.elrinex.presentation.FeedDocket>> = mutableStateOf(emptyList())

    /** The My Farm tab last picked, as LastSelectedTabLoader reads it back ("last_selected_my_farm_tab"). */
    @JvmField val lastSelectedTab: MutableState<Int> = mutableStateOf(0)

    /**
     * The navigation and selection the back and reset actions drop when they leave a screen
     * (login.presentation.NavigateBackAction, elrinex.presentation.NavigateAfterResetAction); nothing reads them yet.
     */
    var navHostController: Any? = null
    var navController: Any? = null
    var selection: Any? = null
    var selectionDetail: Any? = null

    // items, loadScreen(), openRecord(), refresh(): in DiaryViewModel (herd block)

    // ---- the land application summary's record (LandApplicationDataCoroutine loads it on start) ----

    /** The land application the summary's observer loaded by its External_GUID__c (a LandApplication). */
    val landApplicationState: k0.a1_2<Any?> = com.bumptech.glide.e_2.X<Any?>(null)

    /**
     * The paddock list (paddocks) as elrinex.presentation.ResumeObserver empties it on resume before it
     * asks for it again (refreshPaddocks: the paddocks screen's load is keyed on elrinexRefresh).
     */
    @Suppress("UNCHECKED_CAST")
    val elrinexList: MutableState<List<*>> get() = paddocks as MutableState<List<*>>
    fun refreshPaddocks() {
        elrinexRefresh.value++
    }

    /**
     * The paddock records (paddocks) under the names elrinex.presentation.ElrinexListSync mirrors
     * them by: the list it checks, and the list shown (no filter narrows the paddock list, so the same state).
     */
    @JvmField val elrinexItems: MutableState<List<RecordPair>> = paddocks
    @JvmField val displayedElrinexItems: MutableState<List<RecordPair>> = paddocks

    // Members the app.sync4 files call
    /** The connection flag (isNetworkAvailable) under the name AuthCheckCoroutine mirrors connectivity into. */
    @JvmField val isConnected: MutableState<Boolean> = isNetworkAvailable
    /** The org's banner (BannerRepository.fetchBanner, through updateState); null while none is fetched. */
    val statusState: MutableState<app.banner.ApplicationDetails?> = mutableStateOf(null)
    /** The report job ReportLauncher runs (RestartSyncJobCoroutine cancels it before launching the next), and its lock. */
    @JvmField val syncMutex = kotlinx.coroutines.sync.j_2()
    @JvmField var syncJob: kotlinx.coroutines.a1_2? = null
    /** The farms refreshSummaryPage reads the selected one from (farmAccounts). */
    val records: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts
    /** refreshRecordPageEntriesCoroutine: whether a page was read, the farms kept and the pages complete. */
    val recordPageState: MutableState<Boolean?> = mutableStateOf(null)
    val recordPageOffset: MutableState<Int?> = mutableStateOf(null)
    val recordPageLimit: MutableState<Int?> = mutableStateOf(null)
}
