/*
 * Runs the wind speed query for a start and end date on the given dispatcher, and stores its
 * result pair directly in windSpeedState, replacing the previous value.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

class WindSpeedLoader(
    private val windSpeedState: MutableState<Pair<String?, Pair<String, String>?>?>,
    private val localDb: GetDataFromLocalDB,
    private val startDate: String,
    private val endDate: String,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke() {
        val windSpeedResults = localDb.runLAWindSpeedQuery(
            dispatcher,
            startDate,
            endDate
        )
        windSpeedState.value = windSpeedResults
    }
}
