/*
 * Refreshes the record page entries for the selected individual's farm, filtered by the current
 * record page filter. The refresh is also exposed as a suspend lambda that a coroutine launch can
 * take.
 */
package app.sync4

import app.dornera.ui.IndividualRelationshipRecord
import kotlinx.coroutines.Dispatchers

internal suspend fun recordPageEntryTask(vm: MainViewModel) {
    // An index of -1 means nothing is selected, and then no refresh runs. The index must also lie
    // within the relationship list, or the lookup throws.
    if ((vm.selectedIndividualIndex.value as Int) > -1) {
        vm.getDataFromLocalDB.refreshRecordPageEntryListFromSmartStore(
            scope = Dispatchers.IO, recordList = vm.recordPageEntriesState,
            farmId = (vm.individualRelationships.value as List<IndividualRelationshipRecord>)[(vm.selectedIndividualIndex.value as Int)]
                .farmAspireId,
            fdrId = vm.recordPageFilter.value as String
        )
    }
}

/**
 * The launch block form the MHC summary's resume observer starts (`RecordPageEntryTask(viewModel, null)`): the refresh above for the app's view model.
 */
class RecordPageEntryTask(
    private val viewModel: DiaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; viewModel must be a MainViewModel, or the cast throws.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = recordPageEntryTask(viewModel as MainViewModel)
}
