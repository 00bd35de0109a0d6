package com.application.dairy.diary.login.repo

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.presentation.TodoListItem
import com.application.dairy.diary.utils.AccessDateRangeData
import com.application.dairy.diary.utils.DataManagerUtil
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import com.salesforce.androidsdk.smartstore.store.SmartStore
import app.util2.TreatmentFormatter
import errors.QueryException
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.sync3.QueryPendingContentLinks
import app.sync3.RecordingPageStatusCountContinuation
import app.sync3.RefreshSyncStatusTask
import app.sync3.SalesDocumentSyncCollector
import app.sync3.SortComparator2
import app.sync3.SortKeyFunction
import localdb.buildTreatmentQuery
import app.syvano.DorneRa
import model.FertiliserApplicationType
import org.json.JSONArray
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import app.parsing.RecordPair
import app.treatment2.TreatmentCalculator

/**
 * Reads Animal_Treatment__c records from SmartStore and builds the sick and return-to-vat to-do
 * items.
 */
class GetDataFromLocalDB(val store: SmartStore) {

    @SuppressLint("SuspiciousIndentation")
    fun runSickQuery(
        farmId: String,
        dateRangeList: List<AccessDateRangeData>
    ): TodoListItem {
        // farmId is placed inside single quotes in the SQL text. Only page 0 with at most 10000
        // rows is read, so rows past that are neither listed nor counted.
        var sql: String = (("SELECT {Animal_Treatment__c:_soup} " +
                "FROM {Animal_Treatment__c} " +
                "WHERE {Animal_Treatment__c:RecordType.Name} = 'General' AND " +
                "{Animal_Treatment__c:Farm__r.Aspire_ID__c} = '" + farmId + "'" +
                " AND {Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Sick' " +
                "AND {Animal_Treatment__c:Active__c} = 'true'  " +
                DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Sick_and_Diseased_Observed_Date__c}",dateRangeList)+
                "AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                "AND {Animal_Treatment__c:Sick_and_Diseased_Observed_Date__c} IS NOT NULL " +
                "AND {Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NOT NULL " +
                "ORDER BY {Animal_Treatment__c:Animal_ID__c}, {Animal_Treatment__c:Birth_ID__c}"))

        var sickQueryResultJSONArray: JSONArray
        try {
            sickQueryResultJSONArray =
                store.query(QuerySpec.buildSmartQuerySpec(sql, 10000), 0)
        } catch (e: java.lang.Exception) {
            // Any store failure is wrapped in QueryException, so callers see a single exception
            // type.
            throw QueryException(
                "Failed to refresh the repo objects list. " +
                        "The objects list may be out of date with SmartStore.", e
            )
        }
        val atRecordParser =
            DorneRa.apiVersion
        val animalIdList =
            arrayListOf<String>()
        val birthIdList =
            arrayListOf<String>()
        for (i in 0 until sickQueryResultJSONArray.length()) {
            // Selecting _soup makes each result row a JSONArray whose element 0 is the whole
            // record as a JSONObject.
            val jsonObj =
                JSONArray().put(
                    (sickQueryResultJSONArray.get(i) as JSONArray).get(
                        0
                    )
                ).getJSONObject(0)
            val parsedDorneRaModelArray =
                atRecordParser.parse(jsonObj)
            // Throws ClassCastException if the parsed record is not an DorneRa.
            val typedRecord = parsedDorneRaModelArray.record as DorneRa
            // a record with an Animal ID is an animal record, otherwise it is a birth record
            var AnimalID: String = typedRecord.animalId.orEmpty()
            if (AnimalID.isNotEmpty()) {
                animalIdList.add(typedRecord.animalId.orEmpty())
            } else
                birthIdList.add(typedRecord.birthId.toString())


        }

        // Duplicate animal IDs are removed before sorting, so dueCount counts animals, not
        // treatment records.
        val animalIDList1 =
            animalIdList.distinctBy { it }.toMutableList().sortedWith(
                SortComparator2(6)
            ).toMutableList()

