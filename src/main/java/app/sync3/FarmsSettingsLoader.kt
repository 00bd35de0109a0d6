/*
 * Loads farm settings records, keeps only IndividualRelationshipRecord entries, and publishes them
 * to a Compose state.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import app.dornera.ui.IndividualRelationshipRecord
import app.parsing.ApiRecord
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

class FarmsSettingsLoader(
	private val db: GetDataFromLocalDB,
	private val dispatcher: CoroutineDispatcher,
	private val liveData: MutableState<List<ApiRecord>>,
	private val includeDeleted: Boolean,
) {
	suspend fun load() {
		val pairs = db.runFarmsSettingsQuery(dispatcher).records
		var farms = pairs.map { it.record }.filterIsInstance<IndividualRelationshipRecord>()
		// Unless includeDeleted is set, only farms whose isVisible equals 0 are kept, and any
		// other value drops the farm.
		if (!includeDeleted) {
			farms = farms.filter { it.isVisible == 0 }
		}
		liveData.value = farms
	}
}
