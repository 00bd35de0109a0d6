/*
 * Passes a mob id and dispatcher to the local database's mob-list query, returning its result
 * unchanged.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class MobListQuery(
    private val db: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val mobId: String
) {
    suspend operator fun invoke() = db.runMobListQueryLA(scope, mobId)
}
