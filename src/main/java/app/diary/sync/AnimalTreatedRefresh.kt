/*
 * Loads one animal's treatment record from the local store into animalTreatedState, then fills the
 * treatment form's date and drug fields from it and sets animalStatus and lastTreatmentDate. The
 * class wraps this load as a suspend lambda over a CoroutineScope so it can be launched directly.
 * Its continuation argument is ignored.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.treatment2.TreatmentCalculator

internal suspend fun ScreenNavigator.animalTreatedRefresh(animalId: String) {
    getDataFromLocalDB.refreshAnimalTreatedDataSmartStore(state = animalTreatedState, recordId = animalId, selectedDrugs = emptyList(), refresh = false)
    // If the refresh leaves the state null, nothing on the form is filled and loadingFlow is not
    // emitted.
    val record = animalTreatedState.value?: return
    // The record's treatmentStart, or an empty string, is the only date this placeholder
    // DiagnosisRecord carries.
    TreatmentCalculator.fillDateFields(DiagnosisRecord(
        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        /* lastTreatmentDateTime = */ (record.record as DorneRa).treatmentStart ?: "", null, null, null, null, null, null, null, null, null, null,
        /* sickAndDiseasedObservedDate = */ "", null, null, null, null
    ), this.treatmentContext())

    TreatmentCalculator.fillDrugFields(listOf(record.record), this.treatmentContext(), record.id)
    treatmentContext()
    this.loadingFlow.emit(true)
    // Each cast throws if record.record is not a DorneRa.
    this.animalStatus = (record.record as DorneRa).status
    this.lastTreatmentDate = (record.record as DorneRa).lastTreatmentDateTime
}

/** The edit's load as NonRvmActivity launches it (the "sfid" extra: one treatment). */
class AnimalTreatedRefresh(
    private val viewModel: ScreenNavigator,
    private val animalId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.animalTreatedRefresh(animalId)
}
