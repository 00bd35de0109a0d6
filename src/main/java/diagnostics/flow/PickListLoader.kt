/*
 * Fetches pick-list values through a new GetDataFromLocalDB on each run, using pickListState as
 * the target state.
 */
package diagnostics.flow

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class PickListLoader(
    private val viewModel: OsamViewModel
) {
    suspend fun run() {
        GetDataFromLocalDB(viewModel.userAccountRepo).fetchPickListValues(state = viewModel.pickListState)
    }
}
