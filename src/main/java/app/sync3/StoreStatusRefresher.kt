/*
 * Passes storeStatus and the dispatcher to the local data source's runStoreStatus, which does all
 * the work.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun storeStatusRefresher(
    storeStatus: k0.a1_2<Any?>,
    localDataSource: GetDataFromLocalDB,
    coroutineContext: kotlinx.coroutines.CoroutineDispatcher
) {
    localDataSource.runStoreStatus(storeStatus, coroutineContext)
}
