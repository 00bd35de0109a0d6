/*
 * Fetches recent treatments for the current aspire id and selected drugs, with
 * recentTreatmentState as the target, and always passes refresh as true.
 */
package diagnostics.flow

class RecentTreatmentLoader(
    private val viewModel: OsamViewModel
) {
    suspend fun run() {
        viewModel.getDataFromLocalDB.getRecentDorneRaFromSmartStore(
            state = viewModel.recentTreatmentState,
            aspireId = viewModel.aspireId.value,
            selectedDrugs = viewModel.selectedDrugsState.value,
            refresh = true
        )
    }
}
