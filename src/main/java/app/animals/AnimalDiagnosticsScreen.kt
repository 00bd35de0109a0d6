package app.animals

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.recordings.TreatmentRecordDetail
import app.sync4.MainViewModel
import app.syvano.DiagnosisRecord
import app.syvano.DorneRa
import com.application.dairy.diary.login.presentation.LoginNavigationAction

/**
 * The route reports_nonrvm: the recorded treatment its arguments name, and its Edit: the record's
 * treatments become the view model's treatment pairs, and LoginNavigationAction kind 0 opens the
 * first on NonRvmActivity. The composer and change flags the navigation graph passes are not needed.
 */
@Composable
fun AnimalDiagnosticsScreen(
    changed: Int,
    defaults: Int,
    composer: Composer?,
    navController: i4.z_2,
    viewModel: MainViewModel,
    diagnosticsId: String?,
    animalId: String?,
    externalGuid: String?,
    hideNav: Boolean,
) {
    TreatmentRecordDetail("Non-RVM treatment", navController, viewModel, diagnosticsId, animalId, externalGuid, hideNav)
    val context = LocalContext.current
    if (!hideNav && viewModel.hasRepositories) {
        Button(onClick = {
            val keys = setOfNotNull(diagnosticsId?.ifEmpty { null }, externalGuid?.ifEmpty { null })
            val diagnosis = viewModel.storedRecordsOf(viewModel.diagnosticsRepo)
                .firstOrNull { it.id in keys || (it.record as DiagnosisRecord).externalGuid in keys }
            val ids = keys + setOfNotNull(diagnosis?.id, (diagnosis?.record as DiagnosisRecord?)?.externalGuid)
            val treatments = viewModel.storedRecordsOf(viewModel.dorneRaRepo)
                .filter { (it.record as DorneRa).parentGuid in ids || (it.record as DorneRa).diagnosis in ids }
            if (treatments.isNotEmpty()) {
                viewModel.treatmentPairs.value = treatments
                LoginNavigationAction(0, context, viewModel).invoke()
            }
        }) { Text("Edit") }
    }
}
