/*
 * Shows one diagnosis and its active treatments, looked up from the view model's stored records. A
 * LaunchedEffect keyed on diagnosticsId and externalGuid reads those records on the IO dispatcher.
 * It writes the diagnosis, treatments and loaded states that the Column renders. The found record
 * is also put into viewModel.osamRecords before the Edit and Add Treatment buttons pass viewModel
 * to OsamActivityLauncher.
 */
package app.recordings

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.application.dairy.diary.osam.presentation.OsamActivityLauncher
import app.sync4.MainViewModel
import app.syvano.DiagnosisRecord
import app.syvano.DorneRa
import app.util2.TreatmentFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One recorded treatment (routes reports_animal_treatment, reports_wht, reports_osam_animal_treatment
 * and reports_nonrvm): its diagnosis, found by its Id (diagnosticsId) or its External_GUID__c, and
 * the active treatments given for it, each with its drug, dose and withholding. A sick and diseased record
 * (sick) is opened to edit (OSAMActivity) or to treat (DorneRaActivity). Close goes back.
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
    sick: Boolean = false,
) {
    val diagnosis = remember { mutableStateOf<DiagnosisRecord?>(null) }
    val treatments = remember { mutableStateOf<List<DorneRa>>(emptyList()) }
    val loaded = remember { mutableStateOf(false) }
    // Without repositories nothing is read, but loaded still becomes true, so the screen shows the
    // not-on-device text.
    LaunchedEffect(diagnosticsId, externalGuid) {
        if (viewModel.hasRepositories) {
            withContext(Dispatchers.IO) {
                // A record matches when its id or GUID equals diagnosticsId, or its GUID equals
                // externalGuid; empty arguments never match, and with duplicates the first match
                // wins.
                val found = viewModel.storedRecordsOf(viewModel.diagnosticsRepo).firstOrNull {
                    // a saved record's screen hands back its diagnosis's GUID as diagnosticsid
                    (!diagnosticsId.isNullOrEmpty() && (it.id == diagnosticsId || (it.record as DiagnosisRecord).externalGuid == diagnosticsId)) ||
                        (!externalGuid.isNullOrEmpty() && (it.record as DiagnosisRecord).externalGuid == externalGuid)
                }
                val record = found?.record as DiagnosisRecord?
                val ids = setOfNotNull(found?.id, diagnosticsId?.takeIf { it.isNotEmpty() })
                // Treatments link through either key set. For example, found id "D1" with
                // diagnosticsId "G7" gives ids {D1, G7}, so a treatment whose diagnosis is G7 is
                // still kept.
                val guids = setOfNotNull(record?.externalGuid, externalGuid?.takeIf { it.isNotEmpty() })
                diagnosis.value = record
                if (found != null) viewModel.osamRecords.value = listOf(found)
                // The sort compares start strings descending, and a missing start counts as "", so
                // those treatments come last.
                treatments.value = viewModel.storedRecordsOf(viewModel.dorneRaRepo).filter(::isActiveTreatment).map { it.record as DorneRa }
                    .filter { it.diagnosis in ids || it.parentGuid in guids }
                    .sortedByDescending { it.treatmentStart ?: "" }
            }
        }
        // This is set after withContext returns, so the empty-state text cannot appear while the
        // lookup is still running.
        loaded.value = true
    }
    Column {
        Text(title)
        val record = diagnosis.value
        if (record != null) {
            // The fallback order is a non-empty mobName, then the record's animalId, then the
            // argument animalId, then "".
            Text(record.mobName?.takeIf { it.isNotEmpty() } ?: record.animalId ?: animalId ?: "")
            Text("Condition: ${record.diseaseCondition ?: ""}")
            Text("Status: ${record.status ?: ""}")
            // the diagnosis's start, else its first treatment's
            val started = record.treatmentStartDateTime?.takeIf { it.isNotEmpty() } ?: treatments.value.mapNotNull { it.treatmentStart?.takeIf { s -> s.isNotEmpty() } }.minOrNull()
            started?.let { Text("Started: ${TreatmentFormatter.formatIsoDateWithDay(it)}") }
            record.sickAndDiseasedObservedDate?.takeIf { it.isNotEmpty() }?.let { Text("Observed: ${TreatmentFormatter.formatDisplayDate(it)}") }
            record.notes?.takeIf { it.isNotEmpty() }?.let { Text("Notes: $it") }
        } else if (loaded.value && treatments.value.isEmpty()) {
            // This appears only once loading has finished and neither a diagnosis nor any
            // treatment was found.
            Text("This recording is not on the device.")
        }
        for (treatment in treatments.value) {
            // each animal of the record with its drug (a record may hold several animals)
            val who = treatment.animalId?.takeIf { it.isNotEmpty() } ?: treatment.birthId ?: ""
            val drug = treatment.drugNameDdApp?.takeIf { it.isNotEmpty() } ?: treatment.drugName ?: ""
            // An amount of "5" with a null type gives "5". When both are null the result is "",
            // and the row then has no colon part.
            val dose = "${treatment.amountPerDose ?: ""} ${treatment.amountType ?: ""}".trim()
            Text("$who $drug".trim() + if (dose.isEmpty()) "" else ": $dose")
            treatment.treatmentStart?.takeIf { it.isNotEmpty() }?.let { Text("Given: ${TreatmentFormatter.formatIsoDateWithDay(it)}") }
            treatment.milkWithholdingPeriod?.takeIf { it.isNotEmpty() }?.let { Text("Milk withholding: $it") }
            treatment.status?.takeIf { it.isNotEmpty() }?.let { Text("Status: $it") }
        }
        // Both buttons need sick and a found diagnosis; the two launchers take the same values in
        // opposite order.
        if (sick && record != null) {
            val context = LocalContext.current
            Button(onClick = OsamActivityLauncher(viewModel, context)) { Text("Edit") }
            Button(onClick = OsamActivityLauncher(context, viewModel)) { Text("Add Treatment") }
        }
        // When hideNav is true there is no Close button, and leaving the screen is left to its
        // caller.
        if (!hideNav) {
            Button(onClick = { navController.popBackStack() }) { Text("Close") }
        }
    }
}

