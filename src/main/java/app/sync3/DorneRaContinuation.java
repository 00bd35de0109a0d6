/*
 * Resumes getDorneRaListFromSmartStore after a suspension. invokeSuspend records the resume value,
 * flags the frame as resuming, and calls the method again with this frame as its continuation.
 */
package app.sync3;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

/**
 * Suspension frame for getDorneRaListFromSmartStore. The state and treatments list persist
 * across suspension.
 */
public final class DorneRaContinuation extends ContinuationImpl {
    public MutableState state;
    public ArrayList treatments;
    public Object result;
    public int label;
    public final GetDataFromLocalDB localDb;

    public DorneRaContinuation(GetDataFromLocalDB getDataFromLocalDB, Continuation continuation2) {
        super(continuation2);
        this.localDb = getDataFromLocalDB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this frame is passed for real; the null and false arguments are placeholders, so
        // anything the resumed call needs must already sit in these fields.
        return this.localDb.getDorneRaListFromSmartStore(null, null, null, null, false, null, null, this);
    }
}
