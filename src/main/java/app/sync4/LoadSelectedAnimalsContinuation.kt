/*
 * Adds each diagnostic id's selected animal ids, filtered for the current record, to
 * selectedAnimalIds.
 */
package app.sync4

import states.newListState

/** Collects the animal ids selected for each diagnostic id. */
internal suspend fun DiaryViewModel.loadSelectedAnimals() {
    // Returns without change when diagnosticIds is null.
    val ids = diagnosticIds ?: return
    for (diagnosticId in ids) {
        val state = newListState()
        getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
            resultState = state,
            diagnosticId = diagnosticId,
            filterList = filterListsById.value[recordItems.value[selectedRecordIndex.value].id] ?: emptyList()
        )
        // Appends; ids already there are never cleared here.
        selectedAnimalIds.value.addAll(state.value)
    }
}
