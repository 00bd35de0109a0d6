/*
 * Starts report loading after a short pause. It launches RestartSyncJobCoroutine in the view
 * model's scope with the report type, date range, include-all flag and the three states it fills.
 */
package app.sync4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReportLauncher(
    private val reportType: Int,
    private val animalReports: MutableState<MutableList<AnimalReport>>,
    private val totalTreatments: MutableState<Int>,
    private val overallReportsCount: MutableState<List<OverallReportsTotal>>,
    private val viewModel: MainViewModel,
    private val startDate: String,
    private val endDate: String,
    private val includeAll: Boolean

) {
    suspend operator fun invoke() {
        // The wait runs in the caller's coroutine, so cancelling that coroutine during it launches
        // nothing.
        kotlinx.coroutines.delay(200)
        // invoke returns right after launching. The job belongs to viewModelScope, so it outlives
        // the caller and is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            RestartSyncJobCoroutine(reportType,
                animalReports as k0.a1_2<*>,
                overallReportsCount as k0.a1_2<*>,
                totalTreatments as k0.a1_2<*>,
                viewModel,
                startDate,
                endDate,
                null,
                includeAll).invoke(this, null)
        }
    }
}
