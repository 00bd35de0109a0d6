package app.treatment.sync

import app.sync3.TreatmentQueries
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.util2.TreatmentFormatter

internal suspend fun TreatmentPlanViewModel.RefreshTreatmentData(animal_id: String) {
    getDataFromLocalDB.refreshAnimalTreatedDataSmartStore(
        state = selectedDrug,
        recordId = animal_id,
        selectedDrugs = emptyList(),
        refresh = false
    )

    // Stops before touching the form or emitting loading state when the refresh left no plan.
    val plan = selectedDrug.value ?: return
    val record = plan.record
    // The cast throws ClassCastException if the record is not an DorneRa.
    val draft = record as DorneRa

    // Null notes are passed on as an empty string.
    selectedDrugName.value =
        a2.f0_2(draft.notes ?: "", 0L, 6)

    // a diagnosis holding only the treatment's start, for the plan's date
    TreatmentFormatter.applyDiagnosisToPlan(DiagnosisRecord(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, draft.treatmentStart, null, null, null, null, null, null, null, null, null, null, null, null), getTreatmentPlan())

    // Only "Drying Off" selects the dry-cow types and search; any other reason, including null,
    // falls to the drench set.
    if (draft.reasonForUse == "Drying Off") {
        loadDrugsForCategories(TreatmentQueries.DRY_COW_TYPES)
        searchDrugs("DRYCOW")
    } else {
        loadDrugsForCategories(TreatmentQueries.DRENCH_TYPES)
        searchDrugs("WHT")
    }

    TreatmentFormatter.buildRecentTreatments(listOf(draft), getTreatmentPlan(), null)

    // Emitted last, so collectors see true only after the form and search are filled.
    loadingFlow.emit(true)
}

/** The edit's load as WholeHerdTreatmentActivity launches it (the "sfid" extra: one treatment). */
class RefreshTreatmentData(
    private val viewModel: TreatmentPlanViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.RefreshTreatmentData(id)
}
