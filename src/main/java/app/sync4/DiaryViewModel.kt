package app.sync4

import app.dornera.ui.IndividualRelationshipRecord
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pridemex.ContentDocumentSyncAdapter
import app.pridemex.SalesDocumentSyncAdapter
import app.sync.CaseSyncWorker
import app.sync.UserSettingSyncWorker
import app.sync2.AgriculturalApplicationMetaSync
import app.sync2.AgriculturalProductSync
import app.sync2.ApplicationToBlockSync
import app.sync2.MelvoMexApplicationSync
import app.sync2.ProductApplicationSync
import app.parsing.RecordPair
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import app.sync3.ActionsSync
import app.sync3.BlockSync
import app.sync3.ContentDocumentLinkFspSync
import app.sync3.NetworkSyncWorker
import app.sync3.SObjectSyncableRepo
import app.sync3.SyncDownTask
import app.sync3.SyncErrorUploader
import app.sync3.TreatmentDoseSync
import app.sync5.ContentDocumentLinkSync
import app.sync5.DorneRaMetaSync
import app.sync5.FarmSeasonSync
import app.sync5.FarmSeasonTpaSync
import app.sync5.RecordingPageEntrySync
import app.sync5.RecordingPageSync
import app.sync5.RecordingPageTpaSync
import app.sync5.SalesDocumentMetaSync
import app.sync5.SyvaNo
import app.syvano.DiagnosisSync
import app.syvano.MindaTreatmentSync
import app.syvano.TreatmentSync
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import io.UserAccountRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sync.SyncSession

/**
 * The view model the diary's record screens share (treatments, land applications, paddocks,
 * photo evidence, monthly checks): the signed-in user's repositories and the screens' state.
 * MainViewModel, the main screen's view model, is one too, so the main screen hands itself to
 * the record screens.
 */
open class DiaryViewModel : ViewModel() {

    /** The signed-in user whose store the repositories use. */
    lateinit var userAccountRepo: UserAccountRepo

    // ---- repositories: one soup each, synced with the org through its named syncs ---------------
    lateinit var farmsRepo: SyvaNo
    lateinit var userSettingsEntryListRepo: UserSettingSyncWorker
    lateinit var dorneRaRepo: TreatmentSync
    lateinit var mindaTreatmentRepo: MindaTreatmentSync
    lateinit var diagnosticsRepo: DiagnosisSync
    lateinit var treatmentDoseRepo: TreatmentDoseSync
    lateinit var treatmentRecordRepo: app.sync3.TreatmentRecordSync
    lateinit var farmsSeason: FarmSeasonSync
    lateinit var recordingRepo: RecordingPageSync
    lateinit var recordingEntryRepo: RecordingPageEntrySync
    lateinit var agriProductsRepo: AgriculturalProductSync
    lateinit var melvoMexRepo: MelvoMexApplicationSync
    lateinit var applicationProductRepo: ProductApplicationSync
    lateinit var applicationPaddocksRepo: ApplicationToBlockSync
    lateinit var elrinexEntryListRepo: BlockSync
    lateinit var salesDocumentRepo: SalesDocumentSyncAdapter
    lateinit var salesDocumentItemRepo: app.pridemex.SalesDocumentItemSyncAdapter
    lateinit var DocumentIdRepo: ContentDocumentLinkSync
    lateinit var photoEvidenceDocumentRepo: ContentDocumentSyncAdapter
    lateinit var farmSourcePlanDocumentRepo: ContentDocumentLinkFspSync
    lateinit var caseRepoEntryListRepo: CaseSyncWorker
    lateinit var ActionsRepoEntryList: ActionsSync
    lateinit var pickListRepo: DorneRaMetaSync
    lateinit var agriculturalMetaRepo: AgriculturalApplicationMetaSync
    lateinit var salesDocumentMetaRepo: SalesDocumentMetaSync
    lateinit var syncErrorsRepo: SyncSession

    // The repositories of the farms the user reaches through a third party (TPA): the same soups,
    // some with their own sync down.
    lateinit var recordingRepoTPA: RecordingPageTpaSync
    lateinit var farmsSeasonTPA: FarmSeasonTpaSync
    lateinit var recordingEntryRepoTPA: RecordingPageEntrySync
    lateinit var dorneRaRepoTPA: TreatmentSync
    lateinit var diagnosticsRepoTPA: DiagnosisSync
    lateinit var treatmentDoseRepoTPA: TreatmentDoseSync
    lateinit var elrinexEntryListRepoTPA: BlockSync
    lateinit var melvoMexRepoTPA: MelvoMexApplicationSync
    lateinit var applicationProductRepoTPA: ProductApplicationSync
    lateinit var applicationPaddocksRepoTPA: ApplicationToBlockSync
    lateinit var agriProductsRepoTPA: AgriculturalProductSync
    lateinit var salesDocumentListRepoTPA: SalesDocumentSyncAdapter
    lateinit var SalesDocumentRepoItemTPA: app.pridemex.SalesDocumentItemSyncAdapter
    lateinit var userSettingsEntryListRepoTPA: UserSettingSyncWorker
    lateinit var ActionsRepoEntryListTPA: ActionsSync

    /** The diagnoses repository under the other names the screens use. */
    val diagnosticsListRepo: DiagnosisSync get() = diagnosticsRepo
    val applcationBlockRepo: ApplicationToBlockSync get() = applicationPaddocksRepo
    val salesDocumentListRepo: SalesDocumentSyncAdapter get() = salesDocumentRepo

    /** Whether the repositories of a user are set up. */
    val hasRepositories: Boolean get() = this::userAccountRepo.isInitialized

