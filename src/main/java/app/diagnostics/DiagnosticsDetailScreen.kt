package app.diagnostics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.recordings.TreatmentRecordDetail
import app.sync4.MainViewModel

/**
 * The route reports_animal_treatment: the recorded treatment its arguments name. The composer and change flags
 * the navigation graph passes are not needed.
 */
@Composable
fun DiagnosticsDetailScreen(
    changed: Int,
    defaults: Int,
    composer: Composer?,
    navController: i4.z_2,
    viewModel: MainViewModel,
    diagnosticsId: String?,
    animalId: String?,
    externalGuid: String?,
    hideNav: Boolean,
) = TreatmentRecordDetail("Animal treatment", navController, viewModel, diagnosticsId, animalId, externalGuid, hideNav)
