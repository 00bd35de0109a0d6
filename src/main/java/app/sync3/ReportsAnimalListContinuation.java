/*
 * Carries the suspended state of runReportsAnimalListQuery on the GetDataFromLocalDB it was built
 * with, and the spilled fields keep locals alive across a suspension. invokeSuspend records the
 * resumed value, sets the sign bit of label and calls the query again with null and false
 * arguments plus itself.
 */
package app.sync3;

import app.errors.QueryException;
import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ReportsAnimalListContinuation extends ContinuationImpl {
    public Object spilledValue;
    public String spilledText;
    public List spilledList;
    public Object result;
    public int label;
    public final GetDataFromLocalDB db;

    public ReportsAnimalListContinuation(GetDataFromLocalDB getDataFromLocalDB, Continuation continuation2) {
        super(continuation2);
        this.db = getDataFromLocalDB;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws QueryException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.db.runReportsAnimalListQuery(null, null, null, false, null, null, this);
    }
}
