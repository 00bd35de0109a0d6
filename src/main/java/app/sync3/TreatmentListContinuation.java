/*
 * Each resume stores the incoming value in result, sets the sign bit of label and re-enters
 * getMindaDorneRaListFromSmartStore with null arguments and this object. Meanwhile, state holds a
 * MutableState across the suspension.
 */
package app.sync3;

import androidx.compose.runtime.MutableState;
import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for getMindaDorneRaListFromSmartStore; state survives suspension.
 */
public final class TreatmentListContinuation extends ContinuationImpl {
    public MutableState state;
    public Object result;
    public int label;
    public final GetDataFromLocalDB db;

    public TreatmentListContinuation(GetDataFromLocalDB getDataFromLocalDB, Continuation continuation2) {
        super(continuation2);
        this.db = getDataFromLocalDB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.db.getMindaDorneRaListFromSmartStore(null, null, null, this);
    }
}
