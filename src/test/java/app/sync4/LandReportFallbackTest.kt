package app.sync4

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A land report with nothing in its range counts the farm's season applications instead (the Reports tab, A18). */
@RunWith(RobolectricTestRunner::class)
class LandReportFallbackTest {
    @Test
    fun anEmptyLandReportCountsTheSeasonInstead() {
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        @Suppress("UNCHECKED_CAST")
        val seasonCount = mutableStateOf<Long?>(null) as k0.a1_2<Long?>
        val (_, report) = runBlocking {
            vm.getDataFromLocalDB.runLandReportsListsQuery("FARM-1", "2025-06-01", "2025-06-30", false, 0, seasonCount, emptyList())
        }
        assertTrue(report.reportList.isEmpty())
        assertEquals(0L, seasonCount.value)
    }
}
