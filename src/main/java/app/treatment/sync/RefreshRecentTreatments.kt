/*
 * Loads a diagnostic and its treatments by record id and sets up the treatment form from them.
 * Each fetch writes into a MutableState that the later steps read, so the order of steps matters.
 * The diagnostic fills the name field and the plan. The first treatment picks the drug types, and
 * the treatments then build the plan's recent list.
 */
package app.treatment.sync

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.sync3.TreatmentQueries
import app.util2.TreatmentFormatter

suspend fun refreshRecentTreatments(
    viewModel: TreatmentPlanViewModel,
    diagnosticResult: MutableState<RecordPair?>,
    query: String,
    animalTreatments: MutableState<List<RecordPair>>
) {
    viewModel.getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(
        diagnostics = diagnosticResult,
        diagnosticAlertRecordId = query
    )
    // When no diagnostic is found, the name field and the plan are left as they are, but the
    // treatments still load.
    if (diagnosticResult.value != null) {
        // A record that is not a DiagnosisRecord throws here; null notes give an empty field.
        viewModel.selectedDrugName.value =
            TextFieldValue(text = (diagnosticResult.value?.record as DiagnosisRecord).notes ?: "")
        TreatmentFormatter.applyDiagnosisToPlan(
            diagnosticResult.value?.record as DiagnosisRecord,
            viewModel.getTreatmentPlan()
        )
    }
    viewModel.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
        selectedAnimals = animalTreatments,
        diagnosticAlertRecordId = query,
        // every treatment of the record (selectedCategory holds the user's access dates, no animal ids)
        animalIds = emptyList()
    )
    // Only the first treatment decides. A first reasonForUse of "Drying Off" picks the dry-cow
    // types even if later treatments differ, and an empty list takes the drench branch.
    val isTreatment = animalTreatments.value.map { it.record as DorneRa }
    if (isTreatment.isNotEmpty() && isTreatment.get(0).reasonForUse == "Drying Off") {
        viewModel.loadDrugsForCategories(TreatmentQueries.DRY_COW_TYPES)
        viewModel.searchDrugs("DRYCOW")
    } else {
        viewModel.loadDrugsForCategories(TreatmentQueries.DRENCH_TYPES)
        viewModel.searchDrugs("WHT")
    }
    val plan = viewModel.getTreatmentPlan()
    TreatmentFormatter.buildRecentTreatments(
        animalTreatments.value.map { it.record as DorneRa },
        plan,
        animalTreatments.value
    )
    viewModel.loadingFlow.emit(true)
    // With no diagnostic found, lastQuery becomes an empty string rather than the query.
    viewModel.lastQuery = diagnosticResult.value?.id.orEmpty()
}

/** The edit's load as WholeHerdTreatmentActivity launches it (the "diagnosticsid" extra). */
class RefreshRecentTreatments(
    private val viewModel: TreatmentPlanViewModel,
    private val diagnosticResult: MutableState<RecordPair?>,
    private val query: String,
    private val animalTreatments: MutableState<List<RecordPair>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is unused, and completion is not stored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        refreshRecentTreatments(viewModel, diagnosticResult, query, animalTreatments)
}
