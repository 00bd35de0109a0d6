/*
 * Passes the view model's recently-treated state and the given diagnostic key to the local-DB
 * helper's smart-store refresh for recently treated diagnostics.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class DiagnosticsRefresher(
    private val viewModel: MainViewModel,
    private val diagnosticKey: String
) {
    suspend fun refresh() {
        val dataFromLocalDB: GetDataFromLocalDB = viewModel.getDataFromLocalDB
        val recentlyTreatedState = viewModel.recentlyTreatedState
        dataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(recentlyTreatedState, diagnosticKey)
    }
}
