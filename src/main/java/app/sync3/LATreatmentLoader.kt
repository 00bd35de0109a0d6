/*
 * Runs the LA treatment query for a treatment id and type on the given dispatcher and stores the
 * whole result, unfiltered, in a Compose state typed Any?.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

class LATreatmentLoader(
	private val liveData: MutableState<Any?>,
	private val db: GetDataFromLocalDB,
	private val dispatcher: CoroutineDispatcher,
	private val treatmentId: String,
	private val treatmentType: String,
) {
	suspend fun load() {
		val result = db.runLATreatmentQuery(dispatcher, treatmentId, treatmentType)
		liveData.value = result
	}
}
