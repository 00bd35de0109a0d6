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
    lateinit var farmsSeason: FarmSeasonSync
    lateinit var recordingRepo: RecordingPageSync
    lateinit var recordingEntryRepo: RecordingPageEntrySync
    lateinit var agriProductsRepo: AgriculturalProductSync
    lateinit var melvoMexRepo: MelvoMexApplicationSync
    lateinit var applicationProductRepo: ProductApplicationSync
    lateinit var applicationPaddocksRepo: ApplicationToBlockSync
    lateinit var elrinexEntryListRepo: BlockSync
    lateinit var salesDocumentRepo: SalesDocumentSyncAdapter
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
    lateinit var SalesDocumentRepoItemTPA: SalesDocumentMetaSync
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
        farmsSeason = FarmSeasonSync(user)
        recordingRepo = RecordingPageSync(user)
        recordingEntryRepo = RecordingPageEntrySync(user)
        agriProductsRepo = AgriculturalProductSync(user)
        melvoMexRepo = MelvoMexApplicationSync(user)
        applicationProductRepo = ProductApplicationSync(user)
        applicationPaddocksRepo = ApplicationToBlockSync(user)
        elrinexEntryListRepo = BlockSync(user)
        salesDocumentRepo = SalesDocumentSyncAdapter(user)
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
        SalesDocumentRepoItemTPA = SalesDocumentMetaSync(user)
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

    /** The position of the farm the screens show, in farmAccounts. */
    val selectedFarmIndex: MutableState<Int> = mutableStateOf(0)
    val positionValue: MutableState<Int> get() = selectedFarmIndex

    // ---- sync ----------------------------------------------------------------------------------

    /** Shown while a sync or refresh runs (flipped when one ends). */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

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

    /** Refresh, step two: the animal records (diagnoses, treatments, doses, monthly pages). */
    suspend fun refreshStepTwo(force: Boolean) {
        withContext(Dispatchers.IO) {
            for (repo in listOf(diagnosticsRepo, dorneRaRepo, mindaTreatmentRepo, treatmentDoseRepo, recordingRepo, recordingEntryRepo)) {
                SyncDownTask(repo, force).run()
            }
        }
    }

    /** Refresh, step three: land applications, paddocks, documents, cases, actions, then the sync up. */
    suspend fun refreshStepThree(force: Boolean) {
        withContext(Dispatchers.IO) {
            for (repo in listOf(
                agriProductsRepo, melvoMexRepo, applicationProductRepo, applicationPaddocksRepo, elrinexEntryListRepo,
                salesDocumentRepo, DocumentIdRepo, photoEvidenceDocumentRepo, farmSourcePlanDocumentRepo,
                caseRepoEntryListRepo, ActionsRepoEntryList, pickListRepo, agriculturalMetaRepo, salesDocumentMetaRepo,
            )) {
                SyncDownTask(repo, force).run()
            }
        }
        uploadLocalChanges()
    }

    // ---- seasons and the lists the diary screens load --------------------------------------------

    /** The selected farm's position in farmAccounts (the same state as selectedFarmIndex). */
    val selectedIndex: MutableState<Int> get() = selectedFarmIndex
    val refreshTrigger: MutableState<Int> = mutableStateOf(0)
    val currentSeasonNumbers: MutableState<Map<String, Any?>> = mutableStateOf(emptyMap())
    val lastSeasonNumbers: MutableState<Map<String, Any?>> = mutableStateOf(emptyMap())
    val seasonId: MutableState<Long> = mutableStateOf(0L)
    val seasonList: MutableState<List<Any>?> = mutableStateOf(emptyList())
    val selectedItems: MutableState<MutableList<Any?>> = mutableStateOf(mutableListOf())
    val selectedRecord: MutableState<RecordPair?> = mutableStateOf(null)
    val recordList: MutableState<List<app.fdr.SeasonData>> = mutableStateOf(emptyList())
    var recordType: String = "DGeneral"
    val loadedItems: MutableList<Any?> = mutableStateListOf()
    val displayedItems: MutableState<ArrayList<Any?>> = mutableStateOf(ArrayList())

    /** Starts a refresh of everything (force: also drops what the org no longer has). */
    fun refreshAll(force: Boolean): Job = viewModelScope.launch {
        checkConnectivityAndRefresh(this@DiaryViewModel, force)
    }

    // shell: the farms' visibility and user settings (A6-A8: the farm screens, FarmVisibilityCoroutine, syncFarmSettings)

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
}
