package app.dornera.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.sync3.TreatmentRepository
import app.util2.TreatmentFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.TimeZone
import app.treatment2.TreatmentCalculator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * TreatmentPayloadBuilder
 * Helper to construct DorneRa records and DiagnosisRecord list for saving.
 */
@Suppress("UNCHECKED_CAST")
class TreatmentPayloadBuilder(
    private val viewModel: DorneRaViewModel,
    private val callback: (List<String>, List<String>) -> Unit,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    // The save as the form's Save launches it (TreatmentNavigationAction 4)
    override suspend fun invoke(scope: CoroutineScope) = build()


    /**
     * Needs at least one entry in drugSelections, because the first diagnosis is read without a
     * check. Diagnoses are saved first, so treatments can link to them.
     */
    suspend fun build() {
        val savedDiagnoses = mutableListOf<DiagnosisRecord>()

        val aspireJson = JSONObject().apply {
            put("Aspire_ID__c", viewModel.enteredDrugId.value)
        }

        val diagnosisList = mutableListOf<DiagnosisRecord>()

        // determine source text for timestamps
        val sourceForTime = try {
            if (viewModel.showDialog) {
                // Slot index comes from the form's time of day on the farm dialog, otherwise from its
                // AM/PM. An out-of-range index (not chosen) leaves an empty time source.
                TreatmentCalculator.farmTimeSlots[viewModel.timeOfDayIndex.value]
            } else {
                TreatmentCalculator.vetTimeSlots[viewModel.amPmIndex.value]
            }
        } catch (e: Exception) { e.printStackTrace(); "" }

        // Build DiagnosisRecord entries from drug selections
        for (drugSelection in viewModel.drugSelections.value as List<CowDiseaseInfo>) {
            // The combined withholding the form took for all the drugs (CombinedMilkWithholding: period,
            // unit, extended by 24 hours; the combined meat withholding)
            var extendWhp = viewModel.vetNotes.value as String
            var meatDays = (viewModel.vetDate.value as TextFieldValue).text
            var milkPeriod = (viewModel.appliedDate.value as TextFieldValue).text
            var milkUnit = viewModel.vetName.value as String

            // With exactly one drug chosen, the diagnosis's withholding is that drug's.
            if (viewModel.drugSelectionList.size == 1) {
                extendWhp = viewModel.drugSelectionList[0].treatmentWithHolding.yesOrNo
                meatDays = viewModel.drugSelectionList[0].meathWithHoldingDays
                milkPeriod = viewModel.drugSelectionList[0].treatmentWithHolding.holdingPeriod
                milkUnit = viewModel.drugSelectionList[0].treatmentWithHolding.holdingUnits
            }

            // pageIndex 0 is "Farm" and 1 is "Vet". Any other value gives an empty label.
            val label = when (viewModel.pageIndex.value) {
                0 -> "Farm"
                1 -> "Vet"
                else -> ""
            }

            // Only the id matching the selected type is filled; the other stays empty.
            val aId = if (drugSelection.selectedIdType.value == "Animal ID") drugSelection.selectedIdValue.value.text else ""
            // Spaces are removed from birth ids, so "12 345" becomes "12345".
            val bId = if (drugSelection.selectedIdType.value == "Birth ID") drugSelection.selectedIdValue.value.text.replace(" ", "") else ""
            val milkCode = TreatmentFormatter.normalizeValue(viewModel.milkingFrequency.value as String)

            // The "Today" marker is stripped and trimmed before the date text is combined with the
            // time slot.
            val dateText = viewModel.timeText.value as String
            val drugEvent = if (dateText.contains("Today")) {
                TreatmentFormatter.toIsoDateTimeWithTimeOfDay(dateText.replace("(Today)", "").trim(), sourceForTime)
            } else {
                TreatmentFormatter.toIsoDateTimeWithTimeOfDay(dateText, sourceForTime)
            }

            val milkDesc = viewModel.animalIdState.value as CharSequence
            // The key of the diagnosis loaded for an edit (animalIdState); a new treatment (empty)
            // gets a fresh random UUID as the key.
            val finalAnimalId = if (milkDesc.isEmpty()) java.util.UUID.randomUUID().toString() else milkDesc as String
            val nameJson = JSONObject().apply { put("Name", "DGeneral") }
            // An already known name (searchText) is the first diagnosis's; the rest keep none.
            val knownName = if (diagnosisList.isEmpty() && viewModel.searchText.isNotEmpty()) viewModel.searchText else null

            // The diagnosis: who treated (label), the animal, the withholding (extended, meat days,
            // milk period, its unit), the milking frequency, the disease, the notes, the start
            // (drugEvent), status Treating; its key is its External_GUID__c, its farm and record
            // type the two objects.
            diagnosisList.add(DiagnosisRecord(
                null, label, aId, bId, extendWhp.ifEmpty { null }, meatDays, milkPeriod, milkCode, milkUnit, null, knownName,
                viewModel.diseaseCondition.value as String, viewModel.enteredDrugId.value as String,
                null, null, (viewModel.notes.value as TextFieldValue).text, "Treating", drugEvent, finalAnimalId, TreatmentFormatter.currentIsoTimestamp2(),
                viewModel.enteredDrugId.value as String, null, null, null, null, null, "DGeneral", "true", aspireJson, nameJson
            ))
        }

        // Process each diagnosis on the IO dispatcher, one after the other
        for (d in diagnosisList) {
            // Diagnoses are saved one at a time, so savedDiagnoses keeps the order of
            // drugSelections. The index lookups for treatments depend on this order.
            withContext(Dispatchers.IO) {
                processDiagnosis(d, viewModel, savedDiagnoses)
            }
        }


        // Build DorneRa entries for the selections
        val treatmentIds = mutableListOf<String>()
        val aspireJson2 = JSONObject().apply { put("Aspire_ID__c", viewModel.enteredDrugId.value) }
        val jsonField2 = JSONObject().apply { put("Name", "General") }

        val dorneRaList = mutableListOf<DorneRa>()

        // Builds one record per drug and animal pair: 2 drugs and 3 animals give 6 treatments.
        for (drugSelection in viewModel.drugSelectionList) {
            for ((index, cow) in (viewModel.drugSelections.value as List<CowDiseaseInfo>).withIndex()) {
                val my = drugSelection.modelId
                val pageType = when (viewModel.pageIndex.value) {
                    0 -> "Farm"
                    1 -> "Vet"
                    else -> ""
                }
                val animalId2 = if (cow.selectedIdType.value == "Animal ID") cow.selectedIdValue.value.text else ""
                // reuse the id of this animal's saved diagnosis (the first one when there are fewer)
                val diagId2 = (savedDiagnoses.getOrNull(index) ?: savedDiagnoses.firstOrNull())?.diagnosticId ?: ""

                // "Withholding" only while the latest treatment is completed or withholding, every drug has an id
                // and no drug is given more often than before; any failure falls back to "Treating"
                val categorySaved = try {
                    val hasEmptyDrugId = viewModel.drugSelectionList.any { it.modelId.isEmpty() }
                    // the animal's latest treatment (FetchLastTreatmentHint)
                    val treatmentHistory = listOfNotNull(viewModel.treatmentRecord)
                    val first = treatmentHistory.firstOrNull()
                    val fromGrid = first
                    var category = "Withholding"
                    if (fromGrid?.status != "Completed") {
                        val grid2 = treatmentHistory.firstOrNull()
                        if (grid2?.status != "Withholding") category = "Treating"
                        else if (hasEmptyDrugId) category = "Treating"
                    } else if (hasEmptyDrugId) category = "Treating"

                    // Doses are compared as integers, with a missing amount counted as 0.
                    // Non-numeric text throws and falls back to "Treating".
                    for (history in treatmentHistory) {
                        val selected = viewModel.drugSelectionList.firstOrNull { it.treatmentName == history.drugNameDdApp }
                        val newAmount = (selected?.treatmentDrugDose?.doseAmount ?: "0").toInt()
                        val previousAmount = (history.amountPerDose ?: "0").toInt()
                        if (newAmount > previousAmount) category = "Treating"
                    }
                    category
                } catch (e: Exception) { "Treating" }

                val animalDiagnosis = drugSelection.treatmentDrugDose
                val dateOfTreatment = animalDiagnosis.doseAmount
                val milkFreq = TreatmentFormatter.normalizeValue(viewModel.milkingFrequency.value as String)
                val wdMeatVal = drugSelection.meathWithHoldingDays
                val wdMilkVal = drugSelection.treatmentWithHolding.holdingPeriod
                val courseName = drugSelection.treatmentName
                var qty = animalDiagnosis.doesInterval ?: ""
                // Adds a single "hr" suffix: "12hr" and "12 hr" both become "12 hr".
                if (qty.isNotEmpty()) qty = qty.replace("hr", "").trim() + " hr"
                val drugNameDesc = drugSelection.otherDiscription
                var batchNum = drugSelection.treatmentCategory
                // An empty drug category is looked up by drug name in the dose map loaded by
                // PickListNestedLoader.
                if (batchNum.isEmpty()) batchNum = TreatmentUtils.findKeyByValue(drugSelection.treatmentName, viewModel.doseMap.value as Map<*, *>)
                // Empty when fewer diagnoses were saved than there are animals.
                val bId = if (cow.selectedIdType.value == "Birth ID") cow.selectedIdValue.value.text.replace(" ", "") else ""
                val weekNum = TreatmentFormatter.formatFrontBackUnitIndexes(cow.affectedAreaType.value)
                val milkUnitNum = animalDiagnosis.doseUnit
                val milkUnitName = animalDiagnosis.noOfDoses
                val idMet = viewModel.enteredDrugId.value as String
                // The diagnosis saved for this animal (the first one when there are fewer).
                val idDrugRel = (savedDiagnoses.getOrNull(index) ?: savedDiagnoses.firstOrNull())?.externalGuid ?: ""
                // A drug without a unique id gets a new UUID for each animal, so its records stay
                // distinct.
                val idSpare = (if (index == 0) drugSelection.externalId else "").ifEmpty { java.util.UUID.randomUUID().toString() }
                val nowIso = TreatmentFormatter.currentIsoTimestamp2()
                val startDate = savedDiagnoses.firstOrNull()?.treatmentStartDateTime ?: ""

                // One Animal_Treatment__c: the row's id when it was loaded (an edit), the animal, the
                // start, its status (categorySaved), the dose (amount, unit, number, interval), the
                // method, the withholding, the drug and its category, the disease, the areas
                // affected, the diagnosis it belongs to (Diagnosis__c and Parent_GUID__c).
                dorneRaList.add(DorneRa(
                    my.ifEmpty { null }, null, "true", pageType, animalId2, startDate, null, null, categorySaved, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, drugNameDesc,
                    (viewModel.otherDiseaseText.value as TextFieldValue).text, milkUnitName, (viewModel.notes.value as TextFieldValue).text,
                    null, null, milkFreq, drugSelection.treatmentWithHolding.holdingUnits, wdMilkVal, drugSelection.treatmentMethod,
                    wdMeatVal, qty, null, null, null, courseName, null, null, batchNum, viewModel.diseaseCondition.value as String,
                    diagId2, null, null, null, null, bId, weekNum, milkUnitNum, dateOfTreatment, null, idMet, "General",
                    aspireJson2, jsonField2, idSpare, idDrugRel, nowIso, null, null,
                ))
            }
        }

        // In edit mode (a record opened from its card or a sick record), every new record carries the
        // observed date the activity was given (lastCategory).
        if (viewModel.isEditMode) {
            dorneRaList.forEach { it.sickObservedDate = viewModel.lastCategory.ifEmpty { null } }
        }

        // estimate date
        val firstDiagnosis = savedDiagnoses[0]
        // The estimate uses only the first treatment and the first diagnosis; all records share
        // the result.
        val estimatedDate = TreatmentCalculator.dateHelper.estimateRtvDateForSaving(
            Pair(TreatmentCalculator.dateHelper.computeTreatmentEndDate(dorneRaList.first()), dorneRaList), firstDiagnosis)
        dorneRaList.forEach { slot -> slot.estimatedReturnToVat = try {
            // Epoch milliseconds are formatted in the device zone with a numeric offset such as
            // +0100. On failure the date is left empty.
            Instant.ofEpochMilli(estimatedDate).let { instant ->
                val zone = ZoneId.of(TimeZone.getDefault().id)
                val zonedDateTime = ZonedDateTime.ofInstant(instant, zone)
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(zonedDateTime)
            }
        } catch (e: Exception) { e.printStackTrace(); "" } }

        // Save each treatment on the IO dispatcher and collect the ids of the saved treatments
        for (treatment in dorneRaList) {
            // The record id is preferred over the external GUID. Repeated ids are listed once, in
            // save order.
            val id = if (!treatment.recordId.isNullOrEmpty()) treatment.recordId else treatment.externalGuid
            if (id != null && !treatmentIds.contains(id)) {
                treatmentIds.add(id)
            }
            withContext(Dispatchers.IO) {
                processTreatment(treatment, viewModel)
            }
        }

        // Removed treatments are deleted (saved inactive, as the app removes records) only after
        // the new ones are inserted.
        if (viewModel.removedIds.isNotEmpty()) {
            for (id in viewModel.removedIds) {
                withContext(Dispatchers.IO) { deleteTreatment(id, viewModel) }
            }
        }

        // Diagnoses without a unique id are left out of the callback.
        val diagIDs = savedDiagnoses.mapNotNull { it.externalGuid }
        val aspireIDs = treatmentIds.map { it }
        callback.invoke(diagIDs, aspireIDs)
    }

    // Stores a diagnosis locally and keeps it for the treatment records built afterwards
    private suspend fun processDiagnosis(d: DiagnosisRecord, shared: DorneRaViewModel, savedDiagnoses: MutableList<DiagnosisRecord>) {
        // A record is added to savedDiagnoses only after its insert returns. An insert that throws
        // stops the whole build.
        // An edit's diagnosis (its loaded key) updates the stored one; a new one is created.
        val loaded = shared.animalIdState.value
        d.diagnosticId = (if (loaded.isNotEmpty() && d.externalGuid == loaded) shared.listJob!!.saveRecordForParent("External_GUID__c", loaded, d)
            else shared.listJob!!.saveRecord(d)).id
        savedDiagnoses.add(d)
    }

    // A stored treatment saved with active "false" (every other field kept); an unknown id: nothing
    private suspend fun deleteTreatment(id: String, shared: DorneRaViewModel) {
        val repo = shared.detailsJob!!
        val stored = try { repo.getRecordById(id) } catch (e: Exception) { null } ?: return
        val treatment = repo.fromJson(stored.json).record as DorneRa
        repo.saveRecordFor(id, DorneRa.copy(treatment, "false", null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 4.inv(), 0x1FFFFFFF))
    }

    // Stores a treatment record locally
    private suspend fun processTreatment(treatment: DorneRa, shared: DorneRaViewModel) {
        val recordId = treatment.recordId
        if (recordId != null && !recordId.contains("local")) shared.detailsJob!!.saveRecordFor(recordId, treatment)
        else shared.detailsJob!!.saveRecord(treatment)
    }
}
