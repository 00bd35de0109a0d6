/*
 * Runs GetDataFromLocalDB.runToDoReturnToVatQuery for one captured key and argument list inside a
 * coroutine. invoke creates a fresh copy through create and executes it on the spot. invokeSuspend
 * returns the query's result directly and rethrows any failure unchanged, so nothing suspends.
 */
package app.sync3;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ToDoReturnToVatQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetDataFromLocalDB localDb;
    public final String queryKey;
    public final List queryArgs;

    public ToDoReturnToVatQuery(GetDataFromLocalDB getDataFromLocalDB, String str, List list, Continuation continuation2) {
        super(2, continuation2);
        this.localDb = getDataFromLocalDB;
        this.queryKey = str;
        this.queryArgs = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToDoReturnToVatQuery(this.localDb, this.queryKey, this.queryArgs, continuation2);
    }

    /**
     * The scope argument must be a CoroutineScope for the cast to pass, but only the continuation
     * is used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToDoReturnToVatQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is thrown here, and the query is then skipped.
            ResultKt.throwOnFailure(obj);
            return this.localDb.runToDoReturnToVatQuery(this.queryKey, this.queryArgs);
        } catch (Throwable thrown) {
            // The throwable propagates as is; this throw is only reached in form, since
            // sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic inference makes T an unchecked type at the call site, and erasure removes the
        // cast, so checked exceptions escape unwrapped.
        throw (T) thrown;
    }
}
