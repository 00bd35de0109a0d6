package com.application.dairy.diary.login.repo

import android.annotation.SuppressLint
import com.application.dairy.diary.login.presentation.TodoListItem
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.utils.AccessDateRangeData
import cp.i_2
import cp.s_2
import dq.p_2
import errors.QueryException
import app.util2.TreatmentFormatter
import gs.g_2
import gs.r_2
import `is`.b_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.sync3.ActionsLoader
import app.sync3.AllFarmsLoader
import app.sync3.AllTreatmentModel
import app.sync3.DorneRaQueryRunner
import app.sync3.FarmListLoader
import app.sync3.FarmSeasonLoader
import app.sync3.FarmVisibilityLoader
import app.sync3.FetchSalesDocumentItems
import app.sync3.LandApplicationsQuery
import app.sync3.LocalDbFetchCoroutine
import app.sync3.TreatmentQueries
import app.sync3.UserSettingsRefresher
import app.sync3.WeedCropNamesQuery
import org.json.JSONArray
import records.ActionRecords
import app.farm.ui.ReportsModel
import results.splitResults

open class GetDataFromLocalDB(val store: s_2) {

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runDrugsReportsQuery(
        farmId: String, startDate: String, endDate: String, consentDrugs: Boolean, dateRanges: List<AccessDateRangeData>,
        coroutineContext: CoroutineDispatcher
    ): Pair<Long, ReportsModel> {
        val reportModel = ReportsModel()

        // Get all the data by filtering them by farm details
        val allDose = filterDeadAnimals(
            coroutineContext, farmId, startDate, endDate, consentDrugs, dateRanges,
            true
        )

        // Each model is split into one entry per dose pair, each copying the shared fields. A
        // model with three dose pairs becomes three entries.
        val allDoseList = arrayListOf<AllTreatmentModel>()
        allDose.forEach {actionList ->
            actionList.atDosePair.forEach {
                allDoseList.add(
                    AllTreatmentModel(actionList.diagnostics, listOf(it), actionList.doseStatus,
                        actionList.lastDoseTime, treatmentCount = actionList.treatmentCount)
                )
            }
        }

        var allDoseList2 = arrayListOf<AllTreatmentModel>()
        val df = SimpleDateFormat("yyyy-MM")

        // Now is taken in Pacific/Auckland, but each treatment month below is parsed in the
        // default zone. The chart drops treatments whose start month is after the current month;
        // the report groups at 96 still include them.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Pacific/Auckland"))

        allDoseList.forEach {
            val treatmentStartDate = it.atDosePair.first().first.model.treatmentStart
            // filter list
            val dt = df.parse(TreatmentFormatter.formatIsoDateLong(treatmentStartDate))
            val d2 = Calendar.getInstance().apply {
                time = dt
            }
            if (d2.after(cal) || (d2[Calendar.YEAR] == cal[Calendar.YEAR] &&
                        (d2[Calendar.MONTH] > cal[Calendar.MONTH]))){
            // future
            }else{
                allDoseList2.add(it)
            }
        }

        val chartList: MutableList<Pair<String, Double>> = mutableListOf()
        val groupByDrugName = allDoseList2.groupBy { it.atDosePair.first().first.model.drugNameDdApp.takeIf { !it.isNullOrEmpty() } ?: it.atDosePair.first().first.model.drugName }
        groupByDrugName.forEach {  (drugName, itemList) ->
            val tempList2: List<AllTreatmentModel> = itemList.distinctBy {item -> item.atDosePair.first().first.model.animalId.takeIf { !it.isNullOrEmpty() } ?: item.atDosePair.first().first.model.birthId }
            chartList.add(Pair(drugName ?: "", tempList2.size.toDouble()))
        }

        // Kotlin's sort is stable, so sorting by name first and then by count descending leaves
        // equal counts in alphabetical order.
        val sortedChartList = chartList.sortedWith(compareBy<Pair<String, Double>> { it.first })
            .sortedWith(compareByDescending<Pair<String, Double>> { it.second }).toMutableList()

        // Groups come from the unfiltered list, so they can hold drugs the chart lacks. The !!
        // throws when a dose has neither drugNameDdApp nor drugName.
        val groupByDrugName2 = allDoseList.groupBy { (it.atDosePair.first().first.model.drugNameDdApp.takeIf { !it.isNullOrEmpty() } ?: it.atDosePair.first().first.model.drugName)!! }.toList()
            .sortedWith(compareBy<Pair<String, List<AllTreatmentModel>>> { it.first })
            .sortedWith(compareByDescending<Pair<String, List<AllTreatmentModel>>> { it.second.size })
            .toMap().toMutableMap()

        val sortedGroups = LinkedHashMap<String, List<AllTreatmentModel>>()
        groupByDrugName2.forEach {  (drugName, itemList) ->
            sortedGroups[drugName] = itemList.sortedWith(compareByDescending<AllTreatmentModel>{it.atDosePair.first().first.model.treatmentStart}.thenBy{it.atDosePair.first().first?.diag?.description}.thenBy{it.atDosePair.first().first.model.animalId})
        }

        // groups follow the chart order, groups missing from the chart go last
        val finalMap = LinkedHashMap<String, List<AllTreatmentModel>>()
        sortedChartList.forEach {
            if (sortedGroups.containsKey(it.first))
                finalMap[it.first] = sortedGroups[it.first] ?: mutableListOf<AllTreatmentModel>()
        }
        // Drugs with no chart entry keep their count order but are appended after all charted
        // drugs.
        sortedGroups.forEach {
            if (!finalMap.containsKey(it.key))
                finalMap[it.key] = it.value
        }


        // sortedGroups is refilled with the final order because it is the map handed to the
        // report.
        sortedGroups.clear()
        sortedGroups.putAll(finalMap)
        reportModel.reportList = sortedGroups
        reportModel.chartList = sortedChartList
        // The treatments count query runs only when the report has no groups; otherwise the count
        // is 0.
        return if(sortedGroups.isNotEmpty()) {
            Pair(0L, reportModel)
        }else{
            Pair(runTreatmentsCountQuery(farmId, dateRanges), reportModel)
        }
    }