    /**
     * Sets up the user's repositories (the first one built registers the soups and syncs of the
     * user's store from the app's configuration).
     */
    open fun initRepositories(user: UserAccountRepo) {
        userAccountRepo = user
        farmsRepo = SyvaNo(user)
        userSettingsEntryListRepo = UserSettingSyncWorker(user)
        dorneRaRepo = TreatmentSync(user)
        mindaTreatmentRepo = MindaTreatmentSync(user)
        diagnosticsRepo = DiagnosisSync(user)
        treatmentDoseRepo = TreatmentDoseSync(user)
        treatmentRecordRepo = app.sync3.TreatmentRecordSync(user)
        farmsSeason = FarmSeasonSync(user)
        recordingRepo = RecordingPageSync(user)
        recordingEntryRepo = RecordingPageEntrySync(user)
        agriProductsRepo = AgriculturalProductSync(user)
        melvoMexRepo = MelvoMexApplicationSync(user)
        applicationProductRepo = ProductApplicationSync(user)
        applicationPaddocksRepo = ApplicationToBlockSync(user)
        elrinexEntryListRepo = BlockSync(user)
        salesDocumentRepo = SalesDocumentSyncAdapter(user)
        salesDocumentItemRepo = app.pridemex.SalesDocumentItemSyncAdapter(user)
        DocumentIdRepo = ContentDocumentLinkSync(user)
        photoEvidenceDocumentRepo = ContentDocumentSyncAdapter(user)
        farmSourcePlanDocumentRepo = ContentDocumentLinkFspSync(user)
        caseRepoEntryListRepo = CaseSyncWorker(user)
        ActionsRepoEntryList = ActionsSync(user)
        pickListRepo = DorneRaMetaSync(user)
        agriculturalMetaRepo = AgriculturalApplicationMetaSync(user)
        salesDocumentMetaRepo = SalesDocumentMetaSync(user)
        syncErrorsRepo = SyncSession(user)
        recordingRepoTPA = RecordingPageTpaSync(user)
        farmsSeasonTPA = FarmSeasonTpaSync(user)
        recordingEntryRepoTPA = RecordingPageEntrySync(user)
        dorneRaRepoTPA = TreatmentSync(user)
        diagnosticsRepoTPA = DiagnosisSync(user)
        treatmentDoseRepoTPA = TreatmentDoseSync(user)
        elrinexEntryListRepoTPA = BlockSync(user)
        melvoMexRepoTPA = MelvoMexApplicationSync(user)
        applicationProductRepoTPA = ProductApplicationSync(user)
        applicationPaddocksRepoTPA = ApplicationToBlockSync(user)
        agriProductsRepoTPA = AgriculturalProductSync(user)
        salesDocumentListRepoTPA = SalesDocumentSyncAdapter(user)
        SalesDocumentRepoItemTPA = app.pridemex.SalesDocumentItemSyncAdapter(user)
        userSettingsEntryListRepoTPA = UserSettingSyncWorker(user)
        ActionsRepoEntryListTPA = ActionsSync(user)
    }

    /** The local queries over the user's store. */
    val getDataFromLocalDB: GetDataFromLocalDB by lazy { GetDataFromLocalDB(userAccountRepo) }

    /** The repositories a full sync runs, in order: farms and settings first, then the records. */
    fun syncedRepositories(): List<SObjectSyncableRepo> = listOf(
        farmsRepo, userSettingsEntryListRepo, farmsSeason, recordingRepo, recordingEntryRepo,
        diagnosticsRepo, dorneRaRepo, mindaTreatmentRepo, treatmentDoseRepo,
        agriProductsRepo, melvoMexRepo, applicationProductRepo, applicationPaddocksRepo, elrinexEntryListRepo,
        salesDocumentRepo, DocumentIdRepo, photoEvidenceDocumentRepo, farmSourcePlanDocumentRepo,
        caseRepoEntryListRepo, ActionsRepoEntryList, pickListRepo, agriculturalMetaRepo, salesDocumentMetaRepo,
    )

    // ---- farms ---------------------------------------------------------------------------------

    /** The farms the user has access to (Individual_Relationship__c records of the Farms soup). */
    val farmAccounts: MutableState<List<IndividualRelationshipRecord>> = mutableStateOf(emptyList())
    val userFarmList: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts

    /** The position of the farm the screens show, in farmAccounts (-1 until the session chooses one). */
    @JvmField val selectedFarmIndex: MutableState<Int> = mutableStateOf(-1)
    val positionValue: MutableState<Int> get() = selectedFarmIndex

    /** The Recordings page each record kind opens on ("at" -> "atTreating", "osam" -> "sickCompleted" ...). */
    val selectedTabs: MutableState<MutableMap<String, String>> = mutableStateOf(mutableMapOf())
    val tabSelections: MutableState<MutableMap<String, String>> get() = selectedTabs
    val actionMap: MutableState<MutableMap<String, String>> get() = selectedTabs
    val treatmentTabStatus: MutableState<MutableMap<String, String>> get() = selectedTabs

