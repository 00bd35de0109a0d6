package app.dornera.ui

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * PickListNestedLoader
 * Loads the nested pick list values for the given keys into the view model's dose map.
 */
class PickListNestedLoader(
    private val viewModel: DorneRaViewModel,
    private val parentKey: String,
    private val childKey: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    // InitialLoadLambda launches the loader itself
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Writes straight into doseMap, which build() uses to resolve drug codes by drug name.
     */
    suspend fun load() {
        GetDataFromLocalDB(viewModel.userAccountRepo).fetchNestedPickListValues(Dispatchers.IO, viewModel.doseMap, parentKey, childKey)
    }
}
