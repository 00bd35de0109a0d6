/*
 * Fetches a filtered drug list on Dispatchers.IO through a GetDataFromLocalDB built over the view
 * model's fileStore. The class wraps that call as a suspend block that receives a CoroutineScope,
 * so it can be launched directly.
 */
package app.treatment.sync

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

suspend fun loadFilteredDrugList(
    viewModel: TreatmentPlanViewModel,
    search: String,
    category: String,
    selections: List<String>
) {
    // The search, category and selections go in as originType, animalParentId and animalSetupIds,
    // and drugSelections goes in as accessToken; nothing is returned here.
    GetDataFromLocalDB(viewModel.fileStore).fetchFilteredDruglist(
        Dispatchers.IO, accessToken = viewModel.drugSelections,
        originType = search,
        animalParentId = category, animalSetupIds = selections
    )
}

/** The load as TreatmentPlanViewModel.loadDrugsForCategories launches it. */
class LoadFilteredDrugList(
    private val viewModel: TreatmentPlanViewModel,
    private val search: String,
    private val category: String,
    private val selections: List<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the completion argument is never stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadFilteredDrugList(viewModel, search, category, selections)
}
