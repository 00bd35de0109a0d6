/*
 * Saves the diagnosis held in resultH, then builds one treatment record per form item and stores
 * each one. After that it passes each removed id to loadRecords and hands the diagnosis's external
 * GUID to the callback. Each treatment copies the diagnosis fields from the form and the dose,
 * withholding and product fields from its item. Each treatment also reads resultH.element's
 * diagnosticId and externalGuid, which are read after the IO save finishes. When no animal status
 * is chosen, each item's status is derived from the form's existing treatments.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import helper.formatDiagnosisValue
import helper.formatProductName
import app.util2.TreatmentFormatter.toIsoDateTimeWithTimeOfDay as generateTreatmentId
import app.util2.TreatmentFormatter.currentIsoTimestamp2 as getMdoAccountId

import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.syvano.DorneRa
import app.syvano.DiagnosisRecord as Diagnosis

import org.json.JSONObject

import session.warehouseId

import app.dornera.ui.TreatmentUtils.findKeyByValue as findNameById

/** Builds treatment records from the form items, stores them and removes the deleted ones. */
internal suspend fun TreatmentSyncJob(
    viewModel: ScreenNavigator,
    callback: (List<String>) -> Unit,
    resultH: Ref.ObjectRef<Diagnosis>,
    diagnosisId: String,
    udders: JSONObject?
) {
    // This save finishes before any treatment is built, and it runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        // An opened record's diagnosis (its id known) is updated in place, as the whole-herd save does.
        val id = resultH.element.diagnosticId
        if (id.isNullOrEmpty()) viewModel.diagnosticsListRepo.saveRecord(resultH.element)
        else viewModel.diagnosticsListRepo.saveRecordFor(id, resultH.element)
    }
    val treatments = viewModel.currentForm().items.map { item ->
        // Without a chosen status, derive it from the existing treatments.
        val status = if (viewModel.animalStatus.isNullOrEmpty()) {
            // If the lookup below throws, for example toInt on a non-numeric dose count, the error
            // is printed and the status stays "Treating".
            var result = "Treating"
            try {
                val existing = viewModel.currentForm().treatments.filterIsInstance<DorneRa>()
                // An item with an empty modelId has no saved treatment yet, and its presence keeps
                // the status at "Treating".
                val hasNewItem = viewModel.currentForm().items.any { it.modelId.isEmpty() }
                // For example, if the last existing status is "Completed" and every item has a
                // modelId, the result is "Withholding". If an item matching a treatment's recordId
                // then has noOfDoses "3" against that treatment's numberOfDoses "2", the loop
                // below resets it to "Treating".
                var computed = if ((existing?.lastOrNull()?.status == "Completed" ||
                        existing?.lastOrNull()?.status == "Withholding") && !hasNewItem
                ) "Withholding" else "Treating"
                existing?.forEach { treatment ->
                    val matchingItem = viewModel.currentForm().items.firstOrNull { it.modelId == treatment.recordId }
                    // A missing dose count on either side counts as "0".
                    if ((matchingItem?.treatmentDrugDose?.noOfDoses ?: "0").toInt() > (treatment.numberOfDoses ?: "0").toInt()) {
                        computed = "Treating"
                    }
                }
                result = computed
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result
        } else viewModel.animalStatus
        DorneRa(
            item.modelId, "", "",
            generateTreatmentId(
                viewModel.currentForm().diagnosisDateLabel,
                diagnosisId
            ),
            formatDiagnosisValue(viewModel.currentForm().diagnosisValue),
            status,
            null, null, null, null, null,
            viewModel.currentForm().diagnosisDescription,
            viewModel.currentForm().recommendedBy,
            null,
            item.teatSealant,
            "",
            item.treatmentDrugDose.noOfDoses,
            viewModel.diagnosticText.value.text,
            if (viewModel.currentForm().treatmentType?.contains("New...") == true &&
                viewModel.currentForm().customTreatmentType.isNotEmpty()
            ) viewModel.currentForm().customTreatmentType else viewModel.currentForm().treatmentType ?: "",
            "", "",
            item.treatmentWithHolding.holdingUnits,
            item.treatmentWithHolding.holdingPeriod,
            item.treatmentMethod,
            item.meathWithHoldingDays,
            if (item.treatmentDrugDose.doesInterval.isNotEmpty()) "${item.treatmentDrugDose.doesInterval.replace("hr", "").trim()} hr" else "",
            null,
            item.treatmentWithHolding.yesOrNo,
            item.treatmentName,
            warehouseId.orEmpty(),
            item.treatmentCategory.ifEmpty {
                // The category falls back to the name looked up from the product names. The same
                // lookup is repeated for the two product-name fields below.
                findNameById(
                    item.treatmentName,
                    viewModel.productNames.value
                )
            },
            null,
            resultH.element.diagnosticId ?: "",
            "", "",
            item.treatmentDrugDose.doseUnit,
            item.treatmentDrugDose.doseAmount,
            "",
            viewModel.aspireIdState.value,
            formatProductName(item.treatmentCategory.ifEmpty {
                findNameById(
                    item.treatmentName,
                    viewModel.productNames.value
                )
            }),
            udders,
            JSONObject().put("Name", formatProductName(item.treatmentCategory.ifEmpty {
                findNameById(
                    item.treatmentName,
                    viewModel.productNames.value
                )
            })),
            item.externalId.ifEmpty { UUID.randomUUID().toString() },
            resultH.element.externalGuid ?: "",
            getMdoAccountId(),
            if (viewModel.lastTreatmentDate.isNullOrEmpty()) "" else viewModel.lastTreatmentDate,
            0, 0
        )
    }
    // Records without a recordId are saved as new. Ids without the "local" marker are saved by id.
    // All others are saved by External_GUID__c, and a record whose externalGuid is null is not
    // saved at all.
    treatments.forEach {

        if (it.recordId.isNullOrEmpty()) viewModel.dorneRaRepo.saveRecord(it)
        else if (!it.recordId.contains("local")) {
            viewModel.dorneRaRepo.saveRecordFor(
                it.recordId,
                it
            )
        }
        else it.externalGuid?.let { it1 ->
            viewModel.dorneRaRepo.saveRecordForParent("External_GUID__c", it1,
                it
            )
        }

    }
    if (viewModel.currentForm().removedIds.isNotEmpty()) {
        // Each removed id is converted to a string and passed to loadRecords.
        viewModel.currentForm().removedIds.forEach { key->
            viewModel.dorneRaRepo.loadRecords(key.toString())
        }
    }
    // The callback receives one element, which is an empty string when the diagnosis has no
    // externalGuid.
    callback(
        listOf(
            resultH.element.externalGuid ?: ""
        )
    )
}
