package app.diary.elrinex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.loadRecentLACoroutine(date: String) {
    // Passes reportItems, the current title and the given date, with the IO dispatcher for the
    // read.
    getDataFromLocalDB.getRecentLAFromSmartStore(Dispatchers.IO, reportItems, titleText.value, date)
}

/** The launch block the Java callers start (loadRecentLACoroutine); the continuation is not used. */
class LoadRecentLACoroutine(private val viewModel: ElrinexViewModel, private val date: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecentLACoroutine(date)
}
