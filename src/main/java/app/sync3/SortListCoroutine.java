/*
 * Sorts a captured list inside a suspend lambda and returns the sorted list as its value. create
 * copies the list reference into a fresh instance for each continuation, and invoke starts it with
 * Unit. invokeSuspend returns the new list built by sortedWith and leaves the captured list in its
 * original order.
 */
package app.sync3;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.List;

public final class SortListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;

    public SortListCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortListCoroutine(this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // SortComparator is a separate class from SortComparator2, so kind 1 here follows that
        // class's switch, not the one in SortComparator2.
        return CollectionsKt.sortedWith(this.items, new SortComparator(1));
    }
}
