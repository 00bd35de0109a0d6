package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * Runs the elrinex edit query and publishes the first record, if any, to [result].
 */
public suspend fun runElrinexEditQuery(result: MutableState<Any?>, db: GetDataFromLocalDB, id: String, dispatcher: kotlinx.coroutines.CoroutineDispatcher) {
  val queryResult = db.runPaddockeditQuery(dispatcher, id)

  // Only the first record is published; an empty result leaves [result] holding its previous
  // value.
  queryResult.records.let {
    if (it.isNotEmpty()) {
      result.value = queryResult.records.get(0)
    }
  }
}
