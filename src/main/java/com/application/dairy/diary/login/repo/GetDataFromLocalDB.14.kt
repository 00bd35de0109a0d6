package com.application.dairy.diary.login.repo

import android.annotation.SuppressLint
import com.application.dairy.diary.login.presentation.TodoListItem
import com.application.dairy.diary.utils.AccessDateRangeData
import com.application.dairy.diary.utils.DataManagerUtil
import cp.i_2
import cp.s_2
import dates.DateTimeUtil
import errors.QueryException
import app.syvano.DorneRa
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import app.parsing.RecordPair
import app.farm.ui.ReportsModel
import app.sync3.MelvomexProductQueryContinuation
import app.sync3.DorneRaLoader
import app.sync3.BlockListTask
import app.sync3.BlockLoader
import app.sync3.ContentLinkLoader
import app.sync3.DrugNameListQuery
import app.sync3.FeedMobNamesQuery
import app.sync3.FetchAnimalTreatments
import app.sync3.FetchAnimalTreatments2
import app.sync3.FetchSalesDocumentItems2
import app.sync3.LandApplicationLoader
import app.sync3.LoadAnimalTreatmentsJob
import app.sync3.MilkingFrequencyQuery
import app.sync3.MobNamesQuery
import app.sync3.RecordingPageEntriesLoader
import app.sync3.RecordingPageEntryLoader
import app.sync3.RecordingPageLoader
import app.sync3.RecordingPagesLoader
import app.sync3.RepoObjectsRefresh
import app.sync3.SortComparator2
import app.sync3.TreatmentOptionsLoader
import app.sync3.TreatmentRepoLoader

/**
 * Wraps the store `s_2`. Most methods run a task object as the withContext block on the given
 * dispatcher, handing it this repository, and return whatever that block yields.
 */
open class GetDataFromLocalDB(@JvmField val store: s_2) {

    @Throws(QueryException::class)
    suspend fun runLastMilkingFrequency(scope: CoroutineDispatcher, selectedAnimal: String, farmId: String, dateRangeList: List<AccessDateRangeData>): Any? {

        return withContext(
            scope,
            MilkingFrequencyQuery
                (farmId, selectedAnimal, dateRangeList, this))
    }

