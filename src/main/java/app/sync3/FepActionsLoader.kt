/*
 * Loads the actions for one fepId on the given dispatcher and publishes them to a Compose state.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.elrinex.model.Actions
import kotlinx.coroutines.CoroutineDispatcher

class FepActionsLoader(
	private val actionsLiveData: MutableState<List<Actions>>,
	private val db: GetDataFromLocalDB,
	private val fepId: String,
	private val dispatcher: CoroutineDispatcher,
) {
	suspend fun load() {
		val pairs = db.runFepActionsListQuery(dispatcher, fepId).records
		// A record that is not Actions throws ClassCastException, and the state keeps its old
		// value.
		val actions = pairs.map { it.record as Actions }
		actionsLiveData.value = actions
	}
}
