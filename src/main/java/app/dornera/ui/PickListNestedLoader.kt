package app.dornera.ui

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * PickListNestedLoader
 * Loads the nested pick list values for the given keys into the view model's dose map.
 */
class PickListNestedLoader(
    private val viewModel: DorneRaViewModel,
    private val parentKey: String,
    private val childKey: String
) {

    /**
     * Writes straight into doseMap, which build() uses to resolve drug codes by drug name.
     */
    suspend fun load() {
        GetDataFromLocalDB(viewModel.userAccountRepo).fetchNestedPickListValues(state = viewModel.doseMap, parentKey = parentKey, childKey = childKey)
    }
}
