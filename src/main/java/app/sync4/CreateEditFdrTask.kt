/*
 * Refreshes the create/edit FDR data from the local store on the IO dispatcher into
 * vm.createEditFdrState; fdrType is passed as the fdrId argument.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

internal suspend fun createEditFdrTask(
    vm: MainViewModel,
    fdrType: String,
    individualAspireId: String,
    selectedItem: Any
) {
    GetDataFromLocalDB(vm.userAccountRepo).refreshCreateEditFDRSmartStore(
        scope = Dispatchers.IO, fdrId = fdrType,
        fdrRecord = vm.createEditFdrState,
        farmId = individualAspireId,
        record = selectedItem
    )
}
