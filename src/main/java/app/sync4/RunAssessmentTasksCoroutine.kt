package app.sync4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a farm choice launches (ElrinexActionLambda kind 0, ElrinexItemsAppender): the
 * farms' visibility and user settings are saved, the first farm is selected and [action] runs
 * (runAssessmentTasks). The continuation is the compiled lambda's and is not used.
 */
class RunAssessmentTasks(
    private val viewModel: MainViewModel,
    private val action: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runAssessmentTasks(viewModel) { action() }
}