        val animalIDList2 =
            birthIdList.distinctBy { it }.toMutableList().sortedWith(
                compareBy(
                    SortKeyFunction.sickBirthPrimary,
                    SortKeyFunction.sickBirthSecondary,
                    SortKeyFunction.sickBirthTertiary
                )
            ).toMutableList()

        // All animal IDs come first, then birth IDs, each group in its own sort order.
        val listOfCombo : ArrayList<Any?> = arrayListOf()
        listOfCombo.addAll(animalIDList1)
        listOfCombo.addAll(animalIDList2)

        val dueCount = listOfCombo.size
        val labelText1 = when {
            // No sick records gives a count of "0" and an empty label.
            dueCount == 1 -> {
                "Sick Animal Observed"
            }

            dueCount > 1 -> {
                "Sick Animals Observed"
            }

            else -> {

                ""
            }
        }

        val todoListItem = TodoListItem(
            dueCount.toString(),
            labelText1, listOfCombo,
            subLabel = "",
            footerText = "",
            index = 1,
            recordType = "sickCurrent"
        )
        return todoListItem
    }

    suspend fun runStoreStatus(
        resultMutable: MutableState<Any?>,
        coroutineContext: CoroutineDispatcher
    ) {
        // Runs the task as the block on the given dispatcher and suspends until it finishes.
        withContext(
            coroutineContext,
            RefreshSyncStatusTask(
                this,
                resultMutable,
                null
            )
        )
    }

    suspend fun runSummaryPageQuery(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        dateRangeList : String,
        resultMutable: MutableState<Any?>
        ) {

        withContext(
            coroutineContext,
            RecordingPageStatusCountContinuation(
                resultMutable,
                this,
                farmId,  dateRangeList,
                null
            )
        )
    }

    @SuppressLint("SuspiciousIndentation")
    fun runToDoReturnToVatQuery(
    farmId: String,
    dateRangeList: List<AccessDateRangeData>
    ): List<TodoListItem> {
        val todoListItem = mutableListOf<TodoListItem>()
        // The status clause is added straight after the base query and starts with AND, so the
        // base text must end with a condition and a space.
        var sql = buildTreatmentQuery(
            farmId,
            dateRangeList
        ) +
                "AND ( at.{Animal_Treatment__c:Status__c} = 'Withholding' " +
                "OR at.{Animal_Treatment__c:Status__c} = 'Treating') "
        var sickQueryResultJSONArray: JSONArray
        try {
            sickQueryResultJSONArray =
                store.query(QuerySpec.buildSmartQuerySpec(sql, 10000), 0)
        } catch (e: java.lang.Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. " +
                        "The objects list may be out of date with SmartStore.", e
            )
        }
        val allQueryResetPair =
            getAllTreatmentsFromQuery(sickQueryResultJSONArray)

        val withholdingTreatmentsWithFertilizers = allQueryResetPair.filter {
            val typedRecord =
                ((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa

            // The !! cannot fail on these rows, because the query only returns status
            // 'Withholding' or 'Treating'.
            typedRecord.status!! == "Withholding"


        }.toMutableList()

        val treatingTreatmentsWithFertilizers = allQueryResetPair.filter {
            val typedRecord =
                ((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa

            typedRecord.status!! == "Treating"

        }.toMutableList()

        var animalIdForOverduePairs: ArrayList<Pair<String, Long>> = arrayListOf()
        var animalIdForCurrentPairs: ArrayList<Pair<String, Long>> = arrayListOf()
        var birthIdForOverduePairs: ArrayList<Pair<String, Long>> = arrayListOf()
        var birthIdForCurrentPairs: ArrayList<Pair<String, Long>> = arrayListOf()
        var overDueCount = 0
        withholdingTreatmentsWithFertilizers.forEach {

            var todaysDate = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
            }
            val fertilizerApplications = it.atDosePair
            val typedRecord =
                ((fertilizerApplications.first() as Pair<*, *>).first as RecordPair).record as DorneRa
            var id = typedRecord.animalId.orEmpty()


            // Records with no animalId are matched by birthId. If both are missing, id is "", and
            // the null-safe equals below never matches it to any record.
            var isAnimalId = false
            if(id.isEmpty())
            {
                id = typedRecord.birthId.orEmpty()
                isAnimalId = false
            }
            else{

                isAnimalId = true
            }

            var treatmentsForRtvAtDate = treatingTreatmentsWithFertilizers.filter {
                val typedRecord =
                    ((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa

               if(isAnimalId)
               {
                   // Case-sensitive match. A record whose animalId is null never matches.
                   typedRecord.animalId.equals(
                       id, false
                   )
               }
                else{
                typedRecord.birthId.equals(
                    id, false
                )

               }
            }


            // treatments still being given get a return-to-vat date computed from their doses when none is stored
            treatmentsForRtvAtDate.forEach { treatingTreatment ->
                val treatingDoses = treatingTreatment.atDosePair
                val treatingRecord =
                    ((treatingDoses.first() as Pair<*, *>).first as RecordPair).record as DorneRa
                if (treatingRecord.estimatedReturnToVat.isNullOrEmpty()) {
                    val atPairs = TreatmentCalculator.buildDorneRaPairs(
                        treatingDoses.map { dose -> (dose as Pair<*, *>).first as RecordPair }
                    )
                    val rtvMillis = TreatmentCalculator.computeRtv(
                        atPairs.last() as Pair<DorneRa, List<Triple<FertiliserApplicationType, *, *>>?>?,
                        treatingTreatment.diagnostics?.record as FertiliserApplicationType?
                    )
                    treatingRecord.estimatedReturnToVat =
                        try
                        {
                            // Formatted in the device time zone with a numeric offset such as
                            // +1000, the same form parseIsoDateTimeMillis reads back.
                            Instant.ofEpochMilli(rtvMillis).atZone(
                                ZoneId.of(
                                    TimeZone.getDefault().id
                                )
                            ).format(
                                DateTimeFormatter.ofPattern(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                )
                            )

                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                            ""
                        }
                }
            }

            // This list holds the same record objects that are filled at 319, so maxOther sees
            // this record's newly computed date. Other withholding records for the same ID only
            // see a stored date, or one filled in an earlier pass.
            var treatmentsForRtvAtDate1 = withholdingTreatmentsWithFertilizers.filter {
                val typedRecord =
                    ((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa

                if(isAnimalId)
                {
                    typedRecord.animalId.equals(
                        id, false
                    )
                }
                else{
                    typedRecord.birthId.equals(
                        id, false
                    )

                }
            }


            // Any failure while computing this record's date is printed and skipped. Its stored
            // date stays empty, so current parses an empty string.
            try
            {
                if (typedRecord.estimatedReturnToVat.isNullOrEmpty()) {
                    val atPairs = TreatmentCalculator.buildDorneRaPairs(
                        fertilizerApplications.map { dose -> (dose as Pair<*, *>).first as RecordPair }
                    )
                    val rtvMillis = TreatmentCalculator.computeRtv(
                        atPairs.last() as Pair<DorneRa, List<Triple<FertiliserApplicationType, *, *>>?>?,
                        it.diagnostics?.record as FertiliserApplicationType?
                    )
                    typedRecord.estimatedReturnToVat =
                        try
                        {
                            Instant.ofEpochMilli(rtvMillis).atZone(
                                ZoneId.of(
                                    TimeZone.getDefault().id
                                )
                            ).format(
                                DateTimeFormatter.ofPattern(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                )
                            )

                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                            ""
                        }
                }
            }catch (e: java.lang.Exception)
            {
                e.printStackTrace()
            }

            var maxInProgress = if (treatmentsForRtvAtDate.isNotEmpty()) treatmentsForRtvAtDate.maxOf {
                TreatmentFormatter.parseIsoDateTimeMillis(
                    (((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa).estimatedReturnToVat.orEmpty()
                )
            } else 0L

            var maxOther = if(treatmentsForRtvAtDate1.isNotEmpty())
                treatmentsForRtvAtDate1.maxOf{
                    TreatmentFormatter.parseIsoDateTimeMillis(
                        (((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa).estimatedReturnToVat.orEmpty()

                    )
                }
            else
                0L
            val current = TreatmentFormatter.parseIsoDateTimeMillis(typedRecord.estimatedReturnToVat.orEmpty())

            // correctMax is the latest of the treating dates, the other withholding dates and this
            // record's own date for the same ID.
            var correctMax = if (maxInProgress > maxOther) {
                if (maxInProgress > current) maxInProgress else current
            } else {
                if (maxOther > current) maxOther else current
            }

            // When every source date is missing or unreadable (-1 or 0), today is used, so the
            // record lands in the due list.
            if(correctMax == -1L || correctMax == 0L)
                correctMax = todaysDate.timeInMillis

            var calendar = Calendar.getInstance()
            calendar.timeInMillis = correctMax
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);

            val isOverdue = TreatmentFormatter.isPastMillis(correctMax)


            if(isOverdue)
            {
                overDueCount = overDueCount + 1
                if(isAnimalId)
                {
                    animalIdForOverduePairs.add(id to correctMax)
                }
                else
                    birthIdForOverduePairs.add(id to correctMax)
            }
            else
            {
            // A date later today still counts as due. It joins the overdue lists, but overDueCount
            // does not go up.
            val isDueToday =
                TreatmentFormatter.isSameDay(Calendar.getInstance(), Calendar.getInstance().apply {
                    timeInMillis = correctMax
                })
            if(isDueToday)
            {
                if(isAnimalId)
                {
                    animalIdForOverduePairs.add(id to correctMax)
                }
                else
                {
                    birthIdForOverduePairs.add(id to correctMax)
                }
            }
            else{
                if(isAnimalId)
                {
                    animalIdForCurrentPairs.add(id to correctMax)
                }
                else
                {
                    birthIdForCurrentPairs.add(id to correctMax)
                }
            }
            }

        }


        // Sorting runs before the distinctBy below, so each ID keeps the position of its first
        // entry after sorting.
        val animalOverdueSorted = animalIdForOverduePairs.sortedWith(SortComparator2(7))
             .toMutableList()
        val animalCurrentSorted = animalIdForCurrentPairs.sortedWith(SortComparator2(8)).toMutableList()
        val birthCurrentSorted  = birthIdForCurrentPairs.sortedWith(compareBy(SortKeyFunction.currentBirthPrimary, SortKeyFunction.currentBirthSecondary, SortKeyFunction.currentBirthTertiary))
            .toMutableList()
        val birthOverdueSorted  = birthIdForOverduePairs.sortedWith(compareBy(SortKeyFunction.overdueBirthPrimary, SortKeyFunction.overdueBirthSecondary, SortKeyFunction.overdueBirthTertiary)).toMutableList()

        val animalIds = animalOverdueSorted.map { it.first }
        val animalDistinctList =  animalIds.distinctBy { it }

        val birthIds  = birthOverdueSorted.map { it.first }
        val birthDistinctList =  birthIds.distinctBy { it }

        val overdueCombinedList =  arrayListOf<String>()
        overdueCombinedList.addAll(animalDistinctList)
        overdueCombinedList.addAll(birthDistinctList)


        val animalIds1 = animalCurrentSorted.map { it.first }
        val animalDistinctList1 =  animalIds1.distinctBy { it }

        val birthIds1  = birthCurrentSorted.map { it.first }
        val birthDistinctList1=  birthIds1.distinctBy { it }

        val currentCombinedList =  arrayListOf<String>()
        currentCombinedList.addAll(animalDistinctList1)
        currentCombinedList.addAll(birthDistinctList1)




        // dueCount counts distinct IDs due today or earlier, but overDueCount counts withholding
        // records strictly in the past, so one animal with two past records gives dueCount 1 and
        // the sub-label "ANIMALS OVERDUE".
        val dueCount = overdueCombinedList.size
        val labelText1 = when {
            dueCount == 1 -> {
                "Animal to Return to Vat"
            }

            dueCount > 1 -> {
                "Animals to Return to Vat"
            }

            else -> {

                ""
            }
        }

        val currentCount = currentCombinedList.size
        val label2 = when {
            currentCount == 1 -> {
                "Animal to Return to Vat"

            }

            currentCount > 1 -> {
                "Animals to Return to Vat"
            }

            else -> {

                ""
            }
        }

        // An empty overdue list still produces an item, with count "0" and empty labels.
        val dueTodoListItem =   TodoListItem(
            dueCount.toString(),
            labelText1, overdueCombinedList,
            subLabel = if (overDueCount > 0) {


                when {
                    overDueCount == 1 -> {
                        "ANIMAL OVERDUE"
                    }

                    overDueCount > 1 -> {
                        "ANIMALS OVERDUE"
                    }

                    else -> {
                        ""
                    }
                }
            } else "",
            footerText = "",
            index = 0,
            recordType = "atWithhold"
        )

        val currentTodoListItem = TodoListItem(
            currentCount.toString(),
            label2 , currentCombinedList,
            subLabel = "",
            footerText = "",
            index = 0,
            recordType = "atWithhold"
        )
        // The due item is always first and the current item second. Both use index 0 and
        // recordType "atWithhold".
        todoListItem.add(dueTodoListItem)
        todoListItem.add(currentTodoListItem)
        return todoListItem
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun runTreatmentsCountQuery(farmId: String,dateRangeList: List<AccessDateRangeData>): Long {


        // Finds the last day of May of the previous season. Run in August, it goes back one year
        // to May 31. Run in March, it goes back two years to May 31, because months before June
        // belong to the earlier season.
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -1)
        if (cal[Calendar.MONTH] < Calendar.JUNE) {
            cal.add(Calendar.YEAR, -1)
        }
        // The month is set before the day, so getActualMaximum reads May and always gives 31.
        cal[Calendar.MONTH] = Calendar.JUNE - 1
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // SimpleDateFormat formats in the device's default time zone and locale.
        val timeStampFormatter: Format = SimpleDateFormat("yyyy-MM-dd")
        val timeInMillis = cal.timeInMillis
        val formatedDate: String = timeStampFormatter.format(timeInMillis)
        var sql =
            ("SELECT COUNT(at.{Animal_Treatment__c:Id}) " +
                    "FROM {Animal_Treatment__c} at " +
                    "WHERE at.{Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$farmId' " +
                    "AND at.{Animal_Treatment__c:RecordType.Name} = 'General' " +
                    "AND (at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} BETWEEN '${formatedDate}T11:00:00.000+0000' and '4000-12-30') " +
                    "AND (at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NULL OR at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Treatment Added' ) " +
                    "AND {Animal_Treatment__c:Status__c} not in ('Collected Dead'," +
                    "'Culled'," +
                    "'Buried on Farm'," +
                    "'Other'," +
                    "'Sold'," +
                    "'Pet Food'," +
                    "'Dried Off') " +
                    "AND at.{Animal_Treatment__c:Drug_Name_DD_App__c} IS NOT NULL " +
                    "AND at.{Animal_Treatment__c:Active__c} = 'true'  " +
                    DataManagerUtil.accessDateRangeQuery("at.{Animal_Treatment__c:Treatment_Start_Date_Time__c}",dateRangeList,true) +
                    "AND (at.{Animal_Treatment__c:__locally_deleted__} = 'false' OR at.{Animal_Treatment__c:__locally_deleted__} IS NULL) ")

        var sickQueryResultJSONArray: JSONArray
        try {
            sickQueryResultJSONArray =
                store.query(QuerySpec.buildSmartQuerySpec(sql, 10000), 0)
        } catch (e: java.lang.Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. " +
                        "The objects list may be out of date with SmartStore.", e
            )
        }
        // COUNT returns one row with one column, and that value is the result.
        return (sickQueryResultJSONArray.get(0) as JSONArray).get(0) as Long

    }

    suspend fun syncSalesDocumenRecords(coroutineContext: CoroutineDispatcher, resultMutableState: MutableState<Any?>, farmDocId: String, listIds: List<String>) {
        withContext(
            coroutineContext,
            SalesDocumentSyncCollector(
                this,
                coroutineContext,
                farmDocId,
                listIds,
                resultMutableState,
                null
            )
        )
    }

    suspend fun runPhotoDocumentIdQuery(coroutineContext: CoroutineDispatcher, farmDocId: String) : Any? {
        return withContext(
            coroutineContext,
            QueryPendingContentLinks(
                this,
                null
            )
        )

    }

}
