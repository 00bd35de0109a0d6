/*
 * Saves a diagnosis and its treatment plan. The diagnosis in currentTreatment is stored first and
 * replaced by the returned record. One DorneRa is then built for each drug selection in
 * host.treatmentPlan, all are given one estimated return-to-vat time, and each is created or
 * updated. Afterwards loadRecords runs for each note id, treatments listed in the plan's links are
 * saved again with active set to "false", and onComplete gets what com.bumptech.glide.f_2.R
 * returns for the diagnosis' external GUID. The Ref wrappers let the caller read the replaced
 * diagnosis once the call returns.
 */
package app.treatment.sync

import app.dornera.ui.TreatmentUtils
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord as ApiRecord
import app.syvano.TreatmentDrugSelectionModel
import androidx.compose.ui.text.input.TextFieldValue
import session.warehouseId
import app.treatment2.TreatmentCalculator
import app.util2.TreatmentFormatter
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Formats epoch millis in the device's default zone, with milliseconds and a colon-less offset;
 * for example 0 in UTC gives 1970-01-01T00:00:00.000+0000. Any exception is printed and yields an
 * empty string.
 */
private fun formatIsoDateTime(millis: Long): String {
    return try {
        val instant = Instant.ofEpochMilli(millis)
        val zoned = ZonedDateTime.ofInstant(
            instant,
            ZoneId.of(
                TimeZone.getDefault().getID(),
            ),
        )
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(zoned)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

suspend fun syncTreatment(
    currentTreatment: Ref.ObjectRef<ApiRecord>,
    host: TreatmentPlanViewModel,
    onComplete: (List<String>) -> Unit,
    savedDiagnosis: Ref.ObjectRef<String?>,
    parentId: String,
    selectedCow: JSONObject,
) {
    val diagnosisId = currentTreatment.element.diagnosticId
    // A null or empty diagnosticId means a new diagnosis, so saveRecord creates it; otherwise
    // saveRecordFor writes to the existing id.
    val result = if (!diagnosisId.isNullOrEmpty()) {
        host.diagnosticsListRepo.saveRecordFor(
            currentTreatment.element.diagnosticId!!,
            currentTreatment.element,
        )
    } else {
        host.diagnosticsListRepo.saveRecord(
            currentTreatment.element,
        )
    }
    // Later steps read diagnosticId and externalGuid from this returned copy, so the treatments
    // take their parent id and GUID from the stored record, not from the input.
    currentTreatment.element = result.record as ApiRecord

    val plan = host.treatmentPlan

    // Build list of all treatments to save
    val treatmentsToSave = mutableListOf<DorneRa>()

    // Only TreatmentDrugSelectionModel items produce treatments; other item types are skipped, and
    // a plan with no selections saves no treatments.
    for (selection in plan.items.filterIsInstance<TreatmentDrugSelectionModel>()) {
        // Depends only on the plan date and the saved diagnosis, so every treatment gets the same
        // value.
        val dateTime = TreatmentFormatter.toIsoDateTimeWithTimeOfDay(
            plan.date,
            savedDiagnosis.element,
        )

        // "Withholding" only when the first treatment is completed or withholding,
        // every selection is saved and no selection has more doses configured than given
        val treatmentStatus = try {
            val pt1 = plan.entries?.filterIsInstance<DorneRa>()
            val hasUnsavedRows = plan.items.filterIsInstance<TreatmentDrugSelectionModel>().any { it.modelId.isNullOrEmpty() }
            var status = "Treating"
            if (pt1?.firstOrNull()?.status == "Completed" ||
                pt1?.firstOrNull()?.status == "Withholding"
            ) {
                status = "Withholding"
            }
            if (hasUnsavedRows) status = "Treating"
            if (pt1 != null) {
                for (p in pt1) {
                    // Entries are matched to selections by recordId equal to modelId; an entry
                    // with no matching selection counts as 0 configured doses and never forces
                    // Treating.
                    val twd = plan.items.filterIsInstance<TreatmentDrugSelectionModel>().firstOrNull { it.modelId == p.recordId }?.treatmentDrugDose
                    val configured = twd?.noOfDoses ?: "0"
                    // Example: a selection configured for "3" doses whose entry has numberOfDoses
                    // "2" gives 3 > 2, so the status is Treating. A null count on either side
                    // counts as 0, and a non-numeric count throws, which the catch also turns into
                    // Treating.
                    if (configured.toInt() > (p.numberOfDoses ?: "0").toInt()) {
                        status = "Treating"
                    }
                }
            }
            status
        } catch (_: Exception) {
            "Treating"
        }

        val recordTwd = selection.treatmentDrugDose
        val twd2Drugcount = recordTwd.noOfDoses
        val userEnteredDrugName = (host.selectedDrugName.value as TextFieldValue).text

        val dateTimeStr = TreatmentFormatter.formatDisplayDate(plan.startDate)

        val twd = selection.treatmentWithHolding
        val drugWithHoldingUnit = twd.holdingUnits
        val drugWithHoldingCount = twd.holdingPeriod
        val drugMethod = selection.treatmentMethod
        val dayWithHolding = selection.meathWithHoldingDays

        // Strips any "hr" and appends exactly one, so "12hr", "12 hr" and "12" all become "12 hr".
        val milkWithHoldingPeriod = if (recordTwd.doesInterval.isNotEmpty()) {
            recordTwd.doesInterval.replace("hr", "").trim() + " hr"
        } else ""

        val milkValue = selection.treatmentWithHolding.yesOrNo

        val category = selection.treatmentName
        var catNameValue = selection.treatmentCategory
        // An empty category falls back to a value found from the treatment name and the view
        // model's drugSelections map.
        if (catNameValue.isEmpty()) {
            catNameValue = TreatmentUtils.findKeyByValue(
                selection.treatmentName,
                host.drugSelections.value as Map<*, *>,
            )
        }

        val parentObjectidValue = currentTreatment.element.diagnosticId ?: ""
        val doseUnit = recordTwd.doseUnit
        val doseAmount = recordTwd.doseAmount
        val parentTreatmentName = host.searchText.value as String?
        val onlineRecordId = currentTreatment.element.externalGuid ?: ""

        // An existing external id is kept, so saving the same selection again reuses it;
        // selections without one get a fresh random UUID on every call.
        val externalRecordId = if (selection.externalId.isNotEmpty()) {
            selection.externalId
        } else {
            UUID.randomUUID().toString()
        }

        val nameJson = JSONObject().put("Name", TreatmentFormatter.formatName(catNameValue))
        val formattedName = TreatmentFormatter.formatName(catNameValue)
        val createdDate = TreatmentFormatter.currentIsoTimestamp2()

        // Example: subtitle "New..." with author "Mastitis" gives "Mastitis"; subtitle "New..."
        // with an empty author keeps "New...", and a null subtitle gives "".
        val isNewOption = plan.subtitle?.contains("New...") == true
        val optionName = if (isNewOption && plan.author.isNotEmpty()) {
            plan.author
        } else {
            plan.subtitle ?: ""
        }
        // A null or empty history gives ""; otherwise its entries are joined, so [a, b] gives "a,
        // b".
        val selectedItemsText = if ((plan.history?.size ?: 0) > 0) {
            plan.history?.joinToString(", ")
        } else ""
        val label = warehouseId ?: ""

        // Arguments are positional, so their order must match DorneRa's constructor; the status
        // and return-to-vat values are the same for every selection in this call.
        treatmentsToSave.add(
            DorneRa(
                selection.modelId,
                parentId,
                "",
                dateTime,
                null,
                treatmentStatus,
                null,
                null,
                null,
                null,
                null,
                plan.title,
                plan.genre,
                selection.otherDiscription,
                selection.teatSealant,
                "",
                twd2Drugcount,
                userEnteredDrugName,
                optionName,
                selectedItemsText,
                dateTimeStr,
                drugWithHoldingUnit,
                drugWithHoldingCount,
                drugMethod,
                dayWithHolding,
                milkWithHoldingPeriod,
                selection.otherteatSealant,
                milkValue,
                category,
                label,
                catNameValue,
                null,
                parentObjectidValue,
                "",
                "",
                doseUnit,
                doseAmount,
                "",
                parentTreatmentName,
                formattedName,
                selectedCow,
                nameJson,
                externalRecordId,
                onlineRecordId,
                createdDate,
                null,
                0, 0,
            ),
        )
    }

    // Estimated return-to-vat time for the diagnosis and each treatment
    try {
        // Only the first pair from toTreatmentPairs is used, and its single result is applied to
        // the diagnosis and to every treatment. Any exception here, such as first() on an empty
        // pair list, leaves every return-to-vat field as it was.
        val estimatedRtvMillis =
            TreatmentCalculator.instance.estimateRtvDateForSaving(
                TreatmentCalculator.toTreatmentPairs(ArrayList(treatmentsToSave)).first() as Pair<*, *>,
                currentTreatment.element,
            )
        currentTreatment.element.dateTimeEstimatedReturnToVat = formatIsoDateTime(estimatedRtvMillis)
        for (treatment in treatmentsToSave) {
            treatment.estimatedReturnToVat = formatIsoDateTime(estimatedRtvMillis)
        }
    } catch (e: Exception) {
    }

    // Treatments without a record id are created; the rest update the record stored under that id.
    for (treatment in treatmentsToSave) {
        if (treatment.recordId.isNullOrEmpty()) {
            host.dorneRaRepo.saveRecord(treatment)
        } else {
            host.dorneRaRepo.saveRecordFor(treatment.recordId, treatment)
        }
    }

    if (host.treatmentPlan.notes.isNotEmpty()) {
        for (id in host.treatmentPlan.notes) {
            host.dorneRaRepo.loadRecords(id as String?)
        }
    }

    // Deactivate earlier treatments: by record id when online, else by external GUID
    if (!host.treatmentPlan.links.isNullOrEmpty()) {
        host.treatmentPlan.links?.filterIsInstance<DorneRa>()?.forEach { treatment ->
            if (treatment.recordId != null && !treatment.recordId.contains("local")) {
                host.dorneRaRepo.saveRecordFor(
                    treatment.recordId ?: "",
                    treatment.copy(active = "false"),
                )
            } else {
                val externalGuid = treatment.externalGuid
                // A treatment whose recordId is null or contains "local" and that has no
                // externalGuid is not deactivated at all.
                if (externalGuid != null) {
                    host.dorneRaRepo.saveRecordForParent(
                        "External_GUID__c",
                        externalGuid,
                        treatment.copy(active = "false"),
                    )
                }
            }
        }
    }

    // Reached only after every save above; an exception thrown by any repository call propagates,
    // so onComplete is not called. A null externalGuid is passed on as an empty string.
    onComplete(com.bumptech.glide.f_2.R(currentTreatment.element.externalGuid ?: ""))
}

/** The treatment's copy with Active__c [active], every other field kept (as the whole-herd removal copies it). */
private fun DorneRa.copy(active: String): DorneRa = DorneRa.copy(
    this, active, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, 4.inv(), 0x1FFFFFFF,
)
