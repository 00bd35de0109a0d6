/*
 * Submits a general diagnosis together with a linked general treatment, both built from the view
 * model's form state. run first builds a DGeneral diagnosis record and saves it. It then builds a
 * treatment from the saved record's name, id and external id, either as a copy of the form's
 * existing treatment or as a new one, and saves that too. Both saves run inside
 * withContext(k0_2.b), and the treatment is built only after the diagnosis save returns because it
 * needs those saved values. Finally onResult receives the diagnosis external id and the
 * treatment's entry id.
 */
package diagnostics.flow

import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.session.SessionStore
import app.util2.TreatmentFormatter
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

/**
 * onResult gets a one-element list with the saved diagnosis external id, or an empty string when
 * that id is null, and a list holding at most one treatment entry id.
 */
class GeneralDiarySubmitter(
    private val viewModel: OsamViewModel,
    private val onResult: (List<String>, List<String>) -> Unit
) {
    suspend fun run() {
        // Placeholder until the stored diagnosis record is handed back
        var savedRecord = DiagnosisRecord(
            recordType = "DGeneral",
            recordTypeReference = JSONObject().put("Name", "Dgeneral")
        )
        // The aspire reference is keyed by Aspire_ID__c with the current aspire id; a separate
        // object with the same content is built later for the treatment.
        val diagnosisAspireReference = JSONObject()
        diagnosisAspireReference.put("Aspire_ID__c", viewModel.aspireId.value)
        val form = viewModel.animalForm.value
        // The form's id type fills at most one of animal id and birth id; with no form both stay
        // empty. Birth ids lose their spaces, so "12 345" is stored as "12345".
        val diagnosisAnimalId = if (form?.idType?.value == "Animal ID") form!!.idInput.value.text else ""
        val diagnosisBirthId =
            if (form?.idType?.value == "Birth ID") form!!.idInput.value.text.replace(" ", "") else ""
        val diagnosisLocation = viewModel.locationName.value
        val diagnosisRemarks = viewModel.remarksInput.value.text
        // A non-empty selected id is reused as the external id instead of a new UUID.
        val selectedId = viewModel.selectedDiagnosticId.value
        // A new diagnosis gets a fresh external id
        val diagnosisExternalId = if (selectedId.isEmpty()) UUID.randomUUID().toString() else selectedId
        val diagnosisTypeReference = JSONObject().put("Name", "DGeneral")
        // The "(Today)" marker is removed and the rest trimmed before formatting; the treatment
        // later formats its dates the same way.
        val diagnosisDate = TreatmentFormatter.formatDate(
            viewModel.treatmentDate.value.replace("(Today)", "").trim()
        )
        // The diagnosis takes its created time here, and the treatment takes its own current time
        // later, so the two can differ.
        val diagnosisCreatedDate = TreatmentFormatter.currentDateTime()
        val record = DiagnosisRecord(
            animalId = diagnosisAnimalId,
            birthId = diagnosisBirthId,
            description = "",
            location = diagnosisLocation,
            remarks = diagnosisRemarks,
            externalId = diagnosisExternalId,
            createdDate = diagnosisCreatedDate,
            treatmentDate = diagnosisDate,
            recordType = "DGeneral",
            aspireReference = diagnosisAspireReference,
            recordTypeReference = diagnosisTypeReference
        )
        // The record id is set only when diagnosticId is non-empty; otherwise the record keeps the
        // id it was constructed with.
        if (viewModel.diagnosticId.isNotEmpty()) {
            record.id = viewModel.diagnosticId
        }
        // savedRecord is replaced by what saveDiagnosisRecord returns, and everything below reads
        // that returned record, not the one built above.
        withContext(k0_2.b) {
            savedRecord = viewModel.saveDiagnosisRecord(record)
        }

        // cardIds starts empty and gains only the treatment's entry id, so it ends with zero or
        // one id.
        val cardIds = ArrayList<String>()
        val diagnosis = savedRecord
        val aspireReference = JSONObject()
        aspireReference.put("Aspire_ID__c", viewModel.aspireId.value)
        val typeReference = JSONObject()
        typeReference.put("Name", "General")
        // The form is read again after the save rather than reused from before it.
        val currentForm = viewModel.animalForm.value
        val existing = currentForm?.existingTreatment
        val treatment: DorneRa
        // The copy branch needs both a form and an existing treatment. Fields not named in copy,
        // externalId and createdBy included, keep the existing treatment's values, while id,
        // recordId and syncMessage are cleared.
        if (currentForm != null && existing != null) {
            // Base the general treatment on the animal's existing treatment
            val idType = currentForm.idType
            val isAnimalId = idType.value == "Animal ID"
            val idInput = currentForm.idInput
            val animalId = if (isAnimalId) idInput.value.text else ""
            // diagnosisName and diagnosisId come from the saved record, so they hold whatever the
            // save returned.
            val diagnosisName = diagnosis.name
            val statusInput = viewModel.healthStatus.value
            // An empty health status defaults to "Sick".
            val status = if (statusInput.isEmpty()) "Sick" else statusInput
            val treatmentType = viewModel.treatmentType.value
            val category = viewModel.category.value
            val subCategory = viewModel.subCategory.value
            val remarks = viewModel.remarksInput.value.text
            val location = viewModel.locationName.value
            val diagnosisId = diagnosis.id
            val birthId = if (idType.value == "Birth ID") idInput.value.text.replace(" ", "") else ""
            // Drugs are flattened to text here; in the new-record branch a missing form leaves
            // drugs null instead.
            val drugs = TreatmentFormatter.joinToText(currentForm.drugs.value)
            val aspireId = viewModel.aspireId.value
            val diagnosisExternalIdValue = diagnosis.externalId
            val createdDate = TreatmentFormatter.currentDateTime()
            val notes = viewModel.notesInput.value.text
            treatment = existing.copy(
                animalId = animalId,
                diagnosisName = diagnosisName,
                category = category,
                subCategory = subCategory,
                status = status,
                treatmentDate = TreatmentFormatter.formatDate(
                    viewModel.treatmentDate.value.replace("(Today)", "").trim()
                ),
                followUpDate = if (currentForm.followUp.value == "Yes") {
                    TreatmentFormatter.formatDate(viewModel.treatmentDate.value.replace("(Today)", "").trim())
                } else {
                    ""
                },
                notes = notes,
                remarks = remarks,
                location = location,
                diagnosisId = diagnosisId,
                id = "",
                recordId = "",
                syncMessage = "",
                birthId = birthId,
                drugs = drugs,
                treatmentType = treatmentType,
                aspireId = aspireId,
                recordType = "General",
                aspireReference = aspireReference,
                recordTypeReference = typeReference,
                diagnosisExternalId = diagnosisExternalIdValue,
                createdDate = createdDate
            )
        } else {
            // The new-record branch runs when there is no form or the form has no existing
            // treatment, so every form read here is null-safe.
            val animalId = if (currentForm?.idType?.value == "Animal ID") currentForm!!.idInput.value.text else ""
            val diagnosisName = diagnosis.name
            val treatmentType = viewModel.treatmentType.value
            val category = viewModel.category.value
            val subCategory = viewModel.subCategory.value
            val remarks = viewModel.remarksInput.value.text
            val location = viewModel.locationName.value
            val diagnosisId = diagnosis.id
            val birthId =
                if (currentForm?.idType?.value == "Birth ID") currentForm!!.idInput.value.text.replace(" ", "") else ""
            val drugs = currentForm?.drugs?.value?.let { TreatmentFormatter.joinToText(it) }
            val aspireId = viewModel.aspireId.value
            val diagnosisExternalIdValue = diagnosis.externalId
            // A new treatment always gets a fresh random external id, unlike the copy branch.
            val externalId = UUID.randomUUID().toString()
            val createdDate = TreatmentFormatter.currentDateTime()
            val notes = viewModel.notesInput.value.text
            val statusInput = viewModel.healthStatus.value
            val status = if (statusInput.isEmpty()) "Sick" else statusInput
            val treatmentDate = TreatmentFormatter.formatDate(viewModel.treatmentDate.value.replace("(Today)", "").trim())
            val followUp = currentForm?.followUp?.value
            // followUp may be null here; Kotlin's String?.equals returns false for null, so a
            // missing form gives an empty follow-up date.
            val followUpDate = if (followUp.equals("Yes")) TreatmentFormatter.formatDate(viewModel.treatmentDate.value.replace("(Today)", "").trim()) else ""
            val userId = SessionStore.userId
            // createdBy falls back to an empty string when SessionStore has no user id.
            val createdBy = userId ?: ""
            treatment = DorneRa(
                animalId = animalId,
                diagnosisName = diagnosisName,
                category = category,
                subCategory = subCategory,
                status = status,
                treatmentDate = treatmentDate,
                followUpDate = followUpDate,
                notes = notes,
                remarks = remarks,
                createdBy = createdBy,
                location = location,
                diagnosisId = diagnosisId,
                birthId = birthId,
                drugs = drugs,
                treatmentType = treatmentType,
                aspireId = aspireId,
                recordType = "General",
                aspireReference = aspireReference,
                recordTypeReference = typeReference,
                externalId = externalId,
                diagnosisExternalId = diagnosisExternalIdValue,
                createdDate = createdDate
            )
        }
        // The entry id prefers recordId and falls back to externalId when recordId is null or
        // empty. In the copy branch recordId was just set to "", so the existing treatment's
        // externalId is used. In the new branch the fresh UUID is used unless DorneRa supplies a
        // non-empty default recordId.
        var entryId = treatment.recordId
        if (entryId == null || entryId.length == 0) {
            entryId = treatment.externalId
        }
        // A null entry id adds nothing, and the contains check keeps duplicates out.
        if (entryId != null && !cardIds.contains(entryId)) {
            cardIds.add(entryId)
        }
        // The treatment is saved only after its entry id has been recorded; the save's result is
        // not used.
        withContext(k0_2.b) {
            viewModel.saveDorneRa(treatment)
        }
        val recordExternalId = savedRecord.externalId
        val recipients = listOf(recordExternalId ?: "").toMutableList()
        // cardIds.map { it } passes onResult a new list instead of the mutable one.
        onResult(recipients, cardIds.map { it })
    }
}
