/*
 * Continuation state for the static syncUp helper of SObjectSyncableRepo. It keeps the repository
 * and the resume value, and on resume it calls syncUp again with itself so that call can continue
 * from its saved label.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BaseFspSyncContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SObjectSyncableRepo this$0;

    public BaseFspSyncContinuationB(SObjectSyncableRepo sObjectSyncableRepo, Continuation continuation) {
        super(continuation);
        this.this$0 = sObjectSyncableRepo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            this.result = result;
            // Setting the sign bit marks the label as a resume of this frame rather than a fresh
            // call.
            this.label |= Integer.MIN_VALUE;
            return SObjectSyncableRepo.syncUp(this.this$0, this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that invokeSuspend cannot declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
