/*
 * Reloads a diagnostic alert and its animals from local storage, fills the view model's treatment
 * form from them, then signals on submitEvents. The order matters: the alert is refreshed into
 * selectedAlert and its notes and dates fill the form; then the animals linked to diagnosticId are
 * loaded into selectedAnimals, and their drug fields fill treatmentPlan.
 */
package app.elrinex.sync

import androidx.compose.ui.text.input.TextFieldValue
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import androidx.compose.runtime.MutableState
import app.elrinex.sync.ElrinexViewModel
import app.treatment2.TreatmentCalculator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshTreatmentPlanAction(
    private val viewModel: ElrinexViewModel,
    private val selectedAlert: MutableState<RecordPair?>,
    private val diagnosticId:String,
    private val selectedAnimals:MutableState<List<RecordPair>>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

       viewModel.getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(
               diagnostics = selectedAlert,
               diagnosticAlertRecordId = diagnosticId)

       // If no alert was found, the notes and date fields are left as they were.
       selectedAlert.value?.also {
           // Assumes record holds a DiagnosisRecord; any other type throws ClassCastException.
           val recordValue = (it.record as DiagnosisRecord)
           // Null notes become an empty text field.
           viewModel.treatmentText.value = TextFieldValue(recordValue.notes ?: "")
           TreatmentCalculator.fillDateFields(recordValue,viewModel.treatmentPlan)
       }

       viewModel.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
                selectedAnimals = selectedAnimals,
                diagnosticAlertRecordId = diagnosticId,
                animalIds = emptyList())

       // Each selected animal's record is cast to DorneRa. The id of the first animal is passed,
       // or an empty string when no animal is selected.
       TreatmentCalculator.fillDrugFields(
           selectedAnimals.value.map { it.record as DorneRa },
           viewModel.treatmentPlan,
           selectedAnimals.value.firstOrNull()?.id ?: "")

       // This is emitted only after both fill steps, so anything listening sees the completed
       // form.
       viewModel.submitEvents.emit(true)
    }
}
