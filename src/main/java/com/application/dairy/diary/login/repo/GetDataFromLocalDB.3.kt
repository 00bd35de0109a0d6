package com.application.dairy.diary.login.repo

import app.treatment2.TreatmentCalculator
import com.application.dairy.diary.utils.AccessDateRangeData
import cp.i_2
import cp.s_2
import app.dose.TreatmentDose
import errors.QueryException
import app.fdr.FdrBreed
import app.fdr.StructureData
import app.util2.TreatmentFormatter
import gs.j_2
import app.hash.HelperUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONArray
import app.parsing.RecordPair
import app.dornera.ui.RecordingPageEntry
import app.sync3.AllTreatmentModel
import app.sync3.TreatmentQueries
import results.toQueryResult
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord

class GetDataFromLocalDB(@JvmField val store: s_2) {

    /**
     * Builds the breed list and structure count for one category. isCurrentMonthValid ends as null
     * in June or when the current month already has counts, true when the fallback month was used
     * and gave at least one breed count, and false when the fallback also gave none.
     */
    fun getAnimalData(dbCurrentMonth: j_2, category: String, fdrDataList: MutableList<RecordingPageEntry>): StructureData {
        var tempItemCurrentMonthId = dbCurrentMonth
        val tempItemsDataList: MutableList<RecordingPageEntry> = mutableListOf()
        fdrDataList.forEach { entry ->
            if (entry.fdrCategory == category) tempItemsDataList.add(entry)
        }
        var structureNoOfAnimalInd: Int? = null
        val fdrBreedList: MutableList<FdrBreed> = mutableListOf()
        // Outside June the previous month is used when the current one has no usable counts
        var dynamicTempItem = dbCurrentMonth.let {
            if (it == j_2.JUNE) null else {
                val filterNullNoOfAnimals =
                    tempItemsDataList.filter { entry -> HelperUtils.getMonthValue(dbCurrentMonth, entry) != null }
                // && binds tighter than ||, so the fallback applies when the category has entries
                // but none has a current-month value, or when the only entry with a value is the
                // "Used" one.
                if (tempItemsDataList.isNotEmpty() && filterNullNoOfAnimals.isEmpty() || (filterNullNoOfAnimals.size == 1 && filterNullNoOfAnimals.first().fdrUnit == "Used")) true else null
            }
        }
        dbCurrentMonth.let {
            tempItemCurrentMonthId =
                if (dynamicTempItem == true) it.q(-1L) else it
        }

        // "Used" entries carry the structure count, all others are breeds
        tempItemsDataList.forEach { entry ->
            if (entry.fdrUnit == "Used") {
                // The structure count always reads dbCurrentMonth, never the fallback month. If
                // several "Used" entries exist, the last one wins.
                structureNoOfAnimalInd = HelperUtils.getMonthValue(dbCurrentMonth, entry)
                return@forEach
            }

            var predominantBreed = entry.fdrPredominantBreed ?: ""
            if (predominantBreed == "FxA_Cross") {
                predominantBreed = "Friesian Ayrshire Cross"
            } else if (predominantBreed == "FxJ_Cross") {
                predominantBreed = "Friesian Jersey Cross"
            }
            var breed = FdrBreed(
                id = entry.recordId,
                breed = predominantBreed,
                otherDesc = null,
                noOfAnimals = null,
                entryId = entry.entryId ?: ""
            )
            if (predominantBreed == "Other")
                breed = FdrBreed(
                    id = breed.id,
                    breed = breed.breed,
                    otherDesc = entry.fdrPredominantBreedOther,
                    noOfAnimals = null,
                    entryId = entry.entryId ?: ""
                )
            // Breed counts read tempItemCurrentMonthId, which differs from dbCurrentMonth only
            // when dynamicTempItem is true.
            val noOfAnimals = HelperUtils.getMonthValue(tempItemCurrentMonthId, entry)
            try {
                breed = FdrBreed(
                    id = breed.id,
                    breed = breed.breed,
                    otherDesc = breed.otherDesc,
                    noOfAnimals = noOfAnimals,
                    entryId = entry.entryId ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            fdrBreedList.add(breed)
        }

        // dynamicTempItem can only be null or true here, so this turns a fallback that produced no
        // breed counts into false.
        if (dynamicTempItem != null && fdrBreedList.isNotEmpty() && fdrBreedList.all { it.noOfAnimals == null })
            dynamicTempItem = false

        return StructureData(
            farm_area_hectares = null,
            is_zero_grazing = null,
            proportion_of_year_animals_are_not_on_farm = null,
            bulls_for_ai = structureNoOfAnimalInd,
            other_breeds = fdrBreedList,
            isCurrentMonthValid = dynamicTempItem
        )
    }


    /**
     * Each row of array is a joined result, so the same treatment or diagnosis can repeat across
     * rows. The output is one model per distinct diagnosis, followed by one model per treatment
     * that has no diagnosis value.
     */
    private fun getAllTreatmentsFromQuery(array: JSONArray): List<AllTreatmentModel> {
        val atJsonArray = JSONArray()
        val diagnosisJsonArray = JSONArray()
        val doseJsonArray = JSONArray()

        // Each row holds the treatment at 0, its dose at 1 and its diagnosis at 2
        for (i in 0 until array.length()) {
            (array[i] as JSONArray).let { atJsonArray.put(it[0]) }
            // Dose and diagnosis columns may be JSON null for a row. Only the treatment column is
            // collected unconditionally.
            if (!(array[i] as JSONArray).isNull(2))
                (array[i] as JSONArray).let { diagnosisJsonArray.put(it[2]) }
            if (!(array[i] as JSONArray).isNull(1))
                (array[i] as JSONArray).let { doseJsonArray.put(it[1]) }
        }

        val treatmentObject = (DorneRa.apiVersion)
        val diagnosisObject = (DiagnosisRecord.DIAGNOSIS_TYPE)
        val doseObject = (TreatmentDose.DEFAULT_CONFIG)
        val allTreatmentList: MutableList<AllTreatmentModel> = mutableListOf()

        val atResults = mutableListOf<Result<RecordPair>>()
        for (i in 0 until atJsonArray.length()) {
            val jsonObject = atJsonArray.getJSONObject(i)
            atResults.add(runCatching { treatmentObject.parse(jsonObject) })
        }
        val atRecordList = atResults.toQueryResult()

        val diagnosisResults = mutableListOf<Result<RecordPair>>()
        for (i in 0 until diagnosisJsonArray.length()) {
            val jsonObject = diagnosisJsonArray.getJSONObject(i)
            diagnosisResults.add(runCatching { diagnosisObject.parse(jsonObject) })
        }
        val diagnosisRecordList = diagnosisResults.toQueryResult()

        val doseResults = mutableListOf<Result<RecordPair>>()
        for (i in 0 until doseJsonArray.length()) {
            val jsonObject = doseJsonArray.getJSONObject(i)
            doseResults.add(runCatching { doseObject.parse(jsonObject) })
        }
        val doseRecordList = doseResults.toQueryResult()

        val completeDiagnosisRecordList = diagnosisRecordList.items
        val uniqueDiagnosisRecordList =
            completeDiagnosisRecordList.distinctBy { (it.record as DiagnosisRecord).externalGuid }
        val completeAtRecordList = atRecordList.items
        val completeDoseList = doseRecordList.items

        uniqueDiagnosisRecordList.forEachIndexed { _, item ->
            val filterAtListWithDiag =
                completeAtRecordList.filter { (it.record as DorneRa).parentGuid == (item.record as DiagnosisRecord).externalGuid }
            // Rows are deduplicated by treatment externalGuid. Without this, a treatment joined to
            // several doses would appear once per dose.
            val uniqueAtList = filterAtListWithDiag.distinctBy { (it.record as DorneRa).externalGuid }

            val pairedDataModel: MutableList<Pair<RecordPair, List<TreatmentDose>>> = mutableListOf()
            uniqueAtList.forEach { at ->
                val filterList = completeDoseList.filter { doseRecord -> (doseRecord.record as TreatmentDose).let { it.parentGuid ==
                            (at.record as DorneRa).externalGuid || it.treatmentId == (at.record as DorneRa).recordId } }
                val dataMapList: ArrayList<TreatmentDose> = ArrayList()
                (filterList).forEach { doseRecord ->
                    dataMapList.add(
                        doseRecord.record as TreatmentDose,
                    )
                }
                pairedDataModel.add(Pair(at, dataMapList))
            }
            allTreatmentList.add(
                AllTreatmentModel(
                    diagnostics = item,
                    atDosePair = pairedDataModel
                )
            )
        }

        // Treatments without a diagnosis are listed one by one
        val atRecordListWithoutDiag = mutableListOf<RecordPair>()
        for (rp in completeAtRecordList) {
            val anm = rp.record as DorneRa
            // A treatment whose diagnosis value is non-empty but matches no diagnosis externalGuid
            // goes into neither list.
            if (anm.diagnosis.isNullOrEmpty()) {
                atRecordListWithoutDiag.add(rp)
            }
        }
        val uniqueAtListWithoutDiag =
            atRecordListWithoutDiag.distinctBy { (it.record as DorneRa).externalGuid }

        uniqueAtListWithoutDiag.forEachIndexed { _, rpm ->
            val pairedDataModel: MutableList<Pair<RecordPair, List<TreatmentDose>>> = mutableListOf()
            val filterList = completeDoseList.filter { (it.record as TreatmentDose).let { dose -> dose.parentGuid ==
                        (rpm.record as DorneRa).externalGuid || dose.treatmentId == (rpm.record as DorneRa).recordId } }
            val dataMapList = filterList.map { it.record as TreatmentDose }
            pairedDataModel.add(
                Pair(
                    rpm,
                    dataMapList
                )
            )
            allTreatmentList.add(
                AllTreatmentModel(
                    diagnostics = null,
                    atDosePair = pairedDataModel
                )
            )
        }
        return allTreatmentList

    }


    @Throws(QueryException::class)
    fun getAnimalReportsList(
        queryType: String,
        fromDate: String,
        endDate: String,
        isBetweenDates: Boolean,
        dynamicDateRangeList: List<AccessDateRangeData>,
        mainTreatmentCount: Boolean,
        withReturnEst: Boolean = false

    ): List<AllTreatmentModel> {
            val query =
                TreatmentQueries.buildTreatmentQuery(
                    queryType,
                    dynamicDateRangeList = dynamicDateRangeList,
                    isActiveTreatmentType = true
                )

            // Dates are parsed in the device's default time zone and then rendered in UTC with a
            // fixed ".000+0000" suffix, which is the literal form the query compares against.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000")
            var antigen = formatter.parse(fromDate)
            val cal = Calendar.getInstance()
            format.timeZone = TimeZone.getTimeZone("UTC")
            cal.time = antigen
            val asandFormatted: String = format.format(cal.time)
            antigen = formatter.parse(endDate)
            cal.time = antigen
            // Subtracting one second makes the BETWEEN range end at 23:59:59 on the day before
            // endDate, so endDate itself is excluded. Without isBetweenDates, only the lower bound
            // is applied.
            cal.add(Calendar.SECOND, -1)
            val asandFormatted2: String = format.format(cal.time)
            val formatted1 =
                if (isBetweenDates) "AND (at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} BETWEEN '$asandFormatted' and '$asandFormatted2') "
                else "AND (at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} >= '$asandFormatted') "
            val atQuery10 =
                query + formatted1 +
                        "AND ({Animal_Treatment__c:Animal_ID__c} IS NOT NULL OR {Animal_Treatment__c:Birth_ID__c} IS NOT NULL) AND (at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NULL OR at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Treatment Added' ) AND {Animal_Treatment__c:Status__c} not in ('Collected Dead','Culled','Buried on Farm','Other','Sold','Pet Food') AND (at.{Animal_Treatment__c:Drug_Name_DD_App__c} IS NOT NULL OR at.{Animal_Treatment__c:Drug_Name__c} IS NOT NULL) ORDER BY at.{Animal_Treatment__c:Birth_ID__c} ASC, at.{Animal_Treatment__c:Animal_ID__c}+ 0 ASC, at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} DESC"

            val array = try {
                // The 10000 passed to i_2 travels with the query text. Any store failure is
                // rethrown as QueryException.
                store.q(i_2(atQuery10, 10000), 0)

            } catch (e: Exception) {
                throw QueryException(
                    "Failed to refresh the repo objects list. The objects list may " +
                            "be out of date with SmartStore.", e
                )
            }
            val sortDorneRa = getAllTreatmentsFromQuery(array)
            val treatmentList: MutableList<AllTreatmentModel> = mutableListOf()

            sortDorneRa.forEach {
                val treatmentRecords = it.atDosePair.map { pair -> pair.first }
                // This assumes every model has at least one treatment pair. first(), [0] and
                // last() below throw on an empty list.
                val dorneraPair = TreatmentCalculator.buildDorneRaPairs(treatmentRecords)
                var doseEndDate = ""
                val allTreatmentObject = it.diagnostics

                if (withReturnEst) {
                    val tempreturnToVAtDate =
                        (it.atDosePair.first().first.record as DorneRa).estimatedReturnToVat ?: ""
                    // The parse runs even when the stored value is empty, but its result is only
                    // used when estimatedReturnToVat is non-empty. Otherwise the date is computed
                    // from the last treatment pair and the diagnosis.
                    val returnToVatMillis = TreatmentFormatter.parseIsoDateTimeMillis(tempreturnToVAtDate)
                    if (!(it.atDosePair.first().first.record as DorneRa).estimatedReturnToVat.isNullOrEmpty()) {
                        it.estimatedRtvDate = returnToVatMillis
                    } else {
                        it.estimatedRtvDate =
                            TreatmentCalculator.dateHelper.computeRtvDate(
                                dorneraPair.last(),
                                allTreatmentObject?.record as DiagnosisRecord?
                            )
                    }
                }

                // Only the first treatment in query order decides the status branch.
                if ((treatmentRecords[0].record as DorneRa).treatmentStatus.startsWith("Treating")) {
                    it.lastDoseTime =
                        TreatmentCalculator.dateHelper.resolveLastCompleteDate(
                            dorneraPair.last(),
                            com.bumptech.glide.e_2.X(allTreatmentObject)
                        )
                } else {
                    // A null lastTreatmentDateTime throws at !!, which is caught here and leaves
                    // doseEndDate empty.
                    val lastTreatmentDate: Long = try {
                        doseEndDate = TreatmentFormatter.formatIsoDateWithDay(
                            (treatmentRecords[0].record as DorneRa).lastTreatmentDateTime!!
                        )
                        TreatmentFormatter.parseIsoDateTimeMillis(
                            (treatmentRecords[0].record as DorneRa).lastTreatmentDateTime!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                    // An empty doseEndDate means the stored time was missing or could not be
                    // formatted, so the computed last complete date is used instead.
                    it.lastDoseTime =
                        if (doseEndDate.isNotEmpty()) lastTreatmentDate
                        else TreatmentCalculator.dateHelper.resolveLastCompleteDate(
                            dorneraPair.last(),
                            com.bumptech.glide.e_2.X(allTreatmentObject)
                        )
                    // treatmentCount is only set for treatments whose status does not start with
                    // "Treating".
                    if (mainTreatmentCount)
                        it.treatmentCount = treatmentRecords.size
                }
                treatmentList.add(it)

            }
            return treatmentList
    }

}
