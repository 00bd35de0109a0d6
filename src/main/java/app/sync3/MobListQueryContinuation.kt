package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.x_2

/** Runs the mob list query for [key] and returns its result. */
internal suspend fun loadMobList(
    db: GetDataFromLocalDB,
    scope: kotlinx.coroutines.CoroutineDispatcher,
    key: String,
): Any? = db.runMobListQuery(scope, key)
