package app.treatment.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/** The launch block PopulateDrugForm starts: the farm's last whole-herd treatment with the form's drug and category. */
class LoadLastPopulateTreatment(
    private val viewModel: TreatmentPlanViewModel,
    private val drugItem: String,
    private val drugCategory: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLastPopulateTreatment(viewModel, drugItem, drugCategory)
}

suspend fun loadLastPopulateTreatment(
    viewModel: TreatmentPlanViewModel,
    herd: String,
    eartag: String,
) {
    // The query's parameters as the treatment form's hint names them (FetchLastTreatmentHint): the
    // drug (herd), the record type, the other-drug detail, the farm (searchText) and the category (eartag).
    val animalTreatments = viewModel.getDataFromLocalDB.getLastPopulateTreatmentQuery(
        Dispatchers.IO,
        elrinex = viewModel.searchText.value as String,
        instanceUrl = herd,
        dataType = eartag,
        uuid = "",
        animal = "WHT", accessDateRangeData = viewModel.selectedCategory.value as List<com.application.dairy.diary.utils.AccessDateRangeData>
    )
    // The query result is stored in errorMessage, which callers observe.
    viewModel.errorMessage.value = animalTreatments
}
