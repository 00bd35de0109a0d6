/*
 * Holds the saved locals of runDiseaseReportsQuery while it is suspended, and restarts that method
 * when the coroutine resumes.
 */
package app.sync3;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class DiseaseReportsContinuation extends ContinuationImpl {
    public Object source;
    public String query;
    public List rows;
    public Object result;
    public int label;
    public final GetDataFromLocalDB localDb;

    public DiseaseReportsContinuation(GetDataFromLocalDB getDataFromLocalDB, Continuation continuation2) {
        super(continuation2);
        this.localDb = getDataFromLocalDB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming, following the Kotlin coroutine
        // convention; the low bits of label keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.localDb.runDiseaseReportsQuery(null, null, null, false, null, null, this);
    }
}
