package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import helper.formatDiagnosisValue
import helper.formatProductName
import helper.generateTreatmentId
import helper.getMdoAccountId

import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.syvano.DorneRa
import model.Diagnosis

import org.json.JSONObject

import session.warehouseId

import util.findNameById

/** Builds treatment records from the form items, stores them and removes the deleted ones. */
internal suspend fun TreatmentSyncJob(
    viewModel: ScreenNavigator,
    callback: (List<String>) -> Unit,
    resultH: Ref.ObjectRef<Diagnosis>,
    diagnosisId: String,
    udders: JSONObject?
) {
    // The diagnosis is stored first, and every treatment built below carries its id and guid.
    withContext(Dispatchers.IO) {
        viewModel.diagnosticsListRepo.insert(resultH.element)
    }
    val treatments = viewModel.currentForm().items.map { item ->
        // Without a chosen status, derive it from the existing treatments.
        val status = if (viewModel.treatmentStatus.isNullOrEmpty()) {
            // The status stays "Treating" if a day count cannot be parsed as an integer, because
            // the exception is caught and this fallback is kept.
            var result = "Treating"
            try {
                val existing = viewModel.currentForm().treatments
                val hasNewItem = viewModel.currentForm().items.any { it.guid.isEmpty() }
                // The status never depends on the item, so every item in one run gets the same
                // value. "Withholding" requires the last existing treatment to be Completed or
                // Withholding and no item with an empty guid.
                var computed = if ((existing?.lastOrNull()?.status == "Completed" ||
                        existing?.lastOrNull()?.status == "Withholding") && !hasNewItem
                ) "Withholding" else "Treating"
                existing?.forEach { treatment ->
                    val matchingItem = viewModel.currentForm().items.firstOrNull { it.guid == treatment.treatmentID }
                    // A scheduled day count beyond the treatment's current day forces "Treating".
                    // Missing values count as 0, so days "5" against current day "3" gives
                    // "Treating".
                    if ((matchingItem?.schedule?.days ?: "0").toInt() > (treatment.currentDay ?: "0").toInt()) {
                        computed = "Treating"
                    }
                }
                result = computed
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result
        } else viewModel.treatmentStatus
        DorneRa(
            item.guid, "", "",
            generateTreatmentId(
                viewModel.currentForm().treatmentId,
                diagnosisId
            ),
            formatDiagnosisValue(viewModel.currentForm().diagnosisValue),
            status,
            null, null, null, null, null,
            viewModel.currentForm().memberTreatedBy,
            viewModel.currentForm().recommendedBy,
            null,
            item.culledAnimal,
            "",
            item.schedule.days,
            viewModel.dateOfTreatment.value.text,
            if (viewModel.currentForm().treatmentType?.contains("New...") == true &&
                viewModel.currentForm().customTreatmentType.isNotEmpty()
            ) viewModel.currentForm().customTreatmentType else viewModel.currentForm().treatmentType ?: "",
            "", "",
            item.withdrawal.meat,
            item.withdrawal.milk,
            item.isClosed,
            item.bodyWeight,
            if (item.schedule.cycle.isNotEmpty()) "${item.schedule.cycle.replace("hr", "").trim()} hr" else "",
            null,
            item.withdrawal.frequency,
            item.productId,
            warehouseId.orEmpty(),
            item.productName.ifEmpty {
                // An empty product name falls back to the lookup by product id, and the two
                // formatted names below use the same fallback.
                findNameById(
                    item.productId,
                    viewModel.productNames.value
                )
            },
            null,
            resultH.element.id ?: "",
            "", "",
            item.schedule.dosageUnit,
            item.schedule.dosage,
            "",
            viewModel.selectedTreatmentType.value,
            formatProductName(item.productName.ifEmpty {
                findNameById(
                    item.productId,
                    viewModel.productNames.value
                )
            }),
            udders,
            JSONObject().put("Name", formatProductName(item.productName.ifEmpty {
                findNameById(
                    item.productId,
                    viewModel.productNames.value
                )
            })),
            item.externalGuid.ifEmpty { UUID.randomUUID().toString() },
            resultH.element.guid ?: "",
            getMdoAccountId(),
            if (viewModel.comment.isNullOrEmpty()) "" else viewModel.comment
        )
    }
    treatments.forEach {

        // Treatments with an empty ID are inserted. IDs containing "local" are matched by
        // External_GUID__c, and are skipped when that is null.
        if (it.treatmentID.isNullOrEmpty()) viewModel.dorneRaRepo.insert(it)
        else if (!it.treatmentID.contains("local")) {
            viewModel.dorneRaRepo.update(
                it.treatmentID,
                it
            )
        }
        else it.externalGuid?.let { it1 ->
            viewModel.dorneRaRepo.updateByField("External_GUID__c", it1,
                it
            )
        }

    }
    // Removed IDs are deleted only after all treatments are written.
    if (viewModel.currentForm().removedIds.isNotEmpty()) {
        viewModel.currentForm().removedIds.forEach { key->
            viewModel.dorneRaRepo.deleteById(key.toString())
        }
    }
    // The callback always receives exactly one entry, which is an empty string when the diagnosis
    // has no guid.
    callback(
        listOf(
            resultH.element.guid ?: ""
        )
    )
}