    @Throws(QueryException::class)
    suspend fun runLastPopulateTreatmentQuery(scope: CoroutineDispatcher, animalId: String, recordType: String, treatmentdata: String?, farmId: String, queryParam: String?, dateRangeList: List<AccessDateRangeData>): Any? {

        return withContext(
            scope,
            FetchAnimalTreatments(
                recordType,
                animalId,
                farmId,
                treatmentdata,
                queryParam,
                dateRangeList,
                this
            )
        )

    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runMindaDorneRaListQuery(scope: CoroutineDispatcher, farmId: String): Any? {

        return withContext(scope, FetchAnimalTreatments2(this, farmId))


    }

    suspend fun runMobListQuery(scope: CoroutineDispatcher, farmId: String): Any? {

        return withContext(scope, MobNamesQuery(this, farmId))


    }

    suspend fun runMobListQueryLA(scope: CoroutineDispatcher, farmId: String): Any? {

        return withContext(scope, FeedMobNamesQuery(this, farmId))
    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    fun runNonRvmQuery(farmId: String?, accessDates: List<AccessDateRangeData>): List<TodoListItem?> {

        // Quotes in farmId are doubled so the id cannot end the SQL string literal early. Only
        // active Teat Spray or Non-RVM treatments in status Treating, inside the access date
        // ranges and not locally deleted, are selected.
        val q = "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} WHERE " +
                "{Animal_Treatment__c:RecordType.Name} IN ('Teat Spray','Non-RVM')\n" +
                " AND {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '" +
                farmId?.replace("'", "''") +
                "' AND ({Animal_Treatment__c:Status__c} = 'Treating')" +
                "AND {Animal_Treatment__c:Active__c} = 'true'  " +
                DataManagerUtil.accessDateRangeQuery(
                    "{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
                    accessDates
                ) +
                "AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                "ORDER BY {Animal_Treatment__c:Mob_Name__c}"


        // Any store failure is rethrown as QueryException, with the original exception kept as the
        // cause.
        var response: JSONArray = try {
            store.q(i_2(q, 10000), 0)

        } catch (e1: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list." + " " +
                        "The objects list may be out of date with SmartStore.", e1
            )


        }
        val parser = DorneRa.PARSER
        val onrvmlist = ArrayList<String>()
        val oneendusrvmlist = ArrayList<String>()
        for (i in 0 until response.length()) {
            // Each result row is an array whose first element is the soup entry. Putting it into a
            // new JSONArray lets getJSONObject return it as a JSONObject, and that call throws if
            // it is not one.
            val row = response[i] as JSONArray
            val rawJson = JSONArray().put(row[0]).getJSONObject(0)
            val parsed = parser.parse(rawJson)
            val treatment = parsed.record as DorneRa
            val mobName = treatment.mobName

            // Treatments without a mob name are skipped, so they count in neither list.
            if (mobName.isNullOrEmpty()) continue
            val endEstimated = treatment.estimatedEndDate

            // A treatment with no estimated end date goes to the end-use list. One whose end
            // isInFuture goes to the current list, and any other goes to the end-use list.
            if (endEstimated.isNullOrEmpty()) {
                oneendusrvmlist.add(mobName)
            } else {
                val endMillis: Long = DateTimeUtil.parseIsoDateTimeMillis(endEstimated)

                if (DateTimeUtil.isInFuture(endMillis)) {
                    onrvmlist.add(mobName)
                } else {
                    oneendusrvmlist.add(mobName)
                }
            }
        }


        // distinct keeps the first occurrence, so the mob-name order from the query survives. A
        // mob with several treatments counts once: A, A, B gives ["A", "B"] and number "2".
        val nonDuplicateNonRvmCurrent = onrvmlist.distinct()
        val nonDuplicateoneendRepeat = oneendusrvmlist.distinct()


        val todoListItemModels2 = TodoListItem(
            number = nonDuplicateNonRvmCurrent.size.toString(),
            dosedue = "",
            disease = when {
                // The label is singular for one mob, plural for more, and empty for zero.
                nonDuplicateNonRvmCurrent.size == 1 -> "Non-RVM to End Use"
                nonDuplicateNonRvmCurrent.size > 1 -> "Non-RVMs to End Use"
                else -> ""
            },
            day = "",

            datalist = nonDuplicateNonRvmCurrent,
            selectedTab = "nonRvmCurrent",
            index = 3
        )

        // This item matches the one above except in its list and count, so the list position
        // (current first, end use second) is the only thing that tells them apart.
        val todoListItemModels4 = TodoListItem(
            number = nonDuplicateoneendRepeat.size.toString(),
            dosedue = "",
            disease = when {
                nonDuplicateoneendRepeat.size == 1 -> "Non-RVM to End Use"
                nonDuplicateoneendRepeat.size > 1 -> "Non-RVMs to End Use"
                else -> ""
            },
            day = "",



            datalist = nonDuplicateoneendRepeat,
            selectedTab = "nonRvmCurrent",
            index = 3
        )


        // The returned list always holds exactly these two items, even when both are empty.
        val onrvm = ArrayList<TodoListItem?>()
        onrvm.add(todoListItemModels2)
        onrvm.add(todoListItemModels4)

        return onrvm


    }

    @Throws(QueryException::class)
    suspend fun runElrinexApplicationEntryQuery(
        scope: CoroutineDispatcher, farmId: String?): Any? {

        return withContext(scope, MelvomexProductQueryContinuation(this))


    }

    @Throws(QueryException::class)
    suspend fun runElrinexQuery(scope: CoroutineDispatcher, farmId: String, paddockname: String): Any? {

        return withContext(scope, BlockListTask(this, paddockname, farmId))


    }

    @Throws(QueryException::class)
    suspend fun runPaddockeditQuery(scope: CoroutineDispatcher, selectedpaddock: String?): Any? {

        return withContext(scope, BlockLoader(this, selectedpaddock))


    }

    @Throws(QueryException::class)
    suspend fun runPhotoDocumentIdQuery(scope: CoroutineDispatcher, farmId: String?, getEndUseEntryChildExternalId: String?, elrinexId: String?): Any? {

        return withContext(scope, ContentLinkLoader(this, elrinexId, getEndUseEntryChildExternalId))


    }

    @Throws(QueryException::class)
    suspend fun runPreviousTreatmentForOutcomeQuery(scope: CoroutineDispatcher, farmId: String, animalid: String?, isByAnimalId: Boolean, formattedDate: String): Any? {

        return withContext(scope, LoadAnimalTreatmentsJob(farmId, formattedDate, isByAnimalId, animalid, this))


    }

    @Throws(QueryException::class)
    suspend fun runProductApplicationEntryQuery(scope: CoroutineDispatcher, farmId: String?, elrinexId: String, dateRangeList: List<AccessDateRangeData>): Any? {
        // response is set only inside the loader callback. That callback must have run by the time
        // withContext returns, or the !! below throws.
        var response: List<Any?>? = null
        withContext(scope, LandApplicationLoader(this, farmId, elrinexId, dateRangeList) { response = it })


        return response!!.toList()
    }

    @Throws(QueryException::class)
    suspend fun runRecentDorneRaQuery(scope: CoroutineDispatcher, animalid: String?, selectedAnimal: String?, dateRangeList: List<AccessDateRangeData>, requiresConfirmOnForeground: Boolean): Any? {

        return withContext(scope, TreatmentOptionsLoader(this, selectedAnimal, animalid, dateRangeList, requiresConfirmOnForeground))


    }

    @Throws(QueryException::class)
    suspend fun runRecentDrugDorneRaQuery(scope: CoroutineDispatcher, animalname: String, farmId: String, dateRangeList: List<AccessDateRangeData>): Any? {

        return withContext(scope, DrugNameListQuery(farmId, animalname, dateRangeList, this))


    }

    @Throws(QueryException::class)
    suspend fun runRecentlyTreatmentQuery(scope: CoroutineDispatcher, animalid: String, ids: List<String>, selectedAnimal: String?, herdTestResult: String?, dateRangeList: List<AccessDateRangeData>, formattedFormatDate: Boolean): Any? {

        return withContext(scope, DorneRaLoader(this, herdTestResult, selectedAnimal, animalid, ids, dateRangeList, formattedFormatDate))


    }

    @Throws(QueryException::class)
    suspend fun runRecentlyTreatmentQueryWHT(scope: CoroutineDispatcher, group: String): Any? {

        return withContext(scope, TreatmentRepoLoader(this, group))


    }

    @Throws(QueryException::class)
    suspend fun runRecordPageEntryFDRQuery(scope: CoroutineDispatcher, formattedDate: String?): Any? {

        return withContext(scope, RecordingPageEntryLoader(this, formattedDate))


    }

    @Throws(QueryException::class)
    suspend fun runRecordPageEntryQuery(scope: CoroutineDispatcher, animalId: String, repcdId: String): Any? {

        return withContext(scope, RecordingPageEntriesLoader(this, animalId, repcdId))


    }

    @Throws(QueryException::class)
    suspend fun runRecordPageFDRQuery(scope: CoroutineDispatcher, recordPageId: String?): Any? {

        return withContext(scope, RecordingPagesLoader(this, recordPageId))


    }

    @Throws(QueryException::class)
    suspend fun runRecordPageQuery(scope: CoroutineDispatcher, animalnamess: String, farmId: String): Any? {

        return withContext(scope, RecordingPageLoader(this, farmId, animalnamess))


    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runReportsAnimalListQuery(recordTypeAt: String, treatTypeSick: String?, farmId: String?, endDateRange1: Boolean, dateRangeList: List<AccessDateRangeData>, activeTreatment: CoroutineDispatcher): Any? {

        val sickAnimals = filterDeadAnimals(
            activeTreatment, recordTypeAt, treatTypeSick, farmId,
            endDateRange1, dateRangeList, false
        )

        val currentMonthAnimals = sickAnimals.filter {
            // Every item needs a non-empty atDosePair whose first second is a RecordPair holding
            // an DorneRa. Otherwise first() or the casts throw.
            val treatment = it.atDosePair.first().second as RecordPair
            val startDate = DateTimeUtil.parseIsoDateTimeMillis((treatment.record as DorneRa).treatmentStart ?: "")
            val startCal = Calendar.getInstance().apply { timeInMillis = startDate }
            // Last second of the current month
            val firstDayNextMonth = Calendar.getInstance().apply {
                add(Calendar.MONTH, 1)
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR, 0)
                set(Calendar.MILLISECOND, 0)
                // One second back from the first of next month. startCal.before is strict, so
                // earlier months pass this filter too.
                add(Calendar.SECOND, -1)
            }
            startCal.before(firstDayNextMonth)
        }

        // Treatments with an animal id are grouped by that id. groupBy keeps the SortComparator2
        // order inside each group and orders keys by first appearance.
        val withAnimalId = sickAnimals.filter {
            val treatment = it.atDosePair.first().second as RecordPair
            val animalId = (treatment.record as DorneRa).animalId
            !animalId.isNullOrEmpty()
        }

        val sortedWithAnimalId = withAnimalId.sortedWith(
            SortComparator2(4)
        )
        val groupedByAnimalId = sortedWithAnimalId.groupBy {
            val animalId = (it.atDosePair.first().second as RecordPair)
                .record
                    as DorneRa
            // The filter above guarantees a non-empty animal id here.
            animalId.animalId!!
        }
        // toMutableMap returns a LinkedHashMap, so the key order from groupBy is kept.
        val reportList = groupedByAnimalId.toMutableMap()

        // Birth ids are used only for treatments that have no animal id.
        val withBirthId = sickAnimals.filter {
            val treatment = it.atDosePair.first().second as RecordPair

            val animalId = (treatment.record as DorneRa).animalId
            val birthId = (treatment
                .record as DorneRa).birthId

            (animalId.isNullOrEmpty() && !birthId.isNullOrEmpty())
        }

        val sortedBirthId = withBirthId.sortedWith(
            SortComparator2(5)
        )
        val groupedByBirthId = sortedBirthId.groupBy {
            val birthId = (it.atDosePair.first().second as RecordPair)
                .record
                    as DorneRa
            birthId.birthId!!
        }
        // putIfAbsent lets an animal-id group win. A birth-id group whose key equals an existing
        // animal id is dropped.
        groupedByBirthId.toMutableMap().forEach { (key, value) ->
            reportList.putIfAbsent(key, value)
        }

        val reportsModel = ReportsModel()
        reportsModel.reportList = reportList

        val userLastCal = Calendar.getInstance()

        val treatmentsByMonth = currentMonthAnimals.groupBy {
            val treatment = it.atDosePair.first().second as RecordPair
            val startStr = DateTimeUtil.formatIsoDateLong((treatment
                .record as DorneRa)
                .treatmentStart)
            // DateFormat.parse reads only the leading "yyyy-MM" and ignores the rest. startCal is
            // therefore midnight on the first of the start month.
            val startDate = SimpleDateFormat("yyyy-MM").parse(startStr)
            val startCal = Calendar.getInstance().apply { time = startDate }

            // Check if the treatment start date is after the current date's month
            if (startCal.after(userLastCal) ||
                (startCal.get(Calendar.YEAR) == userLastCal.get(Calendar.YEAR) &&
                        startCal.get(Calendar.MONTH) > userLastCal.get(Calendar.MONTH))) {
                ""  // Return empty string for future months
            } else {
                // The first seven characters are the "yyyy-MM" key. Blank keys from future months
                // are removed just below.
                startStr.substring(0, 7)  // Return the month-year format if it's not a future month
            }
        }.filterKeys { !it.isBlank() }
        val returnTreatmentsByMonth = ArrayList<Pair<String, Double>>()

        // One chart point per month: the number of treatments starting in it, as a Double, in
        // first-appearance order.
        for ((yearMonth, txList) in treatmentsByMonth) {
            returnTreatmentsByMonth.add(Pair(yearMonth, txList.size.toDouble()))
        }

        reportsModel.chartList = returnTreatmentsByMonth
        // The first element of the result is 0L when the report list has entries. Only an empty
        // report list triggers the count query.
        return if (!reportsModel.reportList.isEmpty()) {
            Pair(0L, reportsModel)
        } else {
            val response =
                runTreatmentsCountQuery(recordTypeAt, dateRangeList)

            Pair(response, reportsModel)
        }


    }

    @Throws(QueryException::class)
    suspend fun runSalesforceDocument(scope: CoroutineDispatcher, recordTypeAt: String?, dateRangeList: List<AccessDateRangeData>): Any? {

        return withContext(scope, FetchSalesDocumentItems2(this, recordTypeAt, dateRangeList))


    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runSickAndMortalityQuery(scope: CoroutineDispatcher, logMessage: String, recordType: String, dateRangeList: List<AccessDateRangeData>): Any? {

        return withContext(scope, RepoObjectsRefresh(recordType, logMessage, dateRangeList, this))


    }


}
