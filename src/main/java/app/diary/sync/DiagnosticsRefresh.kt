/*
 * Loads a diagnostic record and its treatments from the local store into caller-owned states, then
 * fills the form. Notes and dates come from the diagnosis, drug fields from the treatments, and
 * the label, status and last treatment date are also set. The states are written by the store
 * calls and then read here, so the caller sees the loaded values afterwards. DiagnosticsRefresh
 * wraps this as a launchable suspend lambda.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.treatment2.TreatmentCalculator

internal suspend fun ScreenNavigator.diagnosticsRefresh(
    diagnosticsState: MutableState<RecordPair?>,
    diagnosticId: String,
    animalIdsState: MutableState<List<RecordPair>>
) {
    getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(diagnostics = diagnosticsState, diagnosticAlertRecordId = diagnosticId)
    // A missing record gives null, but a record of another type throws here.
    val diagnosticRecord = diagnosticsState.value?.record as DiagnosisRecord?
    if (diagnosticRecord != null) {
        // Null notes become empty text.
        this.diagnosticText.value = TextFieldValue(diagnosticRecord.notes ?: "")
        TreatmentCalculator.fillDateFields(diagnosticRecord, this.treatmentContext())
    }

    // every treatment of the record (the form keeps no animal ids; MainViewModel's animalIds are the main screen's)
    getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(selectedAnimals = animalIdsState, diagnosticAlertRecordId = diagnosticId, animalIds = emptyList())
    val animalTreatments: List<DorneRa> = animalIdsState.value.map { it.record as DorneRa }
    // The first treatment's id, or an empty string when no treatment was found.
    TreatmentCalculator.fillDrugFields(animalTreatments, this.treatmentContext(), animalIdsState.value.firstOrNull()?.id?: "")
    treatmentContext()
    this.loadingFlow.emit(true)
    // An empty label is used when no diagnostic was loaded.
    this.diagnosticLabel = diagnosticsState.value?.id?: ""
    // Status and date come from the first treatment only, and with no treatments the previous
    // values stay.
    if(animalIdsState.value.isNotEmpty()) {
        this.animalStatus = (animalIdsState.value[0].record as DorneRa).status
        this.lastTreatmentDate = (animalIdsState.value[0].record as DorneRa).lastTreatmentDateTime
    }
}

/** The edit's load as NonRvmActivity launches it (the "diagnosticsid" extra). */
class DiagnosticsRefresh(
    private val viewModel: ScreenNavigator,
    private val diagnosticsState: MutableState<RecordPair?>,
    private val diagnosticId: String,
    private val animalIdsState: MutableState<List<RecordPair>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.diagnosticsRefresh(diagnosticsState, diagnosticId, animalIdsState)
}
