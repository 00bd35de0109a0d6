package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun createEditFdrTask(
    vm: MainViewModel,
    fdrType: String,
    individualAspireId: String,
    selectedItem: Any
) {
    // This builds a new local-store reader from userAccountRepo on each call.
    GetDataFromLocalDB(vm.userAccountRepo).refreshCreateEditFDRSmartStore(
        fdrType = fdrType,
        createEditFdrState = vm.createEditFdrState,
        individualAspireId = individualAspireId,
        selectedItem = selectedItem
    )
}
