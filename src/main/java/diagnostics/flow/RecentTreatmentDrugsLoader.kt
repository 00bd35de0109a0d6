/*
 * Fetches recent treatment drugs for the current aspire id and selected drugs, with
 * recentTreatmentDrugsState as the target state.
 */
package diagnostics.flow

class RecentTreatmentDrugsLoader(
    private val viewModel: OsamViewModel
) {
    suspend fun run() {
        viewModel.getDataFromLocalDB.getRecentDorneRaDrugsFromSmartStore(
            state = viewModel.recentTreatmentDrugsState,
            aspireId = viewModel.aspireId.value,
            selectedDrugs = viewModel.selectedDrugsState.value
        )
    }
}
