/*
 * Continuation state for the instance syncDown of SObjectSyncableRepo. It also carries an
 * Exception slot that holds a caught exception across a suspension, and on resume it re-enters
 * syncDown with itself.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BaseFspSyncContinuationC extends ContinuationImpl {
    /**
     * This slot is filled by syncDown before it suspends and is read back after it resumes.
     */
    public Exception L$0;
    public Object result;
    public int label;
    public final SObjectSyncableRepo this$0;

    public BaseFspSyncContinuationC(SObjectSyncableRepo sObjectSyncableRepo, Continuation continuation) {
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
            return this.this$0.syncDown(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that invokeSuspend cannot declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
