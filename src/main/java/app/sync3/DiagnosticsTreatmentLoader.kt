/*
 * Runs the diagnostics treatment query for one treatment on the given dispatcher, passing the
 * date-range filters and includeAll through, and publishes the resulting DorneRa records to a
 * Compose state.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.syvano.DorneRa
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineDispatcher

class DiagnosticsTreatmentLoader(
	private val db: GetDataFromLocalDB,
	private val dispatcher: CoroutineDispatcher,
	private val treatmentId: String,
	private val treatmentName: String,
	private val filterList: List<AccessDateRangeData>,
	private val includeAll: Boolean,
	private val liveData: MutableState<List<RecordPair>>,
) {
	suspend fun load() {
		val result = db.runDiagnosticsTreatmentQuery(dispatcher, treatmentId, treatmentName, filterList, includeAll)
		// Only DorneRa records are published, and any other record type returned by the
		// query is dropped.
		val pairs = result.records.filter { it.record is DorneRa }
		// The assignment replaces the previous list outright, so observers see only this load's
		// records.
		liveData.value = pairs
	}
}
