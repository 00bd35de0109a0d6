package app.sync4

internal class ToDoListSyncCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        // Requires a selected index inside the individuals list, since it is not checked here.
        viewModel.getDataFromLocalDB
            .getToDoListFromSmartStore(
                state = viewModel.getToDoListState(),
                farmAspireId = viewModel.getIndividuals().value[viewModel.getSelectedIndex().value as Int].farmAspireId,
                treatments = viewModel.getTreatmentMap().value[viewModel.getIndividuals().value[viewModel.getSelectedIndex().value as Int].farmAspireId] ?: arrayListOf()
            )
    }
}
