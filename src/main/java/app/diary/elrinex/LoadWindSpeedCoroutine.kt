package app.diary.elrinex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.loadWindSpeedCoroutine() {
    // Passes summaryItems and the current title, with the IO dispatcher for the read.
    getDataFromLocalDB.getWindSpeedLAFromSmartStore(Dispatchers.IO, summaryItems, titleText.value)
}

/** The launch block the Java callers start (loadWindSpeedCoroutine); the continuation is not used. */
class LoadWindSpeedCoroutine(private val viewModel: ElrinexViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadWindSpeedCoroutine()
}
