/*
 * Suspension frame for runLandReportsListsQuery: six object slots, a string and an int index keep
 * its locals while it waits. On resume it stores the incoming value and calls the query again with
 * itself.
 */
package app.sync3;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.errors.QueryException;
import kotlin.coroutines.Continuation;

public final class LandReportsContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public String savedText;
    public int savedIndex;
    public Object result;
    public int label;
    public final GetDataFromLocalDB localDb;

    public LandReportsContinuation(GetDataFromLocalDB getDataFromLocalDB, Continuation continuation2) {
        super(continuation2);
        this.localDb = getDataFromLocalDB;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws QueryException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null, false and 0 arguments are placeholders; only this frame carries state into the
        // resumed call.
        return this.localDb.runLandReportsListsQuery(null, null, null, false, 0, null, null, this);
    }
}