    /** The treatment lists' search text (the Completed page's field; cleared on the other pages). */
    val searchText: MutableState<androidx.compose.ui.text.input.TextFieldValue> =
        mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(""))

    /** The records a card's action hands on to its screen (the selection its screens save to). */
    val selectedRecords: MutableState<MutableList<Any?>> get() = selectedItems

    // ---- sync ----------------------------------------------------------------------------------

    /** Shown while a sync or refresh runs (flipped when one ends). */
    @JvmField val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** How many local records wait to go up to the org. */
    val syncCount: MutableState<Int> = mutableStateOf(0)

    /** The local records that wait to go up to the org. */
    val pendingSyncItems: MutableState<List<*>> = mutableStateOf(emptyList<Any>())

    /** Whether the last sync left errors. */
    @JvmField
    val hasSyncError: MutableState<Boolean> = mutableStateOf(false)

    /** Bumped after each sync, so screens reload what they show. */
    val syncTrigger: MutableState<Int> = mutableStateOf(0)

    /**
     * Syncs every repository down (a forced sync also drops local records the org no longer has
     * and updates the last sync time), then sends up what was changed on the device and reports
     * the records that failed to go up.
     */
    suspend fun syncAll(force: Boolean) {
        withContext(Dispatchers.IO) {
            for (repo in syncedRepositories()) {
                SyncDownTask(repo, force).run()
            }
            uploadLocalChanges()
        }
        syncTrigger.value = syncTrigger.value + 1
    }

    /** Sends the local changes of every repository up, then reports the ones that failed. */
    suspend fun uploadLocalChanges() {
        withContext(Dispatchers.IO) {
            for (repo in syncedRepositories()) {
                NetworkSyncWorker(repo)()
            }
            SyncErrorUploader(userAccountRepo, getDataFromLocalDB, syncErrorsRepo)()
            refreshPendingSyncItems()
        }
    }

    /** Counts the records of the user's soups still flagged for sync up. */
    fun refreshPendingSyncItems() {
        val pending = ArrayList<Any>()
        for (repo in syncedRepositories()) {
            val soup = repo.getSoupName()
            val rows = repo.smartStore.query(
                com.salesforce.androidsdk.smartstore.store.QuerySpec.buildSmartQuerySpec(
                    "SELECT {$soup:_soup} FROM {$soup} WHERE {$soup:__local__} IN ('true', 1)", 10000
                ), 0
            )
            for (i in 0 until rows.length()) {
                pending.add((rows.get(i) as org.json.JSONArray).get(0))
            }
        }
        pendingSyncItems.value = pending
        syncCount.value = pending.size
        hasSyncError.value = pending.any { (it as? org.json.JSONObject)?.has("__last_error__") == true }
    }

    /** Refresh, step one: the farms, their seasons and the user's settings. */
    suspend fun refreshStepOne(force: Boolean) {
        withContext(Dispatchers.IO) {
            for (repo in listOf(farmsRepo, userSettingsEntryListRepo, farmsSeason)) {
                SyncDownTask(repo, force).run()
            }
        }
    }

    /** Refresh, step two: the animal records (diagnoses, treatments, doses, dead animals' treatment records, monthly pages). */
    suspend fun refreshStepTwo(force: Boolean) {
        withContext(Dispatchers.IO) {
            for (repo in listOf(diagnosticsRepo, dorneRaRepo, mindaTreatmentRepo, treatmentDoseRepo, treatmentRecordRepo, recordingRepo, recordingEntryRepo)) {
                SyncDownTask(repo, force).run()
            }
        }
    }

    /** Refresh, step three: land applications, paddocks, documents, cases, actions, then the sync up (screens reload: syncTrigger). */
    suspend fun refreshStepThree(force: Boolean) {
        withContext(Dispatchers.IO) {
            for (repo in listOf(
                agriProductsRepo, melvoMexRepo, applicationProductRepo, applicationPaddocksRepo, elrinexEntryListRepo,
                salesDocumentRepo, salesDocumentItemRepo, DocumentIdRepo, photoEvidenceDocumentRepo, farmSourcePlanDocumentRepo,
                caseRepoEntryListRepo, ActionsRepoEntryList, pickListRepo, agriculturalMetaRepo, salesDocumentMetaRepo,
            )) {
                SyncDownTask(repo, force).run()
            }
        }
        uploadLocalChanges()
        syncTrigger.value = syncTrigger.value + 1
    }

    // ---- seasons and the lists the diary screens load --------------------------------------------

    /** The selected farm's position in farmAccounts (the same state as selectedFarmIndex). */
    @JvmField val selectedIndex: MutableState<Int> = selectedFarmIndex
    /** Java callers read it by its getter too (ResetSelectionCoroutine, the MN observers). */
    fun getSelectedIndex(): MutableState<Int> = selectedIndex
    val refreshTrigger: MutableState<Int> = mutableStateOf(0)
    val currentSeasonNumbers: MutableState<Map<String, Any?>> = mutableStateOf(emptyMap())
    val lastSeasonNumbers: MutableState<Map<String, Any?>> = mutableStateOf(emptyMap())
    val seasonId: MutableState<Long> = mutableStateOf(0L)
    val seasonList: MutableState<List<Any>?> = mutableStateOf(emptyList())
    val selectedItems: MutableState<MutableList<Any?>> = mutableStateOf(mutableListOf())
    val selectedRecord: MutableState<RecordPair?> = mutableStateOf(null)
    /** The selected farm's farm seasons (the Food Safety screen fills it; FarmSubmissionFileCheck reads the last). */
    @JvmField val recordList: MutableState<List<RecordPair>> = mutableStateOf(emptyList())
    var recordType: String = "DGeneral"
    val loadedItems: MutableList<Any?> = mutableStateListOf()
    val displayedItems: MutableState<ArrayList<Any?>> = mutableStateOf(ArrayList())


    // ---- monthly hygiene check --------------------------------------------------------

    /** The user's farms under the other names the record screens read them by. */
    val farmList: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts
    val individualRecords: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts
    @JvmField val relationshipRecords: MutableState<List<IndividualRelationshipRecord>> = farmAccounts

    /** The month (1-12) and year of the monthly hygiene check looked at. */
    @JvmField
    var selectedMonth: Int = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1
    @JvmField
    var selectedYear: Int = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)

    /** The checked month's key ("yyyyMM01") the check screen (MHCActivity) is opened with. */
    val recordingSelectedMonth: MutableState<String> = mutableStateOf("")

    /** The selected farm's monthly pages (Recording_Page__c) and their entries, as last read. */
    val recordsState: MutableState<List<RecordPair>> = mutableStateOf(emptyList())
    val pageEntries: MutableState<List<RecordPair>> = mutableStateOf(emptyList())
    /** The page the entries are read of (its id within the entry ids; blank: every page of the farm). */
    val filterText: MutableState<String> = mutableStateOf("")

    /** The key of the month whose page is being made, when none is stored yet. */
    val monthLabel: MutableState<String> = mutableStateOf("")

    /** What the pages and entries made on this device say made them. */
    val sourceVersion: String
        get() = "Android:v" + com.application.dairy.diary.BuildConfig.VERSION_NAME + "(" + com.application.dairy.diary.BuildConfig.VERSION_CODE + ")"

    /** The groups of questions.json's checks: the monthly ones, the water supply, the quarterly ones and the milk cooling. */
    val mainGroupTitle: String = "Dairy hygiene"
    val secondaryGroupTitle: String = "Water supply"
    val extrasGroupTitle: String = "Quarterly"
    val milkGroupTitle: String = "Milk cooling"

    /** Keeps a new monthly page on the device (sent up with the other local changes). */
    suspend fun saveRecordPage(page: app.syvano.RecordingPage) {
        val saved = recordingRepo.saveRecord(page)
        recordsState.value = recordsState.value + saved
        uploadLocalChanges()
    }

    /** As saveRecordPage; then runs onSaved, when given. */
    suspend fun enqueueRecord(page: app.syvano.RecordingPage, onSaved: (() -> Unit)?) {
        saveRecordPage(page)
        onSaved?.invoke()
    }

    /**
     * Makes the month's entries: one INCOMPLETE Recording_Page_Entry__c for each check of the given
     * groups that has none in existing (a vat check's entries are made when its vats are saved).
     * pageKey is the page's MPC id; the entries' ids are "<pageKey>_<type>".
     */
    suspend fun saveAssessment(
        sections: List<MonthConfigItem?>?,
        milkCooling: List<MonthConfigItem?>?,
        extras: List<MonthConfigItem?>?,
        pageKey: String,
        existing: List<RecordPair>,
    ) {
        val farms = farmAccounts.value
        val farm = farms.getOrNull(selectedFarmIndex.value) ?: return
        val mpcId = recordsState.value.map { it.record as app.syvano.RecordingPage }
            .firstOrNull { it.recordId == pageKey || it.mpcId == pageKey }?.mpcId ?: pageKey
        val stored = existing.mapNotNull { (it.record as app.dornera.ui.RecordingPageEntry).entryId }.toSet()
        val checks = (sections.orEmpty() + milkCooling.orEmpty() + extras.orEmpty()).filterNotNull()
        for (check in checks) {
            val entryId = mpcId + "_" + check.type
            if (check.checkType == "VAT" || entryId in stored) continue
            val entry = app.dornera.ui.RecordingPageEntry(
                null, null, sourceVersion, farm.farmId, app.util2.TreatmentFormatter.currentIsoTimestamp2(), check.title, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, entryId, "INCOMPLETE", null, null, null, null, null, null,
                check.recordTypeDeveloperName, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, org.json.JSONObject().put("MPC_ID__c", mpcId), null, null, null
            )
            pageEntries.value = pageEntries.value + recordingEntryRepo.saveRecord(entry)
        }
        uploadLocalChanges()
    }

    /** Every record kept in the repository's soup. */
    internal fun storedRecordsOf(repo: SObjectSyncableRepo): List<RecordPair> {
        val soup = repo.getSoupName()
        val rows = repo.smartStore.query(
            com.salesforce.androidsdk.smartstore.store.QuerySpec.buildSmartQuerySpec("SELECT {$soup:_soup} FROM {$soup}", 100000), 0
        )
        val records = ArrayList<RecordPair>()
        for (i in 0 until rows.length()) {
            val json = (rows.get(i) as org.json.JSONArray).getJSONObject(0)
            runCatching { repo.getRecordMapper().parse(json) }.getOrNull()?.let { records.add(it) }
        }
        return records
    }

    /** The record id of the monthly page the summary shows (its "farm dried off" switch marks that page). */
    val selectedRecordId: MutableState<String> = mutableStateOf("")

    /** Who marks a page: the signed-in user's name. */
    val currentUser: String
        get() = if (hasRepositories) userAccountRepo.displayName ?: userAccountRepo.username ?: "" else ""

    /** The periods a page can be marked in, and the one selected (the summary's month). */
    val periods: MutableState<List<model.MonthlyPeriod>> = mutableStateOf(emptyList())
    val selectedPeriodIndex: MutableState<Int> = mutableStateOf(0)
    val periodStart: String
        get() = periods.value.getOrNull(selectedPeriodIndex.value)?.start ?: ""
    val periodEnd: String
        get() = periods.value.getOrNull(selectedPeriodIndex.value)?.end ?: ""

    // ---- monthly numbers --------------------------------------------------------------

    /** The farms under the name the monthly numbers' season screens read them by. */
    val completedState: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts

    /** The season the monthly numbers screens look at (its FDR page, entries and the month's overview), under its several names. */
    @JvmField
    val seasonData: MutableState<app.fdr.SeasonData?> = mutableStateOf(null)
    @JvmField
    val fdrData: MutableState<app.fdr.SeasonData?> = seasonData
    @JvmField
    val bundleState: MutableState<app.fdr.SeasonData?> = seasonData
    @JvmField
    val seasonDataState: MutableState<app.fdr.SeasonData?> = seasonData

    /** The mobs of the animal categories being edited, under their several names. */
    @JvmField
    val herdNumbers: com.application.dairy.diary.montlynumber.presentation.MonthlyMobs =
        com.application.dairy.diary.montlynumber.presentation.MonthlyMobs()
    @JvmField
    val mobs: com.application.dairy.diary.montlynumber.presentation.MonthlyMobs = herdNumbers
    @JvmField
    val mobUiState: com.application.dairy.diary.montlynumber.presentation.MonthlyMobs = herdNumbers
    @JvmField
    val checkRunner: com.application.dairy.diary.montlynumber.presentation.MonthlyMobs = herdNumbers
    @JvmField
    val formState: com.application.dairy.diary.montlynumber.presentation.MonthlyMobs = herdNumbers

    /** Shown while the monthly numbers are saved. */
    val loading: MutableState<Boolean> get() = isLoading

    /** The farm (Aspire id), season ("yyyy-yyyy", June to May) and month the monthly numbers are read for. */
    var fdrAspireId: String = ""
    var fdrSeason: String = ""
    var fdrMonth: app.calendar.MonthCategory = app.calendar.MonthCategory.JUNE

    /** The stored entry each mob's id names (a mob read from the store, or one replacing it). */
    private val mobEntryIds = HashMap<String, String?>()

    /** The FDR page id of a farm's season, the key of its page and entries. */
    fun fdrIdOf(aspireId: String, season: String): String = "$aspireId/$season"

    /** The monthly numbers' categories (FDR.json), in their order. */
    fun fdrConfig(): List<com.application.dairy.diary.montlynumber.models.TypeConfigModel> {
        val context = app.util.AppContextProvider.getContext()
        val config = context.assets.open("FDR.json").bufferedReader().use {
            com.google.gson.Gson().fromJson(it, com.application.dairy.diary.montlynumber.models.FDRConfig::class.java)
        }
        return config.monthConfig.orEmpty().sortedBy { it.index }
    }

    /** Reads the farm's season for month (e.g. "JULY") into seasonData, and the month's mobs into herdNumbers. */
    fun loadFdrSeason(aspireId: String, season: String, month: String): Job = viewModelScope.launch {
        fdrAspireId = aspireId
        fdrSeason = season
        fdrMonth = runCatching { app.calendar.MonthCategory.valueOf(month.trim().uppercase()) }.getOrDefault(fdrMonth)
        val data = readFdrSeason(aspireId, season, fdrMonth)
        // a season asked for while this one was read keeps its place
        if (data.fdrId != fdrIdOf(fdrAspireId, fdrSeason)) return@launch
        seasonData.value = data
        herdNumbers.clear()
        mobEntryIds.clear()
        val types = mapOf(
            "Milking_Herd" to "TYPE_MIXED_AGED", "Replacements_2yr_Heifers" to "TYPE_HEIFERS",
            "Replacements_Calves_Rising_1yr_Heifers" to "TYPE_CALVES", "Breeding_Bulls" to "TYPE_BREEDING_BULLS",
        )
        for ((type, mobType) in types) {
            val structure = data.selectedMonthData?.data?.get(type) as app.fdr.StructureData? ?: continue
            for (breed in structure.breeds.orEmpty()) {
                breed as app.fdr.FdrBreed
                val mob = app.fdr.MixedAgedMobs(breed.breed ?: "", breed.noOfAnimals, breed.id ?: java.util.UUID.randomUUID().toString(), breed.otherDesc ?: "", breed.externalId ?: "")
                mobEntryIds[mob.id] = breed.externalId
                herdNumbers.addReplacement(mob, mobType)
            }
        }
    }

    /**
     * The farm's season (FDR page "<aspireId>/<season>" and its entries) with month's overview:
     * for each category its state (status 1 used or had animals, 0 not, null not answered) and values.
     */
    suspend fun readFdrSeason(aspireId: String, season: String, month: app.calendar.MonthCategory): app.fdr.SeasonData =
        withContext(Dispatchers.IO) {
            val fdrId = fdrIdOf(aspireId, season)
            val page = storedRecordsOf(recordingRepo).map { it.record as app.syvano.RecordingPage }.firstOrNull { it.fdrId == fdrId }
            val entries = storedRecordsOf(recordingEntryRepo).filter {
                val entry = it.record as app.dornera.ui.RecordingPageEntry
                entry.fdrId == fdrId && entry.isDeleted != "true"
            }
            app.fdr.SeasonData(fdrId, ArrayList(entries), page, monthOverview(entries, month))
        }

    /** A month's overview of the season's entries: each category's values, and how many are answered. */
    fun monthOverview(entries: List<RecordPair>, month: app.calendar.MonthCategory): app.fdr.OverViewOfMonth {
        val data = LinkedHashMap<String, app.fdr.StructureData>()
        val configs = fdrConfig()
        for (config in configs) {
            val own = entries.map { it.record as app.dornera.ui.RecordingPageEntry }.filter { it.fdrCategory == config.type }
            val used = own.firstOrNull { it.fdrUnit == "Used" }?.let { app.dornera.ui.RecordingPageEntry.getMonthValue(month, it) }
            fun unit(name: String) = own.firstOrNull { it.fdrUnit == name }?.let { app.dornera.ui.RecordingPageEntry.getMonthValue(month, it) }
            val breeds = own.filter { it.fdrUnit == "Number" }.mapNotNull { entry ->
                app.dornera.ui.RecordingPageEntry.getMonthValue(month, entry)?.let { count ->
                    app.fdr.FdrBreed(entry.recordId, entry.fdrPredominantBreed, entry.fdrPredominantBreedOther, count, entry.entryId)
                }
            }
            data[config.type] = app.fdr.StructureData(unit("Days"), unit("Hours"), unit("Percentage"), used, ArrayList(breeds), false)
        }
        return app.fdr.OverViewOfMonth(configs.size, data.values.count { it.status != null }, data, month)
    }

    /** Keeps which stored entry each mob (by id) stands for, before its category is saved. */
    fun updateEntryIds(pairs: List<Pair<String, String?>>) {
        for ((id, entryId) in pairs) {
            if (!entryId.isNullOrEmpty()) mobEntryIds[id] = entryId
        }
    }

    /** The stored entry a mob stands for, if any. */
    fun entryIdOfMob(mobId: String?): String? = mobId?.let { mobEntryIds[it] }

    /**
     * Saves the season's category type for the selected month (its values in season's overview,
     * as the screens set them), then runs onSaved on the main thread: the first commit's
     * LoadAllDataTask, when there is a season.
     */
    fun saveFdr(type: String, season: app.fdr.SeasonData?, onSaved: () -> Unit): Job = viewModelScope.launch {
        val viewModel = this@DiaryViewModel as? MainViewModel
        if (viewModel != null && season != null) {
            LoadAllDataTask(this, viewModel, type, season, onSaved).run()
            return@launch
        }
        viewModel?.recordingSync(type, season)
        onSaved()
    }

    /** The breeds a mob can be of, from the org's picklist of FDR_Predominant_Breed__c (empty until read). */
    val breedNames: MutableState<List<String>> = mutableStateOf(emptyList())

    /** Takes the predominant breed picklist from the Recording_Page_Entry__c fields read. */
    fun loadPredominantBreeds(fields: MutableState<List<com.application.dairy.diary.dornera.models.FieldsItem>?>) {
        val field = fields.value.orEmpty().firstOrNull { it.name == "FDR_Predominant_Breed__c" } ?: return
        breedNames.value = field.picklistValues.orEmpty().mapNotNull { value ->
            when (value) {
                is com.application.dairy.diary.dornera.models.PicklistValuesItem -> value.label ?: value.value
                is Map<*, *> -> (value["label"] ?: value["value"])?.toString()
                else -> null
            }
        }
    }

    // The farms' visibility and user settings (the farm screens, FarmVisibilityCoroutine, syncFarmSettings)

    /** The farms with the visibility the user picks (FarmVisibilityCoroutine refills the list in place). */
    @JvmField
    val visibleFarms: MutableState<ArrayList<com.application.dairy.diary.settings.VisibleFarms>> = mutableStateOf(ArrayList())
    val farmEntries: MutableState<ArrayList<com.application.dairy.diary.settings.VisibleFarms>> get() = visibleFarms

    /** All the user's farms, the hidden ones too (farmAccounts holds the shown ones). */
    @JvmField
    val farmRecords: MutableState<List<IndividualRelationshipRecord>> = mutableStateOf(emptyList())

    /** The user's settings of the farms (User_Setting__c), as last loaded from the store. */
    @JvmField
    val userSettingsList: MutableState<List<app.settings.UserSettings>> = mutableStateOf(emptyList())
    val userSettings: MutableState<List<app.settings.UserSettings>> get() = userSettingsList
    val userSettingsState: MutableState<List<app.settings.UserSettings>> get() = userSettingsList

    /**
     * Loads the user's farms (the Farms soup): the shown ones (Is_Visible 0) into farmAccounts, all
     * of them into farmRecords, and the user settings of the farms.
     */
    fun loadFarms(): Job = viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        getDataFromLocalDB.getFarmsWithoutGroupingFromSmartStore(Dispatchers.IO, farmAccounts as k0.a1_2<Any?>, false)
        @Suppress("UNCHECKED_CAST")
        getDataFromLocalDB.getFarmsWithoutGroupingFromSmartStore(Dispatchers.IO, farmRecords as k0.a1_2<Any?>, true)
        @Suppress("UNCHECKED_CAST")
        getDataFromLocalDB.getAllFarmUserSettingsFromSmartStore(Dispatchers.IO, userSettingsList as k0.a1_2<Any?>)
    }

    /**
     * The user's access periods on each farm, by the farm's Aspire id: one a relationship, from its
     * access start to its deactivation (the record screens keep their dates within them; the add
     * screens take them as the extra "User_Access_Start_Date").
     */
    val accessStartDates: MutableState<Map<String?, List<com.application.dairy.diary.utils.AccessDateRangeData>>>
        get() = mutableStateOf(farmRecords.value.ifEmpty { farmAccounts.value }.groupBy({ it.farmAspireId }) {
            com.application.dairy.diary.utils.AccessDateRangeData(it.farmId, it.accessStartDate, it.relationshipDeactivateDate)
        })
    val userAccessStartDates: MutableState<Map<String?, List<com.application.dairy.diary.utils.AccessDateRangeData>>>
        get() = accessStartDates

    /**
     * The Reports tab's dates as each farm's date range, which the report loaders read the farm's
     * records within (under the names each loader reads them by).
     */
    val reportRanges: MutableState<Map<String?, List<com.application.dairy.diary.utils.AccessDateRangeData>>> = mutableStateOf(emptyMap())
    val groupedDrugs get() = reportRanges
    val diseaseReportsByFarm get() = reportRanges
    val animalsByFarm get() = reportRanges
    val reportsByFarmId get() = reportRanges

    /**
     * The selected farm's to-do list for the diary home: its animals to treat (or still withheld),
     * its herd treatments to give and its non-RVM treatments, within the user's access periods, and
     * its farm environment plan actions overdue or due next.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadTodoList(dispatcher: kotlinx.coroutines.CoroutineDispatcher): List<com.application.dairy.diary.login.presentation.TodoListItem> {
        val farm = farmAccounts.value.getOrNull(selectedFarmIndex.value)?.farmAspireId ?: return emptyList()
        val dates = accessStartDates.value[farm].orEmpty()
        return kotlinx.coroutines.withContext(dispatcher) {
            val animals = app.sync3.AnimalTreatingQuery(getDataFromLocalDB, farm, dates, null).invoke(this, null) as List<com.application.dairy.diary.login.presentation.TodoListItem>
            val herd = app.sync3.RunTreatingQueryCoroutine(getDataFromLocalDB, farm, dates, null).invoke(this, null) as List<com.application.dairy.diary.login.presentation.TodoListItem>
            val nonRvm = app.sync3.NonRvmQuery(getDataFromLocalDB, farm, dates, null).invoke(this, null) as List<com.application.dairy.diary.login.presentation.TodoListItem?>
            animals + herd + nonRvm.filterNotNull() + getDataFromLocalDB.runFepActionsTodoQuery(farm)
        }
    }

    /** The farm's two MINDA import flags as the org keeps them ("true"/"false"): import events, all available records (settings.SelectedItemCoroutine). */
    @JvmField
    val mhcValue: MutableState<String> = mutableStateOf("")
    @JvmField
    val gdValue: MutableState<String> = mutableStateOf("")

    // ---- the record activities' launch values (NonRvmActivity) --------------------

    /** The farm's Aspire id and the user's access start dates on it, from the activity's extras. */
    @JvmField
    val aspireIdState: MutableState<String> = mutableStateOf("")
    @JvmField
    val startDates: MutableState<List<Any?>> = mutableStateOf(emptyList())

    /** The non-RVM record's draft (NonRvmActivity starts each launch with an empty one). */
    @JvmField
    var draftState: treatment.DraftState = treatment.DraftState()
    fun getDraftState(): treatment.DraftState = draftState

    /**
     * entry: the draft the non-RVM date and time forms edit (getDraft(): its dates and times, the drug
     * being edited), kept for the view model's life; and whether the form's error shows (the form's
     * coroutines hide it when the drug is dropped).
     */
    val draft: model.DraftModel = model.DraftModel()
    @JvmField
    val errorVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * entry: the non-RVM treatment entry is open on a stored drug to edit it (NonRvmRemoveDrugAction
     * raises it before opening the entry at the drug's position), not to add one.
     */
    val editMode: MutableState<Boolean> = mutableStateOf(false)

    /** The status of the treatment a to-do entry or a return to the vat opened ("Returned" ...). */
    val statusText: MutableState<String> = mutableStateOf("")

    /** The report rows the Recordings page shows (a to-do entry clears them before opening it). */
    val reportItems: MutableState<List<Any?>> = mutableStateOf(emptyList())

    /** The farm environment plan's step, and its reset flag (a FEP to-do entry starts them again). */
    val stepCounter: MutableState<Int> = mutableStateOf(0)
    val resetFlag: MutableState<Int> = mutableStateOf(0)

    /** Set when the non-RVM record was removed; the save route hands it back as REMOVE_NON_RVM. */
    @JvmField
    var removeNonRvm: Boolean = false

    /** The non-RVM screens' name for [removeNonRvm]: raised before they go to the save route. */
    var isSaved: Boolean
        get() = removeNonRvm
        set(value) { removeNonRvm = value }

    // ---- the farm's red pages PDF (My Farm) ---------------------------------------------

    /** Where the farm's submitted red pages PDF is kept on the device ("" until it is; FarmSubmissionFileCheck sets it). */
    @JvmField
    val localFilePath: androidx.compose.runtime.ParcelableSnapshotMutableState<String> = com.bumptech.glide.e_2.X("")

    /** The My Farm actions' name for [localFilePath]: the PDF they open. */
    val farmPdfPath: MutableState<String> get() = localFilePath

    // ---- completing a treatment and its return to vat --------------------

    /** The diagnosis of the card being completed (the same state setSeasonFilter sets as selectedRecord). */
    val diagnosisState: MutableState<RecordPair?> get() = selectedRecord
    val mUpdatedDiagCase: MutableState<RecordPair?> get() = selectedRecord

    /** The selected farm's Aspire id (null before the farms are loaded). */
    val currentFarmId: String?
        get() = farmAccounts.value.getOrNull(selectedFarmIndex.value)?.farmAspireId
    val mRtsObject: String? get() = currentFarmId

    fun getContext(): android.content.Context = com.application.dairy.diary.MainApplication.appContext

    /** The animals of the card's treatments (one treatment each) that setSeasonFilter handed over. */
    val selectedAnimals: List<Any>? get() = seasonList.value

    /** How many animals the dose is given to (the card's "give dose" sets it). */
    var doseCount: Int = 0

    /**
     * The dose save's treatments (dose.DoseFlowActions): the picked treatments (selectedItems), and,
     * with none picked, every treatment of the card (the records setSeasonFilter put in seasonList), as
     * GiveDoseComposable takes them; both hold RecordPairs of DorneRa.
     */
    @Suppress("UNCHECKED_CAST")
    val selectedTreatments: MutableState<List<Any?>> get() = selectedItems as MutableState<List<Any?>>
    @Suppress("UNCHECKED_CAST")
    val treatments: MutableState<List<Any?>> get() = seasonList as MutableState<List<Any?>>

    /** The diagnosis the dose's return to vat is estimated from: the card's diagnosis (diagnosisState). */
    val selectedDiagnosis: MutableState<RecordPair?> get() = selectedRecord

    /**
     * The dose screen's rows, one per treatment (DiseaseRecord, its dose being the treatment's number of
     * doses, as DoseListMapper and SelectedDoseMapper build them); a saved dose bumps each row's dose.
     */
    val diseases: MutableState<List<com.application.dairy.diary.login.presentation.DiseaseRecord>> = mutableStateOf(emptyList())

    /** The status the next screen reads ("Withholding" when the card's "complete" opens it): statusText. */
    val screenTitle: MutableState<String> get() = statusText

    // ---- the farm header and its dropdown menus (FarmSelectorContent, DropdownMenuContent) --

    /** The signed-in user (MainViewModel.setUserAccount sets it; the farm menus key the last picked farm by it). */
    @JvmField
    var userAccount: UserAccountRepo? = null

    /** The farms under the name the monthly numbers' handlers and the farm header read them by. */
    val farms: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts

    /** The farm the header's chevrons step to, and the one its dropdown picks: the selected farm. */
    val farmIndex: MutableState<Int> get() = selectedFarmIndex
    val selectedFarmPosition: MutableState<Int> get() = selectedFarmIndex

    /** Raised when the farm is switched from the header. */
    val enabled: MutableState<Boolean> = mutableStateOf(false)

    /** The farm sheet opened after a pick from the header's dropdown, and its search text (cleared on a switch). */
    val showFarmSheet: MutableState<Boolean> = mutableStateOf(false)
    val textFieldState: MutableState<androidx.compose.ui.text.input.TextFieldValue> =
        mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(""))
    val textInput: MutableState<androidx.compose.ui.text.input.TextFieldValue> get() = textFieldState

    /** The picks of the other dropdown menus (menu 1: the tab; the animal and page pickers). */
    val selectedAnimalIndex: MutableState<Int> = mutableStateOf(0)
    val selectedTabIndex: MutableState<Int> = mutableStateOf(0)
    val pageIndex: MutableState<Int> = mutableStateOf(0)

    /** The row each dropdown menu marks as picked: the state its click writes (DropdownItemClick / DropdownItemContent modes). */
    val menuSelection: MutableState<Int> get() = selectedFarmIndex
    val dropdownSelection: MutableState<Int> get() = selectedAnimalIndex
    val listSelection: MutableState<Int> get() = pageIndex
    val secondDropdownSelection: MutableState<Int> get() = selectedTabIndex
    val optionSelection: MutableState<Int> get() = selectedFarmPosition

    /** A farm row's check box on the visible-farms list: the row at [itemIndex], checked or not. */
    val itemIndex: MutableState<Int> = mutableStateOf(0)
    val checkedState: MutableState<Boolean> = mutableStateOf(false)

    /** Shows (checked) or hides the visible-farms entry labelled [label] (as the farm lists show a farm: farmLabel). */
    fun setFarmChecked(label: String, checked: Boolean) {
        visibleFarms.value.filter { app.auth.farmLabel(it.farms) == label }.forEach { it.visible = if (checked) 0 else 1 }
        visibleFarms.value = ArrayList(visibleFarms.value)
    }

    // ---- the non-RVM record's form (NonRvmActivity's loaders, removal and save) ---------

    /**
     * The non-RVM form: the record's diagnosis date and its stored treatments, as the loaders fill it
     * (TreatmentCalculator.fillDateFields/fillDrugFields) and the removal reads it.
     */
    @JvmField
    val nonRvmForm: form.NonRvmFormState = form.NonRvmFormState()
    fun treatmentContext(): form.TreatmentFormState = nonRvmForm
    fun currentForm(): form.NonRvmFormState = nonRvmForm

    /** The plan the add-drug screen edits (label: the recent-products choice, "New..." for none). */
    @JvmField
    val nonRvmPlan: app.model2.MediaItem = app.model2.MediaItem()
    fun currentTreatment(): app.model2.MediaItem = nonRvmPlan

    /** The record opened by its treatment ("sfid" extra); a removal links it to a new diagnosis. */
    val animalTreatedState: MutableState<RecordPair?> = mutableStateOf(null)
    val selectedTreatment: MutableState<RecordPair?> get() = animalTreatedState

    /** The opened record's diagnosis notes, its record id, and its first treatment's status and last treatment. */
    val diagnosticText: MutableState<androidx.compose.ui.text.input.TextFieldValue> =
        mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(""))
    var diagnosticLabel: String = ""
    var animalStatus: String? = null
    var lastTreatmentDate: String? = null

    /** Raised once an opened record has been put on the form. */
    val loadingFlow: kotlinx.coroutines.flow.MutableStateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(false)


    /** The farm the non-RVM lists are of (its Aspire id), its recent non-RVM treatments and its mobs (ResumeRefresh loads them). */
    val mobFilter: MutableState<String> get() = aspireIdState
    val recentTreatmentState: MutableState<ArrayList<RecordPair>?> = mutableStateOf(null)

    /**
     * The non-RVM drug pick's drugs by category (filteredDrugListFetch fills it from the synced pick list
     * metadata: each teat treatment category with its valid drug names), as TreatmentPlanViewModel.drugSelections.
     */
    val filteredDrugsState: MutableState<HashMap<String, MutableList<String>>> = mutableStateOf(HashMap())

    /**
     * The farm's recent non-RVM products by category (category to product name), from its recent
     * treatments: the save finds a product's category here when the product has none.
     */
    val productNames: MutableState<Map<String, String>>
        get() = mutableStateOf(recentTreatmentState.value.orEmpty().mapNotNull { it.record as? app.syvano.DorneRa }
            .filter { !it.drugCategory.isNullOrEmpty() && !it.drugNameDdApp.isNullOrEmpty() }
            .associate { it.drugCategory to it.drugNameDdApp })
    var mobList: List<*> = emptyList<Any?>()

    /**
     * The DorneRa list's load on resume (its lifecycle observer): the stored treatments of the record
     * type, or of each type of a quoted, parenthesised list ("('Drench','Vaccine')"), by animal id,
     * into the list the screen shows (MainViewModel.treatmentListState).
     */
    fun loadByType(type: String): Job = viewModelScope.launch {
        if (!hasRepositories) return@launch
        val types = type.removePrefix("(").removeSuffix(")").split(",").map { it.trim().trim('\'') }
        val records = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { storedRecordsOf(dorneRaRepo) }
        val byAnimal: Map<String, List<Any?>> = records
            .filter { (it.record as? app.syvano.DorneRa)?.let { t -> t.recordTypeName ?: t.recordType?.optString("Name") } in types }
            .groupBy { (it.record as app.syvano.DorneRa).animalId ?: "" }
        (this@DiaryViewModel as? MainViewModel)?.treatmentListState?.value = byAnimal
    }

    // The custom product a product summary shows: its observer reloads it by External_GUID__c on
    // resume and CustomProductLoader puts the reloaded product back (selectedProduct, the same state).
    @JvmField
    val productState: MutableState<app.melvomex.AgriculturalProduct?> = mutableStateOf(null)
    val selectedProduct: MutableState<app.melvomex.AgriculturalProduct?> get() = productState

    // The visible-farm entries (visibleFarms) under the field name ElrinexItemsAppender reads: the same state.
    @JvmField
    val visibleFarmEntries: MutableState<ArrayList<com.application.dairy.diary.settings.VisibleFarms>> = visibleFarms

    // The records an other outcome is saved onto, as OSAMSaveOutcomeCoroutine reads them: the selection
    // (selectedItems), else the records setSeasonFilter handed over (seasonList), as
    // MainViewModel.insertTreatmentOutComeDetailTempTableMainEntry takes them; the same states.
    @JvmField
    val primaryRecords: k0.f2_2<MutableList<Any?>> = selectedItems as k0.f2_2<MutableList<Any?>>
    @JvmField
    val fallbackRecords: k0.f2_2<List<Any>?> = seasonList as k0.f2_2<List<Any>?>

    // Members the app.sync4 files call on DiaryViewModel (plain forms, from their callers)
    /** refreshSales: the farms selectedIndex points into, and their access date ranges by farm. */
    val animals: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts
    val treatmentsByAnimal get() = accessStartDates
    /** The farm's sales documents (Sales_Document__c) by group, as refreshSales reads them. */
    val salesState: MutableState<HashMap<String, List<Any>>?> = mutableStateOf(null)
    /** Waits the given time (DelayContinuation). */
    suspend fun delayFor(millis: Long) = kotlinx.coroutines.delay(millis)
    /** Waits the given time (waitForLastSync): delayFor. */
    suspend fun waitFor(millis: Long) = delayFor(millis)

    // ---- the lists the login and elrinex coroutines read (PublishTreatmentPairs, ActionListBuilder) ----

    /**
     * The records a list action works on (a removed photo evidence's document links; the treatments whose
     * record pairs BuildTreatmentPairs hands over), moved here from MainViewModel; treatmentItemsState is
     * the same state, under the name the login treatment lists read it by.
     */
    @JvmField val treatmentRecords: MutableState<List<RecordPair>> = mutableStateOf(emptyList())
    @JvmField val treatmentItemsState: MutableState<List<RecordPair>> = treatmentRecords
    /** The same state, under the name FilterTreatingCompletedContinuation splits into Treating and Completed. */
    @JvmField val treatmentItems: MutableState<List<RecordPair>> = treatmentRecords

    /** The (external GUID, record id) of each treatment record, as BuildTreatmentPairs last handed them over. */
    val treatmentIdPairs: MutableState<List<Pair<String?, String?>>> = mutableStateOf(emptyList())

    /** The records' (external GUID, record id) pairs, as MainViewModel.updateRecordPairs keeps them. */
    fun setTreatmentItems(pairs: List<Pair<String?, String?>>) {
        treatmentIdPairs.value = pairs
    }

    /** The farm's FEP actions (MainViewModel.fepActions is this state), as ActionListBuilder reads them. */
    @JvmField val actionsState: MutableState<List<com.application.dairy.diary.elrinex.model.Actions>> = mutableStateOf(emptyList())

    /**
     * The refresh the screens ask for after a load or a save (OSAM's load on resume, the custom products,
     * the whole herd's save): the screens that list records load again (refreshTrigger, as MainViewModel.refreshAfterSave).
     */
    fun refresh() {
        refreshTrigger.value++
    }

    /** The selected farm's lists load again (login.presentation.RefreshIfPositiveAction runs it while a farm is selected). */
    fun refreshSelected() = refresh()

    // ---- a record list's load on resume (OSAMComposable's observer and OSAMLoadCoroutine, "DGeneral";
    // the non-RVM list's observer and SubmitNonRvmRecord, "DNon-RVM"), moved here from MainViewModel ----

    /** The stored treatment records the last loadScreen read (null before the first one). */
    @JvmField var items: List<RecordPair>? = null

    /**
     * Reads the stored treatment records (DorneRa) of the record type ("DGeneral", "DNon-RVM") into items: those of
     * the farm (its Aspire id) and, when animalKey is given, of that animal. The record id and the flag
     * are as the screen passes them; the read does not use them. The read is local (SmartStore) and done
     * before it returns, as its callers read items on the next lines.
     */
    fun loadScreen(animalKey: String?, recordId: String?, reload: Boolean, farmId: String?, recordType: String) {
        if (!hasRepositories) return
        items = storedRecordsOf(dorneRaRepo).filter {
            val treatment = it.record as? app.syvano.DorneRa ?: return@filter false
            treatment.recordTypeName == recordType &&
                (farmId.isNullOrEmpty() || treatment.farmAspireId == farmId) &&
                (animalKey.isNullOrEmpty() || treatment.animalId == animalKey)
        }
    }

    /** Opens the animal's record among items (the first of that animal) as the selected record. */
    fun openRecord(animalKey: String?) {
        selectedRecord.value = items?.firstOrNull { (it.record as? app.syvano.DorneRa)?.animalId == animalKey }
    }

    /**
     * The records tab shown: the treatment type (MainViewModel.treatmentType is this state), which
     * app.storage.saveTreatmentType keeps as "last_selected_records_tab" and
     * login.presentation.LoadLastSelectedTabContinuation restores.
     */
    @JvmField val selectedTabState: state.MutableIntValue = state.MutableIntValue(mutableStateOf(0))

    /**
     * The names login.presentation.LoginNavigationAction (kind 0: a non-RVM record opened for editing) reads the
     * selected farm, its user access dates and the report's treatment records by.
     */
    val selectedRelationshipIndex: MutableState<Int> get() = selectedFarmIndex
    val relationships: MutableState<List<IndividualRelationshipRecord>> get() = farmAccounts
    val userAccessByAspireId get() = userAccessStartDates
    val treatmentPairs: MutableState<List<RecordPair>> get() = treatmentRecords

    /** The farms' user settings (userSettingsList) under the name SyncStateFromSettings copies them by. */
    @JvmField val settingsState: MutableState<List<app.settings.UserSettings>> = userSettingsList

    /** The summary page's checks done by page (MPC id), as refreshSummaryPage reads them (SyncStateFromSummary copies it). */
    @JvmField val summaryState: MutableState<Any?> = mutableStateOf(null)

    /**
     * The monthly loads (SharedAllDataLoadSuspendLambda) found the user's records not yet all on the
     * device: the monthly list is read again once they are (the shared_all flag turns true).
     */
    fun onDataNotShared(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) {
        (this as? MainViewModel)?.enqueueAction(app.background.ComposeUpdateAction({ refreshKey.value = refreshKey.value + 1 }, 26))
    }

    /** A refresh asked for and not yet run (ConditionalRefreshContinuation runs refresh() at 0 or above; -1: none). */
    @JvmField val pendingRefreshVersion: MutableState<Int> = mutableStateOf(-1)

    // The bottom sheet's collapse request, as app.auth.CollapseSheetEffect reads it (it collapses
    // the sheet while the request is set, then clears it)
    val collapseRequested: MutableState<Boolean> = mutableStateOf(false)

    // the bottom sheet is expanded: app.auth.SheetExpandEffect sets it when the sheet expands and clears
    // it when it collapses
    val sheetExpanded: MutableState<Boolean> = mutableStateOf(false)
}
