package app.sync4

import app.dornera.ui.IndividualRelationshipRecord
import kotlinx.coroutines.Dispatchers

internal suspend fun recordPageEntryTask(vm: MainViewModel) {
    // A negative index skips the refresh; otherwise that relationship's farmAspireId selects which
    // entries load.
    if ((vm.selectedIndividualIndex.value as Int) > -1) {
        vm.getDataFromLocalDB.refreshRecordPageEntryListFromSmartStore(
            scope = Dispatchers.IO, recordList = vm.recordPageEntriesState,
            farmId = (vm.individualRelationships.value as List<IndividualRelationshipRecord>)[(vm.selectedIndividualIndex.value as Int)]
                .farmAspireId,
            fdrId = vm.recordPageFilter.value as String
        )
    }
}
