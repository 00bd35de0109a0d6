package app.sync4

import kotlinx.coroutines.Dispatchers

suspend fun fetchActionsList(viewModel: MainViewModel) {
    // This guard keeps the records lookup below from using a negative index.
    if (viewModel.selectedFarmIndex.value > -1) {
        viewModel.getDataFromLocalDB.getFetActionsList(
            Dispatchers.Default,
            viewModel.farmAccounts.value[viewModel.selectedFarmIndex.value].farmAspireId,
            viewModel.fepActions as k0.a1_2<Any?>,
        )
    }
}
