package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import data.SyncResult

import helper.createDiagnosis

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.syvano.DorneRa
import model.Diagnosis

/** Marks the diagnosis and its treatments as unsynced in the local DB. */
internal suspend fun DiagnosticsSyncJob(
    viewModel: ScreenNavigator,
    onComplete: () -> Unit
) {
    val source = "local"
    var resultRef: SyncResult<Diagnosis>? = null
    // The diagnosis guid comes from the first treatment. It is empty when there are none, and then
    // no lookup runs.
    val diagId = if (viewModel.currentForm().treatments.isNullOrEmpty()) "" else viewModel.currentForm().treatments!![0].diagnosisGuid.orEmpty()
    val getDataFromLocalDB: Diagnosis? = if (diagId.isNotEmpty())
        viewModel.getDataFromLocalDB.getDiagnosticsById(id = diagId) else null
    // An existing diagnosis is rewritten under its id. Otherwise one is built from the selected
    // treatment, and resultRef marks that case.
    if (getDataFromLocalDB != null) {
        val unSyncedDiagnosis = Diagnosis.copyOf(getDataFromLocalDB)
        viewModel.diagnosticsListRepo.update(unSyncedDiagnosis.id.orEmpty(), unSyncedDiagnosis)
    } else if (viewModel.selectedTreatment.value != null) {
        resultRef = createDiagnosis(viewModel.selectedTreatment.value!!.data as DorneRa, "DNon-RVM")
        viewModel.diagnosticsListRepo.insert(Diagnosis.copyOf(resultRef.data as Diagnosis))
    }
    viewModel.currentForm().treatments?.forEach { item ->
        val it = item.copy(isSynced = "false")
        if (item.treatmentID != null && !item.treatmentID.contains(source))
            viewModel.dorneRaRepo.update(item.treatmentID, it)
        else item.externalGuid?.let { it1 -> viewModel.dorneRaRepo.updateByField("External_GUID__c", it1, it) }
    }
    // The selected treatment is linked by guid and key only to a newly created diagnosis.
    if (resultRef != null && viewModel.selectedTreatment.value != null)
        viewModel.selectedTreatment.value?.let { value ->
            (value.data as DorneRa).copy(isSynced = "false").apply {
                this.diagnosisGuid = (resultRef.data as Diagnosis).guid
                this.diagnosisKey = resultRef.key
                val selected = value.data as DorneRa
                if (selected.treatmentID != null && !selected.treatmentID.contains(source))
                    viewModel.dorneRaRepo.update(selected.treatmentID, this)
                else selected.externalGuid?.let { it1 -> viewModel.dorneRaRepo.updateByField("External_GUID__c", it1, this) }
            }
        }
    // onComplete runs on the main dispatcher after all writes.
    withContext(Dispatchers.Main) {
        onComplete()
    }
}
