/*
 * Keeps the state of PagerState.scrollToPage across suspensions: label holds the step reached, and
 * the other fields carry values between resumptions. When resumed, invokeSuspend saves the result,
 * sets the sign bit of label and re-enters scrollToPage with this continuation.
 */
package app.pager;

import com.google.accompanist.pager.PagerState;
import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerScrollToPageContinuation extends ContinuationImpl {
    public final PagerState receiver;

    public int label;

    public Object result;

    public float velocity;

    public int page;

    public int pageOffset;

    public PagerState pagerState;

    public PagerScrollToPageContinuation(final PagerState receiver, final Continuation $completion) {
        super($completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(@NonNull final Object result) {
        this.result = result;
        // The sign bit marks this object as being resumed rather than newly created.
        label = label | 0x80000000;
        return receiver.scrollToPage(0, 0.0F, this);
    }
}
