/*
 * Resume frame for SObjectSyncableRepo.cacheRecord, holding the record being cached and related
 * locals while the call is suspended.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.parsing.RecordPair;
import kotlin.coroutines.Continuation;

public final class RequestContinuation extends ContinuationImpl {
    public Object source;
    public RecordPair record;
    public kotlinx.coroutines.sync.i_2 mutex;
    public Object result;
    public int label;
    public final SObjectSyncableRepo repository;

    public RequestContinuation(SObjectSyncableRepo treatmentRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = treatmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the record, so the record needed after resuming must already be
        // stored in the record field.
        return this.repository.cacheRecord(null, this);
    }
}
