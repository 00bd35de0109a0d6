/*
 * Runs GetDataFromLocalDB.runNonRvmQuery as a single-step coroutine body over a captured key and
 * argument list. invoke clones the instance via create and runs it immediately, so the query
 * result is returned without suspending.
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

public final class NonRvmQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetDataFromLocalDB localDb;
    public final String queryKey;
    public final List queryArgs;

    public NonRvmQuery(GetDataFromLocalDB getDataFromLocalDB, String str, List list, Continuation continuation2) {
        super(2, continuation2);
        this.localDb = getDataFromLocalDB;
        this.queryKey = str;
        this.queryArgs = list;
    }

    /**
     * A new instance bound to the supplied continuation, carrying the same database, key and
     * argument list.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NonRvmQuery(this.localDb, this.queryKey, this.queryArgs, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NonRvmQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure delivered on resume is rethrown before the query is attempted.
            ResultKt.throwOnFailure(obj);
            return this.localDb.runNonRvmQuery(this.queryKey, this.queryArgs);
        } catch (Throwable thrown) {
            // Any exception from the query, checked or not, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, and the call site infers an unchecked T, which is how a checked
        // exception leaves without a throws clause.
        throw (T) thrown;
    }
}
