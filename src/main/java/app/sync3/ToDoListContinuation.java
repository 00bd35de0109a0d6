/*
 * Suspension frame for getToDoListFromSmartStore. The state, item lists and keyed map keep their
 * values while the query waits. On resume the frame records the value and calls the method again
 * with itself.
 */
package app.sync3;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ToDoListContinuation extends ContinuationImpl {
    public MutableState state;
    public ArrayList items;
    public ArrayList filteredItems;
    public LinkedHashMap itemsByKey;
    public Object result;
    public int label;
    public final GetDataFromLocalDB localDb;

    public ToDoListContinuation(GetDataFromLocalDB getDataFromLocalDB, Continuation continuation2) {
        super(continuation2);
        this.localDb = getDataFromLocalDB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the Kotlin coroutine convention for marking a frame as resuming.
        this.label |= Integer.MIN_VALUE;
        // Every parameter except this frame gets null, so the resumed call must take its state
        // from these fields.
        return this.localDb.getToDoListFromSmartStore(null, null, null, null, this);
    }
}
