package app.treatment.sync

import app.sync3.TreatmentQueries
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.util2.TreatmentFormatter

internal suspend fun TreatmentPlanViewModel.RefreshTreatmentData(animal_id: String) {
    getDataFromLocalDB.refreshAnimalTreatedDataSmartStore(
        treatmentPlan = treatmentPlan,
        specificAnimalID = animal_id,
        modeFilter = "WHT",
        myAnimals = _drugCategories.value
    )

    // Stops before touching the form or emitting loading state when the refresh left no plan.
    val plan = treatmentPlan.value ?: return
    val record = plan.record
    // The cast throws ClassCastException if the record is not an DorneRa.
    val draft = record as DorneRa

    // Null notes are passed on as an empty string.
    _selectedDrugName.value =
        a2.f0_2(draft.notes ?: "", 0L, 6)

    TreatmentFormatter.fillDiagnosis(DiagnosisRecord(treatmentStart = draft.treatmentStart), treatmentForm())

    // Only "Drying Off" selects the dry-cow types and search; any other reason, including null,
    // falls to the drench set.
    if (draft.reasonForUse == "Drying Off") {
        setReady(TreatmentQueries.DRY_COW_TYPES)
        searchDrugs("DRYCOW")
    } else {
        setReady(TreatmentQueries.DRENCH_TYPES)
        searchDrugs("WHT")
    }

    TreatmentFormatter.fillTreatment(com.bumptech.glide.f_2.x0(record), treatmentForm(), null)

    // Emitted last, so collectors see true only after the form and search are filled.
    loadingFlow.emit(true)
}
