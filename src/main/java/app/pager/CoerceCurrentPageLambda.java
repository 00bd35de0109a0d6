/*
 * A suspend lambda that clamps the pager's current page into the range 0 to pageCount - 1 and
 * writes the page back only when it changed. invoke copies pagerState and pageCount into a new
 * instance through create and runs it at once. The body finishes without suspending.
 */
package app.pager;

import com.google.accompanist.pager.PagerState;
import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.b0_2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CoerceCurrentPageLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int pageCount;

    public final PagerState pagerState;

    public CoerceCurrentPageLambda(final PagerState pagerState,
                            final int pageCount,
            final Continuation completion0) {
        super(2, completion0);
        this.pagerState = pagerState;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(final Object object0,
            final Object object1) {
        return ((CoerceCurrentPageLambda) this.create((b0_2) object0,
                (Continuation) object1)).invokeSuspend(
                        Unit.INSTANCE);
    }

    @NonNull
    @Override
    public final Continuation create(final Object object0,
            @NonNull final Continuation completion0) {
        return new CoerceCurrentPageLambda(this.pagerState, this.pageCount,
                completion0);
    }

    @Override
    public final Object invokeSuspend(@NonNull final Object $result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final int lastPage = this.pageCount - 1;
        // The upper bound is applied first: with pageCount 5 and current page 7, lastPage is 4 and
        // 4 is kept.
        final int coercedCurrentPage = Math.min(lastPage, this.pagerState.getCurrentPage());
        // The lower bound is applied second, so pageCount 0 gives lastPage -1 and the page snaps
        // to 0 rather than -1.
        final int snappedCurrentPage = coercedCurrentPage >= 0 ? coercedCurrentPage
                : 0;
        // Skipping an unchanged value avoids an extra write to currentPageState.
        if (snappedCurrentPage != this.pagerState.getCurrentPage()) {
            this.pagerState.currentPageState.setValue(
                    snappedCurrentPage);
        }
        return Unit.INSTANCE;
    }
}
