package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord

internal suspend fun ScreenNavigator.animalTreatedRefresh(animalId: String) {
    getDataFromLocalDB.refreshAnimalTreatedDataSmartStore(animalTreatedState = animalTreatedState, animalId = animalId, treatmentType = "General", animalIds = animalIds.value)
    // No treated record returns early, so loadingFlow does not emit.
    val record = animalTreatedState.value?: return
    // Wraps treatmentStart as the last treatment date so fillDateFields can be reused; a missing
    // start and the sick date become empty.
    this.treatmentCalculator.fillDateFields(DiagnosisRecord(
        lastTreatmentDateTime = (record.record as DorneRa).treatmentStart ?: "",
        sickAndDiseasedObservedDate = ""
    ), this.treatmentContext())

    this.treatmentCalculator.fillDrugFields(listOf(record.record), this.treatmentContext(), record.label)
    treatmentContext()
    this.loadingFlow.emit(true)
    this.animalStatus = (record.record as DorneRa).status
    this.lastTreatmentDate = (record.record as DorneRa).lastTreatmentDateTime
}