    @Throws(QueryException::class)
    suspend fun runEstimatedRTVQuery(dispatcher: CoroutineDispatcher, animalIds: List<String>,
                                     animalPrsRecord: String, excludeDead: String, dateRanges: List<AccessDateRangeData>,
                                     farmId: String) = withContext(dispatcher,
        DorneRaQueryRunner(
            animalIds,
            farmId,
            dateRanges,
            excludeDead,
            animalPrsRecord,
            this
        )
    )

    @Throws(QueryException::class)
    suspend fun runFarmSeasonEntryQuery(
        dispatcher: CoroutineDispatcher,
        farmId: String
    ) = withContext(dispatcher, FarmSeasonLoader(this, farmId))

    @Throws(QueryException::class)
    suspend fun runFarmUserSettingsSummaryQuery(dispatcher: CoroutineDispatcher,  farmId: String)= withContext(dispatcher, UserSettingsRefresher(this, farmId))

    @Throws(QueryException::class)
    suspend fun runFarmsQuery(
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher, FarmListLoader(this))

    @Throws(QueryException::class)
    suspend fun runFarmsSettingsQuery(
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher, FarmVisibilityLoader(this))

    @Throws(QueryException::class)
    suspend fun runFarmsWithoutGroupQuery(
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher, AllFarmsLoader(this))

    suspend fun runFepActionsListQuery(dispatcher: CoroutineDispatcher, farmAspireId: String)= withContext(dispatcher, ActionsLoader(this, farmAspireId))

