package com.application.dairy.diary.login.repo

import android.annotation.SuppressLint
import android.util.Log
import com.application.dairy.diary.login.presentation.TodoListItem
import com.application.dairy.diary.utils.AccessDateRangeData
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import com.salesforce.androidsdk.smartstore.store.SmartStore
import app.sync3.MelvomexBlockIdsTask
import app.sync3.AllTreatmentModel
import app.sync3.CustomProductsLoader
import app.sync3.QueryDiagnosisRecords
import app.sync3.RedPagesLookup
import app.sync3.RepoObjectsFetcher
import app.sync3.TreatmentDoseQuery
import app.sync3.TreatmentQueryLoader
import app.sync3.TreatmentRecordsQuery
import data.buildTreatmentQuery
import dosing.DosePairUtils
import errors.QueryException
import app.util2.TreatmentFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import app.farm.ui.ReportsModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class GetDataFromLocalDB(
    val store: SmartStore
) {
    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    fun runAnimalTreatingWhtTodoQuery(aspireId: String?, recordType: String, accessDates: List<AccessDateRangeData>): List<TodoListItem> {
        val acTreatPendingGloablGeneralQueryEventQS: String = buildTreatmentQuery(aspireId, accessDates, recordType) + "AND {Animal_Treatment__c:Status__c} = 'Treating' " + if (recordType != "General") {
            "AND  (at.{Animal_Treatment__c:Source_System__c} != 'MINDA Live' or at.{Animal_Treatment__c:Source_System__c} IS NULL) "
        } else {
            "AND (at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NULL OR at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Treatment Added' ) "
        } + "ORDER BY at.{Animal_Treatment__c:LastModifiedDate}"
        val queryResult: JSONArray = try {
            // Only page 0, of up to 10000 rows, is read. Rows beyond it are ignored.
            this.store.query(QuerySpec.buildSmartQuerySpec(acTreatPendingGloablGeneralQueryEventQS, 10000), 0)
        } catch (e: Exception) {
            // Any store failure is rethrown as QueryException with the cause attached.
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        val events = getAllTreatmentsFromQuery(queryResult)
        val itemList = ArrayList<Pair<String, Long>>()
        val withHoldingList = ArrayList<Pair<String, Long>>()
        var count = 0
        events.forEach {
            try {
                val list2 = it.atDosePair.map { it1 -> it1.first
                }
                val result = DosePairUtils.buildDorneRaPairs(list2)
                val withholdingTiles = it.atDosePair.flatMap { dose -> dose.second }
                val pairs = TreatmentFormatter.distinctTreatmentKeys(withholdingTiles)
                if (result.size> pairs.size){
                    // When there are more built pairs than distinct withholding keys, the entry at
                    // index pairs.size is the first one not yet covered. For example, 3 pairs and
                    // 1 key gives index 1, the second pair's time.
                    val prodTime = result[(pairs.size)].first
                    // Use the animal id if it is non-empty, otherwise the birth id, otherwise "".
                    val getAnimalDetails = list2.get(0).treatment.animalId.takeIf { !it.isNullOrEmpty() } ?: list2.get(0).treatment.birthId ?: ""
                    val dateMillis = prodTime
                    val timeCompare = TreatmentFormatter.isoDateToMillisAtMidnight(dateMillis)
                    if (timeCompare) {
                        // Only this branch raises count, so count is the number of records, not
                        // animals, and it controls the overdue subheading.
                        count++
                        if (recordType=="General"){
                            itemList.add(Pair(getAnimalDetails,prodTime))
                        }else{
                            itemList.add(Pair(list2.get(0).treatment.mobName ?: "", prodTime))
                        }
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = dateMillis
                        val calendarToday = Calendar.getInstance()
                        if (TreatmentFormatter.isSameDay(calendarToday, calendar)){
                            if (recordType=="General"){
                                itemList.add(Pair(getAnimalDetails,prodTime))
                            }else{
                                itemList.add(Pair(list2.get(0).treatment.mobName ?: "", prodTime))
                            }
                        } else {
                            // Records that are neither flagged nor due today go to the withholding
                            // list, keyed by animal even when recordType is not General.
                            withHoldingList.add(Pair(getAnimalDetails, prodTime))
                        }
                    }
                }
            } catch (e: Exception) {
                // A record that cannot be read is left out of the counts
            }
        }
        // Sorting by time before distinct() keeps each name at the position of its earliest time.
        if (itemList.size > 1) {
            itemList.sortWith(compareBy { it.second })
        }
        if (withHoldingList.size > 1){
            withHoldingList.sortWith(compareBy { it.second })
        }
        val itemList2 = itemList.map { it.first }.distinct()
        val itemList3 = withHoldingList.map { it.first }.distinct()
        // The counts are distinct names, so two doses for the same animal count once.
        val teatingCount = itemList2.size
        val withHoldingCount = itemList3.size
        val todoList = mutableListOf<TodoListItem>()

        if (recordType == "General") {
            var dateTextTreating = ""
            // With a count of zero the label stays empty.
            if (teatingCount == 1) {
                dateTextTreating = "Animal to be Treated"
            } else if (teatingCount > 1) {
                dateTextTreating = "Animals to be Treated"
            }

            var dateTextWithHolding = ""
            if (withHoldingCount == 1) {
                dateTextWithHolding = "Animal to be Treated"
            } else if (withHoldingCount > 1) {
                dateTextWithHolding = "Animals to be Treated"
            }

            val groupTypeList = mutableListOf< String>()
            val groupBatchTypeList = mutableListOf<String>()

            // Plain identifiers first, then dash-separated ones
            val groupTypeListNk = mutableListOf< String>()
            for (item in itemList2){
                val type = item.split("-")
                val typeCount = type.size
                if (typeCount==1){
                    groupTypeListNk.add(item)
                }
            }
            // Ids without a dash sort by numeric value. Non-numeric ids get a null key, which
            // sorts first, and keep their relative order.
            val sortBatchListNkAt = groupTypeListNk.sortedBy { it.toIntOrNull() }.toMutableList()
            groupTypeList.addAll(sortBatchListNkAt)

            val groupTypeListBt = mutableListOf< String>()
            for (item in itemList2){
                val type = item.split("-")
                val typeCount = type.size
                if (typeCount > 1){
                    groupTypeListBt.add(item)
                }
            }
            // Dashed ids sort by the first segment as text, then the second and third as numbers,
            // so "A-9" comes before "A-10". A missing or non-numeric segment sorts first.
            val sortBatchListAt = groupTypeListBt.sortedWith(
                compareBy<String>(
                    { it.split("-").getOrNull(0) },
                    { it.split("-").getOrNull(1)?.toIntOrNull() },
                    { it.split("-").getOrNull(2)?.toIntOrNull() }
                )
            )
            groupTypeList.addAll(sortBatchListAt)

            val groupTypeListNkWht = mutableListOf< String>()
            for (item in itemList3){
                val type = item.split("-")
                val typeCount = type.size
                if (typeCount==1){
                    groupTypeListNkWht.add(item)
                }
            }
            val sortBatchListNkWht = groupTypeListNkWht.sortedBy { it.toIntOrNull() }.toMutableList()
            groupBatchTypeList.addAll(sortBatchListNkWht)

            val groupTypeListBtWht = mutableListOf< String>()
            for (item in itemList3){
                val type = item.split("-")
                val typeCount = type.size
                if (typeCount > 1){
                    groupTypeListBtWht.add(item)
                }
            }
            val sortBatchListWht = groupTypeListBtWht.sortedWith(
                compareBy<String>(
                    { it.split("-").getOrNull(0) },
                    { it.split("-").getOrNull(1)?.toIntOrNull() },
                    { it.split("-").getOrNull(2)?.toIntOrNull() }
                )
            )
            groupBatchTypeList.addAll(sortBatchListWht)

            var treatingSubHeading = ""
            if (count>0) {
                if (teatingCount == 1){
                    treatingSubHeading = "DOSE OVERDUE"
                }else{
                    treatingSubHeading = "DOSES OVERDUE"
                }
            }

            // The General case always returns both items, even when empty, and both use orderId 0
            // and section "atTreating".
            val treatingItems = TodoListItem(
                teatingCount.toString(),
                dateTextTreating,
                groupTypeList,
                treatingSubHeading,
                "",
                orderId = 0,
                section = "atTreating"
            )
            val withholdingItems = TodoListItem(
                withHoldingCount.toString(),
                dateTextWithHolding,
                groupBatchTypeList,
                "",
                "",
                orderId = 0,
                section = "atTreating"
            )
            todoList.add(treatingItems)
            todoList.add(withholdingItems)
        } else {
            var dateTextTreating = ""
            if (teatingCount == 1) {
                dateTextTreating = "Herd Treatment to Administer"
            } else if (teatingCount > 1) {
                dateTextTreating = "Herd Treatments to Administer"
            }

            // Other record types return a single item. Names keep earliest-time order, and the
            // withholding list is not shown.
            val treatingItems = TodoListItem(
                teatingCount.toString(),
                dateTextTreating,
                itemList2,
                "",
                "",
                orderId = 2,
                section = "whtTreating"
            )
            todoList.add(treatingItems)

        }
        return todoList
    }

    @Throws(QueryException::class)
    suspend fun runDiagnosticstQuery(coroutineContext: CoroutineDispatcher, animalId: String): Any? {
        val repoObjectQuery: QueryDiagnosisRecords = QueryDiagnosisRecords(this,animalId)
        // The query object is the block that runs on the given dispatcher, and its result is
        // returned untyped.
        return withContext(coroutineContext, repoObjectQuery)
    }

    @Throws(QueryException::class)
    suspend fun runDorneRaDataQuery(
        coroutineContext: CoroutineDispatcher,
        animalId: String,
        category: String,
        list: List<AccessDateRangeData>,
        sacrifice: Boolean
    ): Any? {
        val repoObjectQuery: TreatmentRecordsQuery = TreatmentRecordsQuery(this,category,animalId, list, sacrifice)
        return withContext(coroutineContext, repoObjectQuery)
    }

    @Throws(QueryException::class)
    suspend fun runDiagnosticsTreatmentQuery(
        context: CoroutineDispatcher,
        aspireId: String,
        category: String,
        list: List<AccessDateRangeData>,
        acutal: Boolean
    ): Any? {
        val repoObjectQuery: TreatmentQueryLoader = TreatmentQueryLoader(this,category, aspireId, list, acutal)
        return withContext(context, repoObjectQuery)
    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runDorneRaListQuery(aspireId: String, category: String, subCategory: String, sickDeadSelection: Boolean, sickDate:String, list: List<AccessDateRangeData>): Map<String, List<AllTreatmentModel>> {
        // Status filter by subCategory. "Treating" keeps Treating only. "Withholding" keeps
        // Withholding, and Treating too for General. Anything else keeps records that are neither.
        val acTreatingGeneralQueryEventQS = buildTreatmentQuery(aspireId, list, category) +
                if (subCategory == "Treating") {"AND at.{Animal_Treatment__c:Status__c} = 'Treating' "} else {
                    if (subCategory == "Withholding") {
                        if (category == "General"){
                            "AND ( at.{Animal_Treatment__c:Status__c} = 'Withholding' OR at.{Animal_Treatment__c:Status__c} = 'Treating') "
                        }else {
                            "AND  at.{Animal_Treatment__c:Status__c} = 'Withholding' "
                        }
                    } else {"AND ( at.{Animal_Treatment__c:Status__c} != 'Treating' AND at.{Animal_Treatment__c:Status__c} != 'Withholding') "}
                } + "AND  (at.{Animal_Treatment__c:Source_System__c} != 'MINDA Live' or at.{Animal_Treatment__c:Source_System__c} IS NULL)" +
                "AND (at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NULL  OR at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Treatment Added' ) ORDER BY at.{Animal_Treatment__c:LastModifiedDate} desc limit 2000"

        val queryResult: JSONArray = try {
            this.store.query(QuerySpec.buildSmartQuerySpec(acTreatingGeneralQueryEventQS, 10000), 0)
        } catch (e: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        var queryMineDaResult: JSONArray? = null
        if (sickDeadSelection) {
            // Same query, but limited to records coming from MINDA Live
            val mineDalive: String = if (sickDate.isEmpty()) {
                // This replace only works if the target text matches the source-system clause
                // above character for character, double space included. If it does not match,
                // nothing is replaced and the second query just repeats the main one.
                acTreatingGeneralQueryEventQS.replace("AND  (at.{Animal_Treatment__c:Source_System__c} != 'MINDA Live' or at.{Animal_Treatment__c:Source_System__c} IS NULL)", "AND  (at.{Animal_Treatment__c:Source_System__c} = 'MINDA Live') ")
            } else {
                // sickDate goes into the query text as-is, and only MINDA Live treatments starting
                // at or after it are kept.
                acTreatingGeneralQueryEventQS.replace("AND  (at.{Animal_Treatment__c:Source_System__c} != 'MINDA Live' or at.{Animal_Treatment__c:Source_System__c} IS NULL)", "AND  (at.{Animal_Treatment__c:Source_System__c} = 'MINDA Live'  and at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} >= '$sickDate') ")
            }
            try {
                queryMineDaResult = this.store.query(QuerySpec.buildSmartQuerySpec(mineDalive, 10000), 0)

            } catch (e: Exception) {
                throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
            }
        }
        val events : List<AllTreatmentModel>
        events = if (queryMineDaResult == null) {
            getAllTreatmentsFromQuery(queryResult)
        } else {
            val mineDaJsonObject = getAllTreatmentsFromQuery(queryResult)
            val mineDaliveJsonObject = getAllTreatmentsFromQuery(queryMineDaResult)
            // When sickDeadSelection is set, only MINDA Live records are returned. The main
            // results serve only to remove records that compare equal to a MINDA Live one.
            // subtract keeps the MINDA Live order and drops duplicates.
            mineDaliveJsonObject.subtract(mineDaJsonObject).toMutableList()
        }

        return if (subCategory == "Treating") {
            getTreatingList(events,category)
        } else if (subCategory=="Withholding"){
            if (category == "General"){
                getWithholdingList(events)
            }else{
                getWithholdingWHTList(events)
            }
        } else{
            getCompletedList(events,category)
        }
    }

    @Throws(QueryException::class)
    suspend fun runDocumentIdQuery(coroutineContext: CoroutineDispatcher, aspireId: String): Any? {
        val repoObjectQuery: RedPagesLookup = RedPagesLookup(this,aspireId)
        return withContext(coroutineContext, repoObjectQuery)
    }

    @Throws(QueryException::class)
    suspend fun runBlockApplicationEntryQuery(
        coroutineContext: CoroutineDispatcher, aspireId: String
    ): Any? {
        val repoObjectQuery: MelvomexBlockIdsTask = MelvomexBlockIdsTask(this, aspireId)
        return withContext(coroutineContext, repoObjectQuery)
    }

    @Throws(QueryException::class)
    suspend fun runCustomProductsQuery(coroutineContext: CoroutineDispatcher, prefix: String): Any? {
        val repoObjectQuery: CustomProductsLoader = CustomProductsLoader(this, prefix)
        return withContext(coroutineContext, repoObjectQuery)
    }

    @Throws(QueryException::class)
    suspend fun runContactQuery(coroutineContext: CoroutineDispatcher): Any? {
        val repoObjectQuery: RepoObjectsFetcher = RepoObjectsFetcher(this)
        return withContext(coroutineContext, repoObjectQuery)
    }


    @SuppressLint("SuspiciousIndentation")
    suspend fun runDiseaseReportsQuery(aspireId: String, erTime: String, category:String, sickDeadSelection:Boolean, list: List<AccessDateRangeData>, coroutineContext: CoroutineDispatcher): Pair<Long, ReportsModel> {
        val filterEventsRecord = filterDeadAnimals(coroutineContext,aspireId, erTime, category, sickDeadSelection, list, true, true)
        val events: List<AllTreatmentModel> = filterEventsRecord
        // "Now" is taken in the Pacific/Auckland zone, but the parsed month uses the default zone.
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Pacific/Auckland"))
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM")
        // Keep only treatments that started no later than the current month
        val filterEvents = events.filter {
            val treatRecod = it.atDosePair.first().first
            val dorneRa = treatRecod.treatment
            val dateValue = TreatmentFormatter.formatIsoDateLong(dorneRa.treatmentStart)
            // A value that is not yyyy-MM makes parse throw, which fails the whole report. first()
            // also throws on a treatment with no dose pairs.
            val date: Date = inputFormat.parse(dateValue)
            val treatmentCalendar = Calendar.getInstance()
            treatmentCalendar.time = date
            // Fields 1 and 2 are YEAR and MONTH. A parsed date is the first of its month, so
            // treatments in the current month or earlier are kept and later months are dropped.
            !treatmentCalendar.after(calendar) && (treatmentCalendar.get(1)!=calendar.get(1) || treatmentCalendar.get(2)<=calendar.get(2))
        }

        val graphCountTempList = ArrayList<Pair<String, Double>>()
        val conditionGrouped = filterEvents.groupBy {
            // A null disease condition throws here and aborts the report.
            it.atDosePair.first().first.treatment.diseaseCondition!!
        }
        // Count distinct animals per condition
        conditionGrouped.toMap().forEach {
            val conditionString = it.key
            // Animals are counted once per condition, by animal id or else birth id. Records with
            // neither id collapse into one.
            val eventRecord = it.value.distinctBy {
                if (it.atDosePair.first().first.treatment.animalId.isNullOrEmpty()) {
                    it.atDosePair.first().first.treatment.birthId
                } else {
                    it.atDosePair.first().first.treatment.animalId
                }
            }
            eventRecord.let {
                graphCountTempList.add(Pair(conditionString, eventRecord.size.toDouble()))
            }

        }
        // Condition names are unique, so the final order is by name, descending.
        val graphCountList = graphCountTempList.sortedBy { it.second }.sortedByDescending { it.first }.toMutableList()

        // This groups all events, not just the filtered ones, so conditions missing from the chart
        // can appear here. Those are appended after the chart-ordered ones.
        val conditionGroupedMap = events.groupBy {
            it.atDosePair.first().first.treatment.diseaseCondition!!
        }
        val reportList = conditionGroupedMap.toList().sortedBy { it.second.size }.sortedByDescending { it.first }.toMap().toMutableMap()

        val reportListDataMap: MutableMap<String, List<AllTreatmentModel>> = LinkedHashMap()
        reportList.forEach {
            // Within a condition the most recent record comes first.
            reportListDataMap[it.key] = it.value.sortedByDescending { it.latestDate }
        }

        // Order the report groups like the chart, then append any remaining conditions
        val orderedReportMap: MutableMap<String, List<AllTreatmentModel>> = LinkedHashMap()
        for (chartItem in graphCountList) {
            if (reportListDataMap.containsKey(chartItem.first)) {
                val conditionList = reportListDataMap[chartItem.first] ?: ArrayList()
                orderedReportMap[chartItem.first] = conditionList
            }
        }
        for ((condition, conditionList) in reportListDataMap) {
            if (!orderedReportMap.containsKey(condition)) {
                orderedReportMap[condition] = conditionList
            }
        }
        // The map is refilled in chart order, with any remaining conditions appended at the end.
        reportListDataMap.clear()
        reportListDataMap.putAll(orderedReportMap)
        Log.e("list order", reportListDataMap.keys.toString())
        val reportsEntity = ReportsModel()
        reportsEntity.reportList = reportListDataMap
        reportsEntity.chartList = graphCountList
        var recordCount: Long = 0
        // The total treatment count is queried only when there is nothing to report, and otherwise
        // stays 0.
        if (reportListDataMap.isEmpty()) {
            recordCount = runTreatmentsCountQuery(aspireId, list)
        }
        return Pair(recordCount, reportsEntity)
    }

    @Throws(QueryException::class)
    suspend fun runDoseRelatedQuery(coroutineContext: CoroutineDispatcher, mutableList: MutableList<Pair<Any, Any>>): Any? {
        val seperateRecordQuery: TreatmentDoseQuery = TreatmentDoseQuery(mutableList,this)
        return withContext(coroutineContext, seperateRecordQuery)
    }

}
