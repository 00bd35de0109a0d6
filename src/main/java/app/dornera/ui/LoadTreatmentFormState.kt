package app.dornera.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.syvano.DiagnosisRecord

internal suspend fun DorneRaViewModel.loadTreatmentForm() {
    getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(
        cards = selectedDrug,
        diagnoticuser = animalIdState.value
    )
        // A record of another non-null type makes this cast throw; only null falls through to the
        // empty defaults below.
        val selectedRecord = selectedDrug.value?.record as DiagnosisRecord?

        searchText = selectedRecord?.searchText ?: ""
        vetNotes.value = selectedRecord?.vetNotes ?: ""
        appliedDate.value = TextFieldValue(selectedRecord?.appliedDate ?: "")
        appliedTime.value = TextFieldValue(selectedRecord?.appliedTime ?: "")
        vetName.value = selectedRecord?.vetName ?: ""

        // Stored labels are mapped to the wording used by the form
        frequency.value = selectedRecord?.frequency.orEmpty().let {
            when (it) {
                "Once Daily" -> "Once a Day"
                "Twice Daily" -> "Twice a Day"
                else -> it
            }
        }

        // Overwritten only after the refresh above has used the previous id; the lookup below
        // reads the new one.
        animalIdState.value = selectedRecord?.animalId.orEmpty()
        getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
            animaldetails = drugSuggestions,
            animaldiagnotic = animalIdState.value,
            selectedFarm = selectedFarm.value,
            isEditMode = isEditMode
        )

        applyTreatmentData(
            drugSuggestions.value
        )
}
