package app.diary.elrinex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.loadMobListCoroutine() {
    // Replaces items outright with the mob list for the current title.
    items = getDataFromLocalDB.getMobListLA(Dispatchers.IO, titleText.value)
}

/** The launch block the Java callers start (loadMobListCoroutine); the continuation is not used. */
class LoadMobListCoroutine(private val viewModel: ElrinexViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMobListCoroutine()
}
