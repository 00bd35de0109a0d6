/*
 * Keeps the state of PagerState.snapToPage across suspensions: label holds the step reached, and
 * offset and pagerState carry values between resumptions. When resumed, invokeSuspend saves the
 * result, sets the sign bit of label and re-enters snapToPage with this continuation.
 */
package app.pager;

import com.google.accompanist.pager.PagerState;
import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerSnapContinuation extends ContinuationImpl {
    public final PagerState receiver;

    public int label;

    public Object result;

    public float offset;

    public PagerState pagerState;

    public PagerSnapContinuation(final PagerState receiver, final Continuation $completion) {
        super($completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(@NonNull final Object result) {
        this.result = result;
        label = label | 0x80000000;
        return receiver.snapToPage(0, 0.0F, this);
    }
}
