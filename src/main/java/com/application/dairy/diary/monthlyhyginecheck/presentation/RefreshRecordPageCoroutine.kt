package com.application.dairy.diary.monthlyhyginecheck.presentation

/**
 * The view model's dirty flag is read at call time and passed as the record state.
 */
suspend fun RefreshRecordPageCoroutine(
  vm: MhcViewModel,
  storeKey: String,
  pageType: String,
) {
  // The first parameter keeps its default value.
  vm.localDb.refreshRecordPageEntryListFromSmartStore(
    recordState = vm.isDirty,
    storeKey = storeKey,
    pageType = pageType,
  )
}
