package app.sync4

import kotlinx.coroutines.Dispatchers

suspend fun fetchActionsList(viewModel: MainViewModel) {
    // This guard keeps the records lookup below from using a negative index.
    if (viewModel.selectedIndex.value > -1) {
        viewModel.getDataFromLocalDB.getFetActionsList(
            Dispatchers.Default,
            viewModel.records.value[viewModel.selectedIndex.value].farmAspireId,
            viewModel.actionsState,
        )
    }
}
