package app.recordings

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.sync4.MainViewModel
import app.syvano.DiagnosisRecord
import app.syvano.DorneRa
import app.util2.TreatmentFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One recorded treatment (routes reports_animal_treatment, reports_wht, reports_osam_animal_treatment
 * and reports_nonrvm): its diagnosis, found by its Id (diagnosticsId) or its External_GUID__c, and
 * the treatments given for it, each with its drug, dose and withholding. Close goes back.
 */
@Composable
fun TreatmentRecordDetail(
    title: String,
    navController: i4.z_2,
    viewModel: MainViewModel,
    diagnosticsId: String?,
    animalId: String?,
    externalGuid: String?,
    hideNav: Boolean,
) {
    val diagnosis = remember { mutableStateOf<DiagnosisRecord?>(null) }
    val treatments = remember { mutableStateOf<List<DorneRa>>(emptyList()) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(diagnosticsId, externalGuid) {
        if (viewModel.hasRepositories) {
            withContext(Dispatchers.IO) {
                val found = viewModel.storedRecordsOf(viewModel.diagnosticsRepo).firstOrNull {
                    // a saved record's screen hands back its diagnosis's GUID as diagnosticsid
                    (!diagnosticsId.isNullOrEmpty() && (it.id == diagnosticsId || (it.record as DiagnosisRecord).externalGuid == diagnosticsId)) ||
                        (!externalGuid.isNullOrEmpty() && (it.record as DiagnosisRecord).externalGuid == externalGuid)
                }
                val record = found?.record as DiagnosisRecord?
                val ids = setOfNotNull(found?.id, diagnosticsId?.takeIf { it.isNotEmpty() })
                val guids = setOfNotNull(record?.externalGuid, externalGuid?.takeIf { it.isNotEmpty() })
                diagnosis.value = record
                treatments.value = viewModel.storedRecordsOf(viewModel.dorneRaRepo).map { it.record as DorneRa }
                    .filter { it.diagnosis in ids || it.parentGuid in guids }
                    .sortedByDescending { it.treatmentStart ?: "" }
            }
        }
        loaded.value = true
    }
    Column {
        Text(title)
        val record = diagnosis.value
        if (record != null) {
            Text(record.mobName?.takeIf { it.isNotEmpty() } ?: record.animalId ?: animalId ?: "")
            Text("Condition: ${record.diseaseCondition ?: ""}")
            Text("Status: ${record.status ?: ""}")
            record.treatmentStartDateTime?.let { Text("Started: ${TreatmentFormatter.formatIsoDateWithDay(it)}") }
            record.sickAndDiseasedObservedDate?.takeIf { it.isNotEmpty() }?.let { Text("Observed: ${TreatmentFormatter.formatIsoDateWithDay(it)}") }
            record.notes?.takeIf { it.isNotEmpty() }?.let { Text("Notes: $it") }
        } else if (loaded.value && treatments.value.isEmpty()) {
            Text("This recording is not on the device.")
        }
        for (treatment in treatments.value) {
            Text("${treatment.drugNameDdApp?.takeIf { it.isNotEmpty() } ?: treatment.drugName ?: ""}: ${treatment.amountPerDose ?: ""} ${treatment.amountType ?: ""}".trim())
            treatment.treatmentStart?.let { Text("Given: ${TreatmentFormatter.formatIsoDateWithDay(it)}") }
            treatment.milkWithholdingPeriod?.takeIf { it.isNotEmpty() }?.let { Text("Milk withholding: $it") }
            treatment.status?.takeIf { it.isNotEmpty() }?.let { Text("Status: $it") }
        }
        if (!hideNav) {
            Button(onClick = { navController.popBackStack() }) { Text("Close") }
        }
    }
}
