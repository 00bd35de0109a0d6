package app.auth

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the drawer's On Farm link launches when the app is not installed (ActionLambda
 * kind 11): the drawer closes (storeSync) as the AppNotInstalled page opens.
 */
class StoreSyncCoroutine(private val scaffoldState: g0.g5_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = storeSync(scaffoldState)
}
