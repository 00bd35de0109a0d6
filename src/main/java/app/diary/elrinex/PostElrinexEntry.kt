/*
 * Builds an application block record from entry data, saves it through the view model's entry list
 * repository, and stores the saved record's key in searchText before calling back. The class
 * exposes this save as a raw coroutine body: invoke starts it on the given continuation and
 * returns either its result or the suspension marker.
 */
package app.diary.elrinex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.blocks.ApplicationBlockItem
import app.executor.ExecutorUtils
import com.application.dairy.diary.elrinex.presentation.ElrinexData
import java.text.SimpleDateFormat
import java.util.UUID
import org.json.JSONObject

// Saves a new entry built from [entry], stores the saved entry's key and calls [onDone].
suspend fun postElrinexEntry(
    viewModel: ElrinexViewModel,
    entry: ElrinexData,
    onDone: () -> Unit,
) {
    val json = JSONObject()
    // The JSON payload holds only the current title text, under a single key.
    json.put("Aspire_ID__c", viewModel.titleText.value)
    val currentime = System.currentTimeMillis()
    // The current time is passed with a pattern that includes milliseconds and a zone offset.
    val timestamp = ExecutorUtils.formatTimestamp(
        currentime,
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        "requiredFormat.format(currentime)",
    )
    // Each call builds a new record with a fresh random UUID. The entry's number, size, coverage
    // and farm are passed in that order.
    val saveItem = ApplicationBlockItem(
        539,
        entry.number,
        entry.size,
        entry.coverage,
        entry.farm,
        null,
        timestamp,
        UUID.randomUUID().toString(),
        json,
    )
    val record = viewModel.elrinexEntryListRepo.saveRecord(saveItem)
    // record.data must be an ApplicationBlockItem; any other type throws ClassCastException before
    // onDone is reached.
    viewModel.searchText = (record.data as ApplicationBlockItem).key
    // onDone runs on the caller's current dispatcher; no switch to Main happens here.
    onDone()
}

/** The launch block the save of a paddock starts (postElrinexEntry); the continuation is not used. */
class PostElrinexEntry(
    private val viewModel: ElrinexViewModel,
    private val entry: ElrinexData,
    private val onDone: () -> Any,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The body runs directly in the calling thread without dispatcher interception. The call
     * returns COROUTINE_SUSPENDED if the save suspends; scope is unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { postElrinexEntry(viewModel, entry) { onDone() } }).startCoroutineUninterceptedOrReturn(completion)
}
