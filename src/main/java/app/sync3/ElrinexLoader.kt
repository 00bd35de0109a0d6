/*
 * Runs the Elrinex query for elrinexId and ownerId on the given dispatcher and publishes every
 * returned record to a Compose state.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

class ElrinexLoader(
	private val db: GetDataFromLocalDB,
	private val dispatcher: CoroutineDispatcher,
	private val elrinexId: String,
	private val ownerId: String,
	private val liveData: MutableState<List<RecordPair>>,
) {
	suspend fun load() {
		val pairs = db.runElrinexQuery(dispatcher, elrinexId, ownerId).records
		// The state holds a new ArrayList copy, not the query's own list.
		liveData.value = ArrayList(pairs)
	}
}
