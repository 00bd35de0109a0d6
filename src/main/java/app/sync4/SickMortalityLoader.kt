/*
 * Loads sick and mortality entries for the selected farm record into the view model's state. It
 * can be called as a plain suspend function or as a suspend lambda over a scope.
 */
package app.sync4

import app.dornera.ui.IndividualRelationshipRecord
import kotlinx.coroutines.Dispatchers

/**
 * The secondary constructor works only when the DiaryViewModel passed is also a MainViewModel;
 * otherwise the cast throws.
 */
class SickMortalityLoader(
    private val viewModel: MainViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch block form LaunchRefreshContinuation starts (`SickMortalityLoader(viewModel, null)`). */
    constructor(viewModel: DiaryViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel as MainViewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke(){
        if(viewModel.selectedIndex.value>-1) {
                // Passes the selected record's farmAspireId, a fixed two-category filter, and that
                // farm's list from sickMortalityMap, or an empty list when the map has no entry.
                viewModel.getDataFromLocalDB.getSickAndMortalityFromSmartStore(Dispatchers.IO,
                    viewModel.sickMortalityState,
                    (viewModel.products.value[viewModel.selectedIndex.value] as IndividualRelationshipRecord).farmAspireId,
                    "('Teat Spray','Non-RVM')",
                    viewModel.sickMortalityMap.value[(viewModel.products.value[viewModel.selectedIndex.value] as IndividualRelationshipRecord).farmAspireId]
                        ?: emptyList()
                )
        }
    }
}
