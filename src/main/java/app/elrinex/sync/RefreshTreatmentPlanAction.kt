package app.elrinex.sync

import androidx.compose.ui.text.input.TextFieldValue
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import androidx.compose.runtime.MutableState
import app.diary.elrinex.ElrinexViewModel

class RefreshTreatmentPlanAction(
    private val viewModel: ElrinexViewModel,
    private val selectedAlert: MutableState<RecordPair?>,
    private val diagnosticId:String,
    private val selectedAnimals:MutableState<List<RecordPair>>
) {

    suspend operator fun invoke(){

       // This call fills selectedAlert from the store before it is read below.
       viewModel.getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(
               diagnostics = selectedAlert,
               diagnosticAlertRecordId = diagnosticId)

       selectedAlert.value?.also {
           // Assumes c holds a DiagnosisRecord; any other type throws ClassCastException.
           val recordValue = (it.c as DiagnosisRecord)
           // Null notes become empty text.
           viewModel.treatmentText.value = TextFieldValue(recordValue.notes ?: "")
           viewModel.treatmentCalculator.fillDateFields(recordValue,viewModel.treatmentPlan)
       }

       // Fills selectedAnimals for this diagnostic before the drug fields are built from it.
       viewModel.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
                selectedAnimals = selectedAnimals,
                diagnosticAlertRecordId = diagnosticId,
                animalIds = emptyList())

       viewModel.treatmentCalculator.fillDrugFields(
           selectedAnimals.value.map { it.c as DorneRa },
           viewModel.treatmentPlan,
           selectedAnimals.value.firstOrNull()?.a ?: "")

       // Emitted only once every field above has been filled.
       viewModel.submitEvents.emit(true)
    }
}
