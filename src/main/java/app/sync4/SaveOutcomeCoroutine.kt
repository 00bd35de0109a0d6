package app.sync4

import app.parsing.RecordPair
import kotlinx.coroutines.CoroutineScope

/**
 * The save of a sick animal's other outcome (fate of the animal): OSAMSaveOutcomeCoroutine hands it
 * the treatments the outcome is for, the source marker ("local") and the form's values, which
 * [syncPendingRecords] writes onto each treatment and saves.
 */
class SaveOutcomeCoroutine(
    private val viewModel: MainViewModel,
    private val records: List<RecordPair>,
    private val source: String,
    private val ageOfCowAtDeath: String,
    private val sickOutcome: String,
    private val sickOutcomeDate: String,
    private val sickOutcomeDetail: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.syncPendingRecords(records, source, ageOfCowAtDeath, sickOutcome, sickOutcomeDate, sickOutcomeDetail)
}
