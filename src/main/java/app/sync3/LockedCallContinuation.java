/*
 * Resume frame for SObjectSyncableRepo.removeRecords. invokeSuspend stores the resume value, marks
 * the frame as resuming and re-enters removeRecords with a null first argument and this frame.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class LockedCallContinuation extends ContinuationImpl {
    public Object source;
    public List records;
    public kotlinx.coroutines.sync.i_2 mutex;
    public Object result;
    public int label;
    public final SObjectSyncableRepo repository;

    public LockedCallContinuation(SObjectSyncableRepo treatmentRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = treatmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit set, as the Kotlin coroutine convention does for a resuming frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeRecords(null, this);
    }
}
