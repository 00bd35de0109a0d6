package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair

internal suspend fun ScreenNavigator.diagnosticsRefresh(
    diagnosticsState: MutableState<RecordPair?>,
    diagnosticId: String,
    animalIdsState: MutableState<List<RecordPair>>
) {
    getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(diagnosticsState = diagnosticsState, diagnosticId = diagnosticId)
    // A null state or null record skips the date and notes fill; a record of another type throws
    // here.
    val diagnosticRecord = diagnosticsState.value?.record as DiagnosisRecord?
    if (diagnosticRecord != null) {
        // Missing notes clear the diagnosis text instead of keeping the old value.
        this.diagnosticText.value = TextFieldValue(diagnosticRecord.notes ?: "")
        this.treatmentCalculator.fillDateFields(diagnosticRecord, this.treatmentContext())
    }

    getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(animalIdsState = animalIdsState, diagnosticId = diagnosticId, animalIds = this.animalIds.value)
    // Read only after the lookup above has refilled animalIdsState.
    val animalTreatments: List<DorneRa> = animalIdsState.value.map { it.record as DorneRa }
    // With no selected animal the label passed is empty.
    this.treatmentCalculator.fillDrugFields(animalTreatments, this.treatmentContext(), animalIdsState.value.firstOrNull()?.label?: "")
    treatmentContext()
    // Signals loading only after date and drug fields are filled.
    this.loadingFlow.emit(true)
    this.diagnosticLabel = diagnosticsState.value?.label?: ""
    // With no animals, status and last treatment date keep their previous values.
    if(animalIdsState.value.isNotEmpty()) {
        this.animalStatus = (animalIdsState.value[0].record as DorneRa).status
        this.lastTreatmentDate = (animalIdsState.value[0].record as DorneRa).lastTreatmentDateTime
    }
}