    suspend fun runFepActionsTodoQuery(farmAspireId: String): List<TodoListItem>{
        val smartSql = "select {Actions__c:_soup}" +
                " from {Actions__c} " +
                "where " +
                "{Actions__c:Farm__r.Aspire_ID__c} = '${farmAspireId.replace("'", "''")}'" +
                "AND {Actions__c:Active__c} = 'true' "
        val response = try {
            val querySpec = i_2(smartSql, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw(QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e))
        }
        val deserializer = ActionRecords.deserializer
        // each result row holds the soup entry at index 0
        val soups = JSONArray()
        for (i in 0 until response.length()) {
            soups.put((response.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until soups.length()).map { i ->
            val jsonObject = soups.getJSONObject(i)
            // Each row is parsed separately, and only successful parses are kept, so one bad
            // record does not drop the whole list.
            runCatching { deserializer.parse(jsonObject) }
        }
        val actions = parsed.splitResults().successes.map { it.model as Actions }

        // Only open, not-started and in-progress actions are considered, matched ignoring case.
        // Both the overdue and next-due lists are drawn from this set.
        val overDueActions = actions.filter { OprnActions -> OprnActions.sourceStatus.equals("open", ignoreCase = true) || OprnActions.sourceStatus.equals("notStarted", ignoreCase = true) || OprnActions.sourceStatus.equals("inProgress", ignoreCase = true) }
        // An action whose date check throws, such as an empty or differently formatted target
        // date, is left out of the overdue list.
        val filteredOverdueList = overDueActions.filter { item ->
            try {
                val currentLocalTime = g_2.D(r_2.p(TimeZone.getDefault().id))
                val datetime = g_2.H(item.targetCompletionDate, b_2.c("yyyy-MM-dd"))
                datetime.m(currentLocalTime) <= 0
            } catch (e: Exception) { false }
        }.sortedWith(compareBy { it.targetCompletionDate })

        val overDueActionName = getFepActionName(filteredOverdueList)

        val date = when {
            filteredOverdueList.isEmpty() -> ""
            filteredOverdueList.firstOrNull()?.targetCompletionDate?.isEmpty() == true -> "Target Date: Not Set"
            else -> "Target Date: ${TreatmentFormatter.formatIsoDateShortDay(filteredOverdueList.first().targetCompletionDate)}"
        }

        val title = when {
            filteredOverdueList.size > 1 -> "ACTIONS OVERDUE"
            filteredOverdueList.size == 1 -> "ACTION OVERDUE"
            else -> ""
        }

        // On failure a full timestamp pattern is tried. If that also fails, the action counts as
        // next due only when it has no target date.
        val nextDueActions = overDueActions.filter { item ->
            val targetDate = item.targetCompletionDate
            val zoneId = r_2.p(TimeZone.getDefault().id)
            try {
                g_2.H(targetDate, b_2.c("yyyy-MM-dd")).m(
                    g_2.D(zoneId)
                ) > 0
            } catch (e: Exception) {
                try {
                    g_2.H(targetDate, b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).m(
                        g_2.D(zoneId)
                    ) > 0
                } catch (e: Exception) {
                    targetDate.isNullOrEmpty()
                }
            }
        }
        // Actions with no target date come first, then the rest in ascending date-string order.
        val nextDueActions2 = nextDueActions.sortedWith(compareByDescending<Actions> { it.targetCompletionDate.isNullOrEmpty() }.thenBy { it.targetCompletionDate })
        val nextDueActionName = getFepActionName(nextDueActions2)
        val date2 = when {
            nextDueActions2.isEmpty() -> ""
            nextDueActions2.firstOrNull()?.targetCompletionDate?.isEmpty() == true -> "Next Target Date: Not Set"
            else -> "Next Target Date: ${TreatmentFormatter.formatIsoDateShortDay(nextDueActions2.first().targetCompletionDate)}"
        }
        // Only the overdue item carries a title; both items report their size as text, and the
        // names list is empty when there are no actions.
        val filterOverdueFEP = TodoListItem(filteredOverdueList.size.toString(), overDueActionName, if (filteredOverdueList.isNotEmpty()) listOf(overDueActionName) else emptyList(), title, date, null, 4, "FEP_ACTION")
        val filterNextFEP = TodoListItem(nextDueActions2.size.toString(), nextDueActionName, if (nextDueActions2.isNotEmpty()) listOf(nextDueActionName) else emptyList(), "", date2, null, 4, "FEP_ACTION")
        return listOf(filterOverdueFEP, filterNextFEP)
    }

    suspend fun runFetchFeedDocumentsById(dispatcher: CoroutineDispatcher, feedDocumentAspireId: String) = withContext(dispatcher,
        FetchSalesDocumentItems(
            this,
            feedDocumentAspireId
        )
    )

    @Throws(QueryException::class)
    suspend fun runLATreatmentQuery(dispatcher: CoroutineDispatcher, farmDetailsAspireId: String, chemicalProductForApplication: String) = withContext(dispatcher,
        WeedCropNamesQuery(this, farmDetailsAspireId, chemicalProductForApplication))

    suspend fun runLAWindSpeedQuery(dispatcher: CoroutineDispatcher, farmDetailsAspireId: String, chemicalProductForApplication: String) = withContext(dispatcher,
        LocalDbFetchCoroutine(dispatcher, this)
    )

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runLaCountQuery(farmDetailsAspireId: String, feedTypeInt: Int, dateRanges: List<AccessDateRangeData>): Long{
        // This finds the end of the last completed May-based year. Months are zero-based, so 5 is
        // June and 4 is May. Run in August it gives 31 May of the previous year; run in March it
        // gives 31 May two years back.
        val lastYear = Calendar.getInstance().apply {
            add(Calendar.YEAR, -1) // check last year if in month of 6rth onwards.
            if(get(Calendar.MONTH) < 5){
                add(Calendar.YEAR, -1)
            }
            set(Calendar.MONTH, 4)
        }
        // The day is set after the month, so it is always the last day of May.
        lastYear[Calendar.DAY_OF_MONTH] = lastYear.getActualMaximum(Calendar.DAY_OF_MONTH)
        val formatterOfDate = SimpleDateFormat("yyyy-MM-dd")
        // A fixed time and a +0000 offset are appended. The filter at 284 compares this text with
        // the stored value, so both must share this layout.
        val date = formatterOfDate.format(lastYear.timeInMillis) + "T11:00:00.000+0000"

        // Types 0 to 3 each add a product filter; any other value adds none and counts every
        // application in range.
        val filterForLA = when(feedTypeInt){
            0 -> " AND ap.{Agricultural_Product__c:RecordType.Name} = 'Feed Product' AND ap.{Agricultural_Product__c:Category__c} = 'Grazed' AND ( (ap.{Agricultural_Product__c:Type__c} = 'Global' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') OR (ap.{Agricultural_Product__c:Type__c} = 'Custom' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Custom Products') ) "
            1 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Feed Product' AND ap.{Agricultural_Product__c:Category__c}='Harvested and Stored' AND ( (ap.{Agricultural_Product__c:Type__c}='Global' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') OR NOT (ap.{Agricultural_Product__c:Type__c}='Custom' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') ) "
            2 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Feed Product' AND ap.{Agricultural_Product__c:Manufacturer__c}='Brought onto Farm' AND ap.{Agricultural_Product__c:Type__c}='Global' "
            3 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Fertiliser Product' AND (not ap.{Agricultural_Product__c:Sub_Type__c}='Effluent' ) "
            else -> ""
        }

        val smartSql = TreatmentQueries.buildApplicationQuery(farmDetailsAspireId, dateRanges).let { it +
            if (filterForLA.isNotEmpty()) filterForLA else "" }.let {
            it + "AND (IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c}) >= '$date') "
            }
        return try {
            val querySpec = i_2(smartSql, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw(QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e))
        }.let {
            (if(it.length() > 0) (it.get(0) as JSONArray).length().toLong() else 0L)
        }
    }

    @Throws(QueryException::class)
    suspend fun runLaListEntryQuery(dispatcher: CoroutineDispatcher, farmDetailsAspireId: String, feedTypeInt: Int?, dateRanges: List<AccessDateRangeData>): List<String> {
        // filled in by the query block
        val entries = Ref.ObjectRef<List<String>>()
        withContext(dispatcher, LandApplicationsQuery(farmDetailsAspireId, dateRanges, feedTypeInt, entries, this))
        return p_2.l1(entries.element)
    }
}
