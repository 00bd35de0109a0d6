/*
 * Loads LA list entries from the repository and sorts them on the Default dispatcher. The sorted
 * list is then published into currentList on the Main dispatcher.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLaListEntries(
    repository: GetDataFromLocalDB,
    dispatcher: CoroutineDispatcher,
    day: String,
    queryMode: Int,
    animalViewModel: List<AccessDateRangeData>,
    currentList: MutableState<List<Any?>>
) {
    val records = repository.runLaListEntryQueryOG(dispatcher, day, queryMode, animalViewModel)
    val sorted = withContext(Dispatchers.Default) { app.sync3.SortListCoroutine(records as List<*>, null).invokeSuspend(Unit) as List<Any?> }
    // The state is written only after sorting finishes, so observers of currentList never see the
    // unsorted query result.
    withContext(Dispatchers.Main) { app.sync3.SetValueCoroutine(currentList, sorted, null).invokeSuspend(Unit) }
}
