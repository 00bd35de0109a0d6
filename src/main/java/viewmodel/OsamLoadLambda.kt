package viewmodel

import diagnostics.flow.OsamViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The OSAM screen's load, as osam.presentation.ViewModelLaunchLambda launches it in the view model's
 * scope: the treatment describe fields whose pick lists the disease screen offers (OsamViewModel.loadFields).
 */
class OsamLoadLambda(
    private val viewModel: OsamViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFields()
}
