package app.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.recordings.TreatmentRecordDetail
import app.sync4.MainViewModel

/**
 * The route reports_osam_animal_treatment: the recorded treatment its arguments name. The composer and change flags
 * the navigation graph passes are not needed.
 */
@Composable
fun DiagnosticsRecordScreen(
    changed: Int,
    defaults: Int,
    composer: Composer?,
    navController: i4.z_2,
    viewModel: MainViewModel,
    diagnosticsId: String?,
    animalId: String?,
    externalGuid: String?,
    hideNav: Boolean,
) = TreatmentRecordDetail("Sick and diseased record", navController, viewModel, diagnosticsId, animalId, externalGuid, hideNav, true)
