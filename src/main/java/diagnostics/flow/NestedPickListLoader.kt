/*
 * Fetches nested pick-list values on the IO dispatcher through a new GetDataFromLocalDB, using
 * nestedPickListState as the target state.
 */
package diagnostics.flow

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class NestedPickListLoader(
    private val viewModel: OsamViewModel,
    private val parentField: String,
    private val childField: String
) {
    suspend fun run() {
        // parentField is passed as instanceUrl and childField as pickListType.
        GetDataFromLocalDB(viewModel.userAccountRepo).fetchNestedPickListValues(
            dispatcher = kotlinx.coroutines.Dispatchers.IO, programName = viewModel.nestedPickListState as k0.a1_2<Any?>,
            instanceUrl = parentField,
            pickListType = childField
        )
    }
}
