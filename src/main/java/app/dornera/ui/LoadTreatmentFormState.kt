package app.dornera.ui

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import app.syvano.DiagnosisRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal suspend fun DorneRaViewModel.loadTreatmentForm() {
    getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(
        diagnostics = selectedDrug as MutableState<RecordPair?>,
        diagnosticAlertRecordId = animalIdState.value as String
    )
        // A record of another non-null type makes this cast throw; only null falls through to the
        // empty defaults below.
        val selectedRecord = (selectedDrug.value as RecordPair?)?.record as DiagnosisRecord?

        searchText = selectedRecord?.name ?: ""
        // The combined withholding (extended by 24 hours, period, unit) the form's combined row shows
        vetNotes.value = selectedRecord?.combinedExtendWhpBy24hrs ?: ""
        appliedDate.value = TextFieldValue(selectedRecord?.combinedMilkWithholdingPeriod.orEmpty())
        appliedTime.value = TextFieldValue(selectedRecord?.treatmentStartDateTime.orEmpty().substringAfter("T", ""))
        vetName.value = selectedRecord?.combinedMilkWithholdingInterval ?: ""

        // Stored labels are mapped to the wording used by the form
        frequency.value = selectedRecord?.combinedMilkingFrequency.orEmpty().let {
            when (it) {
                "Once Daily" -> "Once a Day"
                "Twice Daily" -> "Twice a Day"
                else -> it
            }
        }

        // Overwritten only after the refresh above has used the previous id: the loaded diagnosis's
        // key, which the save keeps (none found: empty, the save makes a new one). The lookup below
        // reads the diagnosis's treatments of its animal (no animal id: all of them).
        animalIdState.value = selectedRecord?.externalGuid.orEmpty()
        getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
            selectedAnimals = drugSuggestions as MutableState<List<RecordPair>>,
            diagnosticAlertRecordId = (selectedDrug.value as RecordPair?)?.id.orEmpty(),
            animalIds = listOf(selectedRecord?.animalId.orEmpty()).filter { it.isNotEmpty() }
        )

        DorneRaViewModel.applyTreatmentData(this,
            drugSuggestions.value as List<Any?>
        )
}

/** The load as DorneRaActivity launches it (a treatment opened by its diagnosis id, "diagnosticsid"). */
class LoadTreatmentFormState(
    private val viewModel: DorneRaViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTreatmentForm()
}
