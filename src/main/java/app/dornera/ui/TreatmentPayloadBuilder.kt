package app.dornera.ui

import app.estimation.dateHelper
import app.estimation.toTreatmentPairs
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

/**
 * TreatmentPayloadBuilder
 * Helper to construct DorneRa records and DiagnosisRecord list for saving.
 */
class TreatmentPayloadBuilder(
    private val viewModel: DorneRaViewModel,
    private val callback: (List<String>, List<String>) -> Unit
) {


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
                // Slot index comes from quantity on the farm dialog, otherwise from unit. A failed
                // cast or an out-of-range index leaves an empty time source.
                TreatmentCalculator.farmTimeSlots[(viewModel.quantity.value as Number).toInt()]
            } else {
                TreatmentCalculator.vetTimeSlots[(viewModel.unit.value as Number).toInt()]
            }
        } catch (e: Exception) { e.printStackTrace(); "" }

        // Build DiagnosisRecord entries from drug selections
        for (drugSelection in viewModel.drugSelections.value) {
            var diagNotes = viewModel.vetNotes.value
            var diagNameId = viewModel.appliedDate.value.text
            var diagCodeId = viewModel.vetIdState.value.text
            var diagNameDesc = viewModel.vetName.value

            // With exactly one drug chosen, the diagnosis fields come from that drug rather than
            // from the vet fields.
            if (viewModel.drugSelectionList.size == 1) {
                diagNotes = viewModel.drugSelectionList[0].details.notes
                diagNameId = viewModel.drugSelectionList[0].courseName
                diagCodeId = viewModel.drugSelectionList[0].details.codeId
                diagNameDesc = viewModel.drugSelectionList[0].details.nameDescription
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
            val milkCode = TreatmentFormatter.normalizeValue(viewModel.frequency.value)

            // The "Today" marker is stripped and trimmed before the date text is combined with the
            // time slot.
            val drugEvent = if (viewModel.dateText.value.contains("Today")) {
                TreatmentFormatter.toIsoDateTimeWithTimeOfDay(viewModel.dateText.value.replace("Today", "").trim(), sourceForTime)
            } else {
                TreatmentFormatter.toIsoDateTimeWithTimeOfDay(viewModel.dateText.value, sourceForTime)
            }

            val drugBatchText = viewModel.drugBatchText.value
            val drugBatch = viewModel.endOfTreatmentDate.value.text
            val milkDesc = viewModel.animalIdState.value as CharSequence
            // An empty animal id gets a fresh random UUID as the key.
            val finalAnimalId = if (milkDesc.isEmpty()) java.util.UUID.randomUUID().toString() else milkDesc as String
            val nameJson = JSONObject().apply { put("Name", "DGeneral") }

            diagnosisList.add(DiagnosisRecord(
                comments = "",
                pageType = label,
                animalId = aId,
                birthId = bId,
                diagnosisCodeId = diagCodeId,
                lastCategory = null,
                diplotypeType = null,
                diagnosisNameDescription = diagNameDesc,
                diagnosisNameId = diagNameId,
                milkWithdrawalCode = milkCode,
                notes = diagNotes,
                drugEventDate = drugEvent,
                drugEventBatch = drugBatchText,
                drugBatch = drugBatch,
                diagnosisCategory = "Treating",
                myField1 = "DGeneral",
                myKey = finalAnimalId,
                lastModifiedDbTime = TreatmentFormatter.currentIsoTimestamp2(),
                jsonField1 = aspireJson,
                jsonField2 = nameJson
            ))
        }

        // an already known name replaces the one of the first diagnosis
        if (viewModel.searchText.isNotEmpty()) {
            // Only the first diagnosis is renamed; the rest keep their names.
            diagnosisList[0].name = viewModel.searchText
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
            for ((index, cow) in viewModel.drugSelections.value.withIndex()) {
                val my = drugSelection.drugId
                val pageType = when (viewModel.pageIndex.value) {
                    0 -> "Farm"
                    1 -> "Vet"
                    else -> ""
                }
                val animalId2 = if (cow.selectedIdType.value == "Animal ID") cow.selectedIdValue.value.text else ""
                // reuse the id of the first saved diagnosis if available
                val diagId2 = if (savedDiagnoses.isEmpty()) "" else savedDiagnoses[0].diagId ?: ""

                // "Withholding" only while the latest treatment is completed or withholding, every drug has an id
                // and no drug is given more often than before; any failure falls back to "Treating"
                val categorySaved = try {
                    val hasEmptyDrugId = viewModel.drugSelectionList.any { it.drugId.isEmpty() }
                    val first = viewModel.treatmentHistory.value.firstOrNull()
                    val fromGrid = first?.treatment as DorneRa?
                    var category = "Withholding"
                    if (fromGrid?.categoryLabel != "Completed") {
                        val grid2 = viewModel.treatmentHistory.value.firstOrNull()?.treatment as DorneRa?
                        if (grid2?.categoryLabel != "Withholding") category = "Treating"
                        else if (hasEmptyDrugId) category = "Treating"
                    } else if (hasEmptyDrugId) category = "Treating"

                    // Doses are compared as integers, with a missing amount counted as 0.
                    // Non-numeric text throws and falls back to "Treating".
                    for (history in viewModel.treatmentHistory.value) {
                        val selected = viewModel.drugSelectionList.firstOrNull { it.drugId == history.drugId }
                        val newAmount = (selected?.dose?.amount ?: "0").toInt()
                        val previousAmount = ((history.treatment as DorneRa).doseAmount ?: "0").toInt()
                        if (newAmount > previousAmount) category = "Treating"
                    }
                    category
                } catch (e: Exception) { "Treating" }

                val animalDiagnosis = drugSelection.dose
                val dateOfTreatment = animalDiagnosis.amount
                val appliedDateVal = viewModel.endOfTreatmentDate.value.text
                val milkFreq = TreatmentFormatter.normalizeValue(viewModel.frequency.value)
                val meatCode = drugSelection.details.nameDescription
                val wdMeatVal = drugSelection.details.codeId
                val wdMilkVal = drugSelection.milkWithdrawal
                val courseName = drugSelection.courseName
                var qty = animalDiagnosis.duration
                // Adds a single "hr" suffix: "12hr" and "12 hr" both become "12 hr".
                if (qty.isNotEmpty()) qty = qty.replace("hr", "").trim() + " hr"
                val drugNameDesc = drugSelection.details.notes
                val eventNameVal = drugSelection.drugName
                var batchNum = drugSelection.drugCode
                // An empty drug code is looked up by drug name in the dose map loaded by
                // PickListNestedLoader.
                if (batchNum.isEmpty()) batchNum = TreatmentCalculator.findKeyByValue(drugSelection.drugName, viewModel.doseMap.value)
                val drugBatchVal = viewModel.drugBatchText.value
                // Empty when fewer diagnoses were saved than there are animals.
                val retainName = if (savedDiagnoses.size > index) savedDiagnoses[index].name ?: "" else ""
                val bId = if (cow.selectedIdType.value == "Birth ID") cow.selectedIdValue.value.text.replace(" ", "") else ""
                val weekNum = TreatmentFormatter.formatFrontBackUnitIndexes(cow.unitIndexes.value)
                val milkUnitNum = animalDiagnosis.unitNumber
                val milkUnitName = animalDiagnosis.unitName
                val idMet = viewModel.enteredDrugId.value
                val idDrugRel = if (savedDiagnoses.size > index) savedDiagnoses[index].uniqueId ?: "" else ""
                // A drug without a unique id gets a new UUID for each animal, so its records stay
                // distinct.
                val idSpare = drugSelection.uniqueId.ifEmpty { java.util.UUID.randomUUID().toString() }
                val nowIso = TreatmentFormatter.currentIsoTimestamp2()
                val drugNameTyped = drugSelection.prescribedDrug
                val startDate = viewModel.startDate.value.text
                val saveMilk = viewModel.lastCategory
                val vetRequest = TreatmentRepository.vetRequestId ?: ""

                dorneRaList.add(DorneRa(
                    drugId = my,
                    pageType = pageType,
                    animalId = animalId2,
                    diagnosisId = diagId2,
                    remarks = null,
                    categoryLabel = categorySaved,
                    drawerState = null,
                    isTreatable = null,
                    treatmentType = null,
                    savedCategory = saveMilk,
                    haptic = null,
                    quantity = null,
                    comment = null,
                    selectedItem = null,
                    prescribedDrug = drugNameTyped,
                    startDate = startDate,
                    doseAmount = dateOfTreatment,
                    isReadOnly = appliedDateVal,
                    reviewDate = null,
                    reviewNotes = null,
                    milkingFrequency = milkFreq,
                    nameDescription = meatCode,
                    wdMeat = wdMeatVal,
                    wdMilk = wdMilkVal,
                    courseName = courseName,
                    duration = qty,
                    route = null,
                    drugDescription = drugNameDesc,
                    drugName = eventNameVal,
                    vetRequestId = vetRequest,
                    drugCode = batchNum,
                    drugBatch = drugBatchVal,
                    diagnosisName = retainName,
                    birthId = bId,
                    unitIndexes = weekNum,
                    unitNumber = milkUnitNum,
                    animalUseToDate = milkUnitName,
                    description = "",
                    aspireId = idMet,
                    recordType = "General",
                    aspireJson = aspireJson2,
                    jsonField1 = jsonField2,
                    uniqueId = idSpare,
                    diagnosisUniqueId = idDrugRel,
                    lastModifiedDbTime = nowIso,
                    syncedAt = null
                ))
            }
        }

        // In edit mode, every new record is marked as added and carries the previous category.
        if (viewModel.isEditMode) {
            dorneRaList.forEach { it.actionType = "Treatment Added"; it.lastCategory = viewModel.lastCategory }
        }

        // estimate date
        val firstDiagnosis = savedDiagnoses[0]
        // The estimate uses only the first treatment and the first diagnosis; all records share
        // the result.
        val estimatedDate = dateHelper.estimateRtvDateForSaving(dorneRaList.toTreatmentPairs().first(), firstDiagnosis)
        dorneRaList.forEach { slot -> slot.estimatedDate = try {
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
            // treatmentId is preferred over uniqueId. Repeated ids are listed once, in save order.
            val id = if (!treatment.treatmentId.isNullOrEmpty()) treatment.treatmentId else treatment.uniqueId
            if (id != null && !treatmentIds.contains(id)) {
                treatmentIds.add(id)
            }
            withContext(Dispatchers.IO) {
                processTreatment(treatment, viewModel)
            }
        }

        // Removed treatments are deleted only after the new ones are inserted.
        if (viewModel.removedTreatmentIds.isNotEmpty()) {
            for (id in viewModel.removedTreatmentIds) {
                viewModel.dorneRaRepo.deleteTreatment(id)
            }
        }

        // Diagnoses without a unique id are left out of the callback.
        val diagIDs = savedDiagnoses.mapNotNull { it.uniqueId }
        val aspireIDs = treatmentIds.map { it }
        callback.invoke(diagIDs, aspireIDs)
    }

    // Stores a diagnosis locally and keeps it for the treatment records built afterwards
    private suspend fun processDiagnosis(d: DiagnosisRecord, shared: DorneRaViewModel, savedDiagnoses: MutableList<DiagnosisRecord>) {
        // A record is added to savedDiagnoses only after its insert returns. An insert that throws
        // stops the whole build.
        shared.dorneRaRepo.insertDiagnosis(d)
        savedDiagnoses.add(d)
    }

    // Stores a treatment record locally
    private suspend fun processTreatment(treatment: DorneRa, shared: DorneRaViewModel) {
        shared.dorneRaRepo.insertTreatment(treatment)
    }
}
