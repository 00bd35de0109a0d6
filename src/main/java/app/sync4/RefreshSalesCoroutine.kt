/*
 * Refreshes the sales state for the selected animal's farm from the local store on the IO
 * dispatcher, passing that farm's treatments. RefreshSalesCoroutine wraps this as a suspend block
 * and ignores its scope and completion arguments.
 */
package app.sync4

 suspend fun DiaryViewModel.refreshSales(){
    // Any negative selected index skips the refresh entirely.
    if (selectedIndex.value > -1) {
        val db = getDataFromLocalDB

        val farm = animals.value[selectedIndex.value].farmAspireId
        // A farm with no treatmentsByAnimal entry is sent an empty list.
        val treatmentsList = treatmentsByAnimal.value[farm] ?: emptyList()
        db.refreshSalesDocumentSmartStore(kotlinx.coroutines.Dispatchers.IO,
            salesState,
            farm,
            treatmentsList
        )
    }
}

/**
 * The launch block form DefaultTaskLauncher starts (`RefreshSalesCoroutine(viewModel, null)`): the refresh above.
 */
class RefreshSalesCoroutine(
    private val viewModel: DiaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.refreshSales()
}
