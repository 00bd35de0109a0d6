/*
 * Keeps the locals of runDrugsReportsQuery across a suspension, and re-enters that method with
 * itself once the coroutine resumes.
 */
package app.sync3;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.errors.QueryException;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class DrugsReportsContinuation extends ContinuationImpl {
    public Object source;
    public String query;
    public List rows;
    public Object result;
    public int label;
    public final GetDataFromLocalDB localDb;

    public DrugsReportsContinuation(GetDataFromLocalDB getDataFromLocalDB, Continuation continuation2) {
        super(continuation2);
        this.localDb = getDataFromLocalDB;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws QueryException {
        this.result = obj;
        // Sign bit set, following the Kotlin coroutine convention for a frame that is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        // Placeholders fill every parameter except the last, so the resumed call must draw its
        // state from this frame.
        return this.localDb.runDrugsReportsQuery(null, null, null, false, null, null, this);
    }
}
