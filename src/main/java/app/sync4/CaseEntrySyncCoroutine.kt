package app.sync4

import app.settings.CaseEntry
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that the feedback form's send launches (ActionLambda kind 10): the case is saved
 * in its soup and sent to the org (caseEntrySync).
 */
class CaseEntrySync(
    private val viewModel: MainViewModel,
    private val record: CaseEntry,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = caseEntrySync(viewModel, record)
}
