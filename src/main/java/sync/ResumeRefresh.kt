package sync

import app.diary.sync.mobListFetch
import app.diary.sync.recentTreatmentFetch
import app.sync4.DiaryViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * NonRvmActivity's load on every resume: the farm's recent non-RVM treatments and its mobs, each
 * in the view model's own scope (as the whole-herd screen's LoadDataSuspend starts its two loads).
 */
class ResumeRefresh(
    private val viewModel: DiaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch { viewModel.recentTreatmentFetch() }
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.mobListFetch() }
    }
}
