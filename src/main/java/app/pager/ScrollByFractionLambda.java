/*
 * A suspend lambda that scrolls a DragScrollScope by a fraction of one page step, where a step is
 * the pager's item spacing plus the current page's size. create copies the page info, pager state
 * and fraction and also records the receiver in dragScope. invokeSuspend then casts dragScope back
 * and scrolls by the computed amount, finishing without suspending.
 */
package app.pager;

import com.google.accompanist.pager.PagerState;
import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import layout.PageItemInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import scrolling.DragScrollScope;

public final class ScrollByFractionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PageItemInfo currentPageInfo;

    public final float fraction;

    /**
     * Not final and not a constructor argument, because only create assigns it, after the copy is
     * built.
     */
    public Object dragScope;

    public final PagerState pagerState;

    public ScrollByFractionLambda(
            final PageItemInfo currentPageInfo,
            final PagerState pagerState,
            final float fraction,
            final Continuation completion0) {
        super(2, completion0);
        this.currentPageInfo = currentPageInfo;
        this.pagerState = pagerState;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(final Object object0, final Object object1) {
        return ((ScrollByFractionLambda) this.create((DragScrollScope) object0, (Continuation) object1)).invokeSuspend(
                Unit.INSTANCE);
    }

    @NonNull
    @Override
    public final Continuation create(final Object object0, @NonNull final Continuation completion0) {
        final ScrollByFractionLambda scrollByFractionLambda = new ScrollByFractionLambda(this.currentPageInfo, this.pagerState,
                this.fraction, completion0);
        // Without this assignment, dragScope would stay null and the cast and scroll in
        // invokeSuspend would fail.
        scrollByFractionLambda.dragScope = object0;
        return scrollByFractionLambda;
    }

    @Override
    public final Object invokeSuspend(@NonNull final Object $result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final DragScrollScope scope = (DragScrollScope) this.dragScope;
        // For example, fraction 0.5 with spacing 16 and page size 300 scrolls by 0.5 x 316 = 158,
        // and a negative fraction scrolls the other way.
        scope.scrollBy(this.fraction * (this.pagerState.getItemSpacing() + currentPageInfo.size));
        return Unit.INSTANCE;
    }
}
