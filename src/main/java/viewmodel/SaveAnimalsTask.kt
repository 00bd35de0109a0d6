package viewmodel

import app.syvano.DiagnosisRecord
import app.syvano.DorneRa
import app.util2.TreatmentFormatter
import com.application.dairy.diary.dornera.presentation.legPositions
import diagnostics.flow.AnimalFormState
import diagnostics.flow.OsamViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

/**
 * The OSAM form's Save (SaveAndNavigateLambda): the sick-and-diseased record is saved on the device
 * as one Diagnosis__c (record type DSick) and one Animal_Treatment__c per animal (record type Sick,
 * status Sick, linked by Parent_GUID__c, with the record's outcome when one was saved), new or, for an
 * opened record, in place, and sent up; then [goToMainPage]
 * gets, on the main thread, the diagnosis's GUID and the treatments' ids (as lists) for the result.
 */
class SaveAnimalsTask(
    private val viewModel: OsamViewModel,
    private val goToMainPage: (Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val aspireId = viewModel.aspireId.value
        val farm = JSONObject().put("Aspire_ID__c", aspireId)
        val observed = observedDay(viewModel.observedDate.value)
        val start = if (observed.isEmpty()) "" else TreatmentFormatter.millisToIsoDateTime(TreatmentFormatter.parseIsoDateTimeMillis(observed))
        val condition = viewModel.diseaseCondition.value
        val otherDetail = if (condition == "Other") viewModel.otherCondition.value.text else ""
        val notes = viewModel.notes.value.text
        val animals = viewModel.animals.value
        val first = animals.firstOrNull()
        val guid = viewModel.selectedDiagnosticId.value.ifEmpty { UUID.randomUUID().toString() }

        val diagnosis = DiagnosisRecord(
            viewModel.diagnosticId.ifEmpty { null }, null, first?.let { animalIdOf(it) }, first?.let { birthIdOf(it) },
            null, null, null, null, null, null, null, condition, aspireId, null, null, notes, "Sick", start, guid, null,
            aspireId, null, null, null, null, observed, "DSick", "true", farm, JSONObject().put("Name", "DSick"),
        )
        val treatmentIds = ArrayList<String>()
        withContext(Dispatchers.IO) {
            val saved = if (viewModel.diagnosticId.isNotEmpty()) {
                viewModel.diagnosticsListRepo.saveRecordFor(viewModel.diagnosticId, diagnosis)
            } else {
                viewModel.diagnosticsListRepo.saveRecord(diagnosis)
            }
            for (animal in animals) {
                val stored = animal.record?.record as DorneRa?
                val treatment = sickTreatment(animal, stored, saved.id, guid, start, observed, condition, otherDetail, notes, aspireId, farm)
                val recordId = stored?.recordId
                val result = when {
                    recordId != null && recordId.isNotEmpty() && !recordId.contains("local") ->
                        viewModel.dorneRaRepo.saveRecordFor(recordId, treatment)
                    stored?.externalGuid != null ->
                        viewModel.dorneRaRepo.saveRecordForParent("External_GUID__c", stored.externalGuid, treatment)
                    else -> viewModel.dorneRaRepo.saveRecord(treatment)
                }
                treatmentIds.add(result.id)
            }
            // the record goes up now (offline it stays on the device for the next sync)
            runCatching {
                viewModel.diagnosticsListRepo.syncUp()
                viewModel.dorneRaRepo.syncUp()
            }
        }
        withContext(Dispatchers.Main) {
            goToMainPage(arrayListOf(guid), treatmentIds)
        }
    }

    /** The animal's Animal_Treatment__c: its ids, the findings, the areas affected by name (";"-separated). */
    private fun sickTreatment(
        animal: AnimalFormState, stored: DorneRa?, diagnosisId: String, diagnosisGuid: String, start: String,
        observed: String, condition: String, otherDetail: String, notes: String, aspireId: String, farm: JSONObject,
    ): DorneRa {
        val areas = animal.areasAffected.value.mapNotNull { legPositions.getOrNull(it) }.joinToString(";")
        return DorneRa(
            stored?.recordId, stored?.name, "true", null, animalIdOf(animal), start, null, null, "Sick", null, null,
            viewModel.outcomeDescription.value, viewModel.outcomeDate.value, viewModel.outcome.value, observed, null, null, null, null, null, null, null, null, otherDetail, null, notes,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, condition,
            diagnosisId, null, null, null, null, birthIdOf(animal), areas, null, null, viewModel.animalAge.value, aspireId, "Sick", farm,
            JSONObject().put("Name", "Sick"), stored?.externalGuid ?: UUID.randomUUID().toString(), diagnosisGuid,
            null, null, null,
        )
    }

    private fun animalIdOf(animal: AnimalFormState): String =
        if (animal.idType.value == "Animal ID") animal.animalId.value.text.trim() else ""

    /** The birth id as stored ("1234-56-7"), from its three parts. */
    private fun birthIdOf(animal: AnimalFormState): String =
        if (animal.idType.value == "Birth ID") {
            listOf(animal.birthIdPrefix, animal.birthIdMiddle, animal.birthIdSuffix).joinToString("-") { it.value.text.trim() }
        } else ""

    /** The observed date as stored (yyyy-MM-dd), from the form's "DD/MM/YYYY (Today)" text or a stored date. */
    private fun observedDay(text: String): String {
        val day = text.replace("(Today)", "").trim()
        return if (day.contains("/")) TreatmentFormatter.slashToDash(day) else day
    }
}
