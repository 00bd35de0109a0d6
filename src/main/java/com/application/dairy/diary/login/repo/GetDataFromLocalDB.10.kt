package com.application.dairy.diary.login.repo

import androidx.compose.runtime.MutableState
import callback.ErrorsCallback
import com.application.dairy.diary.utils.AccessDateRangeData
import com.fonterra.dairydiary.beta1.R
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.dornera.ui.IndividualRelationshipRecord
import app.salesforce.auth.CoroutineScopeHolder
import store.LocalStoreException
import sync.SyncSession
import util.appContext

// Suspend functions that refresh and read data from the local smart store, plus a few helpers that check local files.
class GetDataFromLocalDB {
    suspend fun getToDoListFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        smartStoreRecords: MutableState<HashMap<String, List<Any>>?>,
        farmId: String,
        recentDays: List<AccessDateRangeData>
    ){
        // These start empty and are filled by the helper on the given dispatcher. "Today" gets the
        // first list and "Upcoming" the second, so the argument order below must match the
        // helper's parameters.
        val recordToDoEntryList = arrayListOf<OnFarmRecord>()
        val onFarmCompleteAccessRecords = arrayListOf<OnFarmRecord>()
        // withContext suspends until the helper finishes and rethrows any exception from it. In
        // that case smartStoreRecords keeps its previous value.
        withContext(coroutineScope) {
            getToDoListSmartDetailFromSmartStore(
                recordToDoEntryList,
                onFarmCompleteAccessRecords,
                farmId,
                recentDays,
            )
        }
        // The map is built only after withContext returns, so both lists are complete when the
        // state is set, and it is set once. LinkedHashMap keeps "Today" ahead of "Upcoming" for
        // anyone iterating over the entries. Both keys are always present, even when the helper
        // adds nothing.
        with(LinkedHashMap<String, List<Any>>()) {
            put("Today", recordToDoEntryList)
            put("Upcoming",onFarmCompleteAccessRecords)
            // This runs back on the caller's context, not on the dispatcher passed in.
            smartStoreRecords.value = this
        }
    }

    suspend fun getPreviousTreatmentForOutcomeFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        smartStoreRecords: MutableState<ArrayList<TreatmentHistoryTable?>>?,
        treatmentId: String,
        treated: Boolean,
        farmId: String,
        messageTreatmentStatus: String
    ){
        // Every wrapper below follows this pattern. It runs the helper on the given dispatcher and
        // passes the same dispatcher on to it. The MutableState is handed over, so whatever the
        // caller observes comes from the helper.
        withContext(coroutineScope) {
            getPreviousTreatmentForOutcomeFromSmartStoreDetail(
                treatmentId,
                coroutineScope,
                treated,
                farmId,
                messageTreatmentStatus,
                smartStoreRecords
            )
        }
    }

    suspend fun getRecentDorneRaFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        smartStoreRecords: MutableState<ArrayList<TreatmentTable>?>?,
        farmId: String,
        healthRecord: String,
        recentDays: List<AccessDateRangeData>,
        isSelectedFilterTreatmentId: Boolean
    ){
        withContext(coroutineScope) {
            // Named arguments map healthRecord to healthStatus and isSelectedFilterTreatmentId to
            // isSpinnerFilterTriggeredFromFirst. Reordering them here is safe.
            getRecentTreatmentDetailFromSmartStore(
                recentDays = recentDays,
                healthStatus = healthRecord,
                coroutineScope = coroutineScope,
                farmId = farmId,
                responseRecentHealthDetailArrayList = smartStoreRecords,
                isSpinnerFilterTriggeredFromFirst = isSelectedFilterTreatmentId
            )
        }
    }

    suspend fun getSelectedAnimalIdFromDiagnosticId(
        coroutineScope: CoroutineDispatcher,
        smartStoreRecords: MutableState<ArrayList<DiagnosticsTable>?>?,
        moHerdId: String,
        int: String,
        recentDays: List<AccessDateRangeData>,
        animalIDSelected: Boolean
    ){
        withContext(coroutineScope) {
            // The named argument sits in its own positional slot because a positional argument
            // follows it. Moving it breaks that rule and will not compile.
            getRecentTreatmentRecordsFromDiagnosticsID(
                recentDays,
                moHerdId,
                int,
                coroutineScope,
                isSpinnerFilterTriggeredFromFirst = animalIDSelected,
                smartStoreRecords
            )
        }
    }

    suspend fun getElrinexHistorySummary(
        coroutineScope: CoroutineDispatcher,
        elrinexHistory: MutableState<Any?>,
        farmId: String,
        elrinexId: String,
        type: String,
        recentDays: List<AccessDateRangeData>
    ){
        withContext(coroutineScope) {
            getElrinexHistorySummaryDetail(coroutineScope, farmId, elrinexId, type, recentDays, elrinexHistory)
        }
    }

    suspend fun getRecentLAFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        recentLA: MutableState<Any?>,
        farmId: String,
        type: String
    ){
        withContext(coroutineScope) {
            getRecentLADetailFromSmartStore(recentLA, farmId, type, coroutineScope)
        }
    }

    suspend fun getSickAndMortalityFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        sickAndMortality: MutableState<Any?>,
        farmId: String,
        type: String,
        recentDays: List<AccessDateRangeData>
    ){
        withContext(coroutineScope) {
            getSickAndMortalityDetailFromSmartStore(sickAndMortality, farmId, type, recentDays, coroutineScope)
        }
    }

    suspend fun getWindSpeedLAFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        windSpeed: MutableState<Any?>,
        farmId: String,
        type: String
    ){
        withContext(coroutineScope) {
            getWindSpeedLADetailFromSmartStore(windSpeed, farmId, type, coroutineScope)
        }
    }

    fun isFileExist(title: String): String {
        try {
            val appName = appContext.getString(R.string.app_name)
            // The path is filesDir/<app_name>/title. For example, title "a.pdf" resolves to
            // <filesDir>/<app_name>/a.pdf. A title containing "/" reaches into a subfolder. An
            // empty title resolves to the app folder itself, so it counts as found whenever that
            // folder exists.
            val file = File(File(appContext.filesDir.toString() + "/" + appName).toString() + "/" + title)
            if (file.exists()) {
                // The absolute path is returned so callers can open the file without rebuilding
                // the path.
                return file.absolutePath
            }
        } catch (exception: Exception) {
        }
        // Callers get an empty string both when the file is missing and when any step above
        // throws. The two cases cannot be told apart.
        return ""
    }

    fun isDespExist(title: String): Boolean {
        return try {
            val appName = appContext.getString(R.string.app_name)
            // This uses the same path rule as isFileExist. Any exception is reported as false
            // rather than propagated.
            File(File(appContext.filesDir.toString() + "/" + appName).toString() + "/" + title).exists()
        } catch (exception: Exception) {
            false
        }
    }

    suspend fun refreshRecentlyTreatedAnimalsSmartStore(
        scope: CoroutineDispatcher,
        animalIds: MutableState<ArrayList<AnimalsDetailTable>?>,
        scanedDevice: String,
        farmId: String,
        treatmentId: String,
        period1: List<String>,
        selectedFilter: String,
        isFiltered: Boolean,
        status: String,
        recentDays: List<AccessDateRangeData>,
        value: Boolean
    ){
        withContext(scope) {
            refreshRecentlyTreatedAnimalsDetailFromSmartStore(
                scope, scanedDevice, farmId, treatmentId, period1, selectedFilter,
                isFiltered, status, recentDays, value, animalIds
            )
        }
    }

    suspend fun refreshRecentAgriProductsFromSmartStore(
        scope: CoroutineDispatcher,
        outcome: MutableState<ArrayList<ChemicalRecord>?>,
        value1: String,
        docId: String,
        period2: String,
        recentDays: List<AccessDateRangeData>
    ){
        withContext(scope) {
            refreshRecentAgriProductsDetailFromSmartStore(scope, value1, docId, period2, recentDays, outcome)
        }
    }

    suspend fun refreshRecentlyTreatedDiagnosticsSmartStore(
        scope: CoroutineDispatcher,
        diagnostics: MutableState<ArrayList<DiagnosticsIdsTable>?>,
        value1: String
    ){
        withContext(scope) {
            refreshRecentlyTreatedDiagnosticsDetailFromSmartStore(diagnostics, value1, scope)
        }
    }


    suspend fun refreshRecentlyElrinexSmartStore(
        scope: CoroutineDispatcher,
        elrinex: MutableState<ArrayList<ElrinexTable>?>,
        items: String
    ){
        withContext(scope) {
            refreshRecentlyElrinexDetailFromSmartStore(elrinex, items, scope)
        }
    }


    suspend fun refreshAnimalTreatedDataSmartStore(
        scope: CoroutineDispatcher,
        animalIds: MutableState<ArrayList<String>?>,
        address: String,
        type: String,
        recentDays: List<AccessDateRangeData>,
        value1: Boolean
    ){
        withContext(scope) {
            refreshAnimalTreatedDataDetailFromSmartStore(animalIds, address, type, recentDays, scope, value1)
        }
    }


    suspend fun refreshAnimalTreatedEstimatedRTV(
        scope: CoroutineDispatcher,
        diagnosticsRecords: MutableState<ArrayList<DiagnosticsTable>?>,
        moHerdId: ArrayList<String>,
        address: String,
        type: String,
        recentDays: List<AccessDateRangeData>,
        selectedFilterAnimalIDFromDA: String
    ){
        withContext(scope) {
            refreshAnimalTreatedEstimatedRTVDetail(
                moHerdId, scope, address, type, recentDays, selectedFilterAnimalIDFromDA, diagnosticsRecords
            )
        }
    }

    suspend fun refreshAnimalsSmartStoreExternalId(
        scope: CoroutineDispatcher,
        animalTableRecords: MutableState<ArrayList<AnimalExternalIdsTable>?>,
        animalIDArrayList: String
    ){
        withContext(scope) {
            refreshAnimalsExternalIdDetailFromSmartStore(animalTableRecords, animalIDArrayList, scope)
        }
    }

    @Throws(LocalStoreException::class)
    suspend fun getVisibleFarmUserSettingsFromSmartStore(
        scope: CoroutineDispatcher,
        mutableState: MutableState<FarmUserOuterRecord?>,
        arrayList: List<IndividualRelationshipRecord>
    ){
        withContext(scope) {
            getVisibleFarmUserSettingsDetailFromSmartStore(mutableState, arrayList, scope)
        }
    }

    suspend fun refreshRecordPageEntryListFDRFromSmartStore(
        scope: CoroutineDispatcher,
        fdrRecordList: MutableState<Boolean?>,
        totalFarms: MutableState<Int?>,
        attendedWorkshops: MutableState<Int?>,
        activeFDRRecords: Pair<MutableState<List<FDRTable?>?>, MutableState<FDRMonitoringTable?>>
    ){
        // The helper receives the pair, totalFarms and attendedWorkshops, but not fdrRecordList.
        withContext(scope) {
            refreshRecordPageEntryListFDRDetailFromSmartStore(scope, activeFDRRecords, totalFarms, attendedWorkshops)
        }
    }

    suspend fun refreshCreateEditFDRSmartStore(
        scope: CoroutineDispatcher,
        fdrId: String,
        fdrRecord: MutableState<Any?>,
        farmId: String,
        record: Any?
    ){
        withContext(scope) {
            // record and farmId are passed in the reverse of the wrapper's order. record is Any?,
            // so the compiler would accept a swap.
            refreshCreateEditFDRDetailFromSmartStore(scope, fdrId, record, farmId, fdrRecord)
        }
    }


    suspend fun refreshContentDocumentIdFromSmartStore(
        scope: CoroutineDispatcher,
        folderResponse: MutableState<FolderByFilesDetailsTable?>,
        contentDocumentId: String
    ){
        withContext(scope) {
            refreshContentDocumentIdDetailFromSmartStore(folderResponse, contentDocumentId, scope)
        }
    }


    suspend fun refreshDocumentIdFromSmartStore(
        scope: CoroutineDispatcher,
        folderResponse: MutableState<FolderDetailsTable?>,
        documentId: String
    ){
        withContext(scope) {
            refreshDocumentIdDetailFromSmartStore(folderResponse, documentId, scope)
        }
    }


    suspend fun refreshFarmSeasonFromSmartStore(
        scope: CoroutineDispatcher,
        farmSeasonRecord: MutableState<FarmSeasonTable?>,
        farmSeasonId: String
    ){
        withContext(scope) {
            refreshFarmSeasonDetailFromSmartStore(farmSeasonRecord, farmSeasonId, scope)
        }
    }

    suspend fun refreshMelvoMexBlockFromSmartStore(
        scope: CoroutineDispatcher,
        blockRecord: MutableState<ArrayList<BlocksTable>?>,
        farmId: String
    ){
        withContext(scope) {
            refreshMelvoMexBlockDetailFromSmartStore(blockRecord, farmId, scope)
        }
    }


    /**
     * Unlike the other refresh wrappers, this one also returns whatever the helper returns, typed
     * as Any?.
     */
    suspend fun refreshAllFarmSeasonFromSmartStore(
        scope: CoroutineDispatcher,
        allFarmSeasonRecord: MutableState<List<FarmSeasonTable?>?>
    ): Any? = withContext(scope) {
        refreshAllFarmSeasonDetailFromSmartStore(allFarmSeasonRecord, scope)
    }

    suspend fun refreshBlockApplicationFromSmartStore(
        scope: CoroutineDispatcher,
        applicationBlock: MutableState<ArrayList<ApplicationBlockTable>?>,
        farmId: String
    ){
        withContext(scope) {
            refreshBlockApplicationDetailFromSmartStore(applicationBlock, farmId, scope)
        }
    }


    suspend fun getRecentDorneRaDrugsFromSmartStore(
        scope: CoroutineDispatcher,
        drugList: MutableState<ArrayList<String>?>,
        farmId: String,
        treatmentId: String,
        recentDays: List<AccessDateRangeData>
    ){
        withContext(scope) {
            getRecentDorneRaDrugsDetailFromSmartStore(drugList, farmId, treatmentId, recentDays, scope)
        }
    }


    suspend fun refreshAgriProductsFromSmartStore(
        scope: CoroutineDispatcher,
        type: MutableState<ArrayList<String>?>,
        address: String,
        healthRecord: String,
        agriProduct: String
    ){
        withContext(scope) {
            refreshAgriProductsDetailFromSmartStore(scope, address, healthRecord, agriProduct, type)
        }
    }

    /**
     * As above, this only declares the exception for Java callers. A LocalStoreException from the
     * helper passes through withContext to the caller.
     */
    @Throws(LocalStoreException::class)
    suspend fun refreshFarmSettingsListFromSmartStore(
        scope: CoroutineDispatcher,
        farmSettingsList: MutableState<ArrayList<FarmSettingsTable>?>,
        address: Boolean
    ){
        withContext(scope) {
            refreshFarmSettingsListDetailFromSmartStore(scope, farmSettingsList, address)
        }
    }


    suspend fun refreshRecordPageEntryListFromSmartStore(
        scope: CoroutineDispatcher,
        recordList: MutableState<List<FDRTable?>?>,
        farmId: String,
        fdrId: String
    ){
        withContext(scope) {
            refreshRecordPageEntryListDetailFromSmartStore(recordList, farmId, fdrId, scope)
        }
    }


    suspend fun refreshElrinexFromSmartStore(
        scope: CoroutineDispatcher,
        elrinexRecord: MutableState<ElrinexTable?>,
        index: String,
        elrinexId: String
    ){
        withContext(scope) {
            refreshElrinexDetailFromSmartStore(elrinexRecord, index, elrinexId, scope)
        }
    }

    suspend fun refreshPhotoDocumentIdFromSmartStore(
        scope: CoroutineDispatcher,
        value: MutableState<ArrayList<FolderByFilesDetailsTable>?>,
        elrinexId: String,
        address: String,
        optionsMenuType: String,
        coroutineScopeHolder: CoroutineScopeHolder
    ){
        // The helper receives elrinexId, address and optionsMenuType in that order.
        // coroutineScopeHolder is not passed on.
        withContext(scope) {
            refreshPhotoDocumentIdDetailFromSmartStore(scope, elrinexId, address, optionsMenuType, value)
        }
    }

    @Throws(LocalStoreException::class)
    suspend fun refreshRecordsListFromSmartStore(
        scope: CoroutineDispatcher,
        records: MutableState<Record?>,
        farmId: String,
        beanNumber: String
    ){
        withContext(scope) {
            refreshRecordsListDetailFromSmartStore(records, farmId, beanNumber, scope)
        }
    }


    suspend fun refreshSalesDocumenRecord(
        scope: CoroutineDispatcher,
        documentRecord: MutableState<RecordResponse?>,
        recordStaging: String,
        documentRecords: String,
        moHerdId: String,
        period: List<AccessDateRangeData>
    ){
        withContext(scope) {
            // The helper's order is scope, moHerdId, recordStaging, documentRecords, period, then
            // the state. It differs from the wrapper, and the middle three are all Strings.
            refreshSalesDocumenRecordDetail(scope, moHerdId, recordStaging, documentRecords, period, documentRecord)
        }
    }


    suspend fun refreshSalesDocumenRecords(
        scope: CoroutineDispatcher,
        onFarmAccessRecords: MutableState<HashMap<String, List<Any>>?>,
        healthRecord: String,
        period: List<AccessDateRangeData>
    ){
        withContext(scope) {
            // The state is passed last here, while several other helpers take it first. Each call
            // follows its own helper's signature.
            refreshSalesDocumenRecordsDetail(scope, healthRecord, period, onFarmAccessRecords)
        }
    }


    suspend fun refreshSalesDocumentSmartStore(
        scope: CoroutineDispatcher,
        fdr: MutableState<HashMap<String, List<Any>>?>,
        id: String,
        period: List<AccessDateRangeData>
    ){
        withContext(scope) {
            refreshSalesDocumentDetailFromSmartStore(scope, id, period, fdr)
        }
    }


    suspend fun refreshSeasonStatusFDRSmartStore(
        scope: CoroutineDispatcher,
        id: String,
        fdr: MutableState<Boolean?>
    ){
        withContext(scope) {
            // The state comes before id here, the reverse of the wrapper's parameter order.
            refreshSeasonStatusFDRDetailFromSmartStore(fdr, id, scope)
        }
    }

    suspend fun refreshStoreStatus(
        isFarmRefreshingStatus: MutableState<Boolean?>,
        scope: CoroutineDispatcher
    ){
        withContext(scope) {
            refreshStoreStatusDetail(isFarmRefreshingStatus, scope)
        }
    }
    suspend fun refreshSummaryPageCompletedRecordsSmartStore(
        scope: CoroutineDispatcher,
        period: MutableState<Int?>,
        period1: String,
        type: String
    ){
        withContext(scope) {
            refreshSummaryPageCompletedRecordsDetailFromSmartStore(period, period1, type, scope)
        }
    }


    /**
     * The query result is returned unchanged as Any?, so callers must cast it themselves.
     */
    suspend fun runMelvoMexBlockQuery(coroutineScope: CoroutineDispatcher,    farmId :String): Any? =
        withContext(coroutineScope) { runMelvoMexBlockQueryDetail(farmId) }

    @Throws(LocalStoreException::class)
    suspend fun runAgriProductEntryQuery(coroutineScope: CoroutineDispatcher,farmId :String,status:String,type:String): Any? =
        withContext(coroutineScope) {
            // The helper takes (status, type, farmId), which is not the wrapper's order. All three
            // are Strings, so a swap would compile and silently query the wrong values.
            runAgriProductEntryQueryDetail(status, type, farmId)
        }

    @Throws(LocalStoreException::class)
    suspend fun runAgriRecentProductEntryQuery(coroutineScope: CoroutineDispatcher,farmId :String,status:String,type:String,recentDays:List<AccessDateRangeData>): Any? =
        withContext(coroutineScope) {
            // The helper takes (type, status, farmId, recentDays). Note that type and status are
            // swapped relative to runAgriProductEntryQuery, and a mismatch would not be caught by
            // the compiler.
            runAgriRecentProductEntryQueryDetail(type, status, farmId, recentDays)
        }

    suspend fun runAllErrors(syncSession: SyncSession, completed: ErrorsCallback, coroutineScope: CoroutineDispatcher) {
        withContext(coroutineScope) {
            // The callback goes to the helper together with the session. This wrapper only waits
            // for the helper to return.
            runAllErrorsDetail(completed, syncSession)
        }
    }

    @Throws(LocalStoreException::class)
    suspend fun runAllFarmSeasonEntryQuery(coroutineScope: CoroutineDispatcher): Any? =
        withContext(coroutineScope) { runAllFarmSeasonEntryQueryDetail() }

    @Throws(LocalStoreException::class)
    suspend fun runAllFarmUserSettingsSummaryQuery(coroutineScope: CoroutineDispatcher): Any? =
        withContext(coroutineScope) { runAllFarmUserSettingsSummaryQueryDetail() }

    @Throws(LocalStoreException::class)
    suspend fun runAnimalIDTreatmentQuery(coroutineScope: CoroutineDispatcher,farmId :String,period:String): Any? =
        withContext(coroutineScope) {
            // The helper takes (period, farmId), the reverse of the wrapper. Both are Strings, so
            // the order must be kept by hand.
            runAnimalIDTreatmentQueryDetail(period, farmId)
        }

}
