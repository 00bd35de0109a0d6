/*
 * Runs GetDataFromLocalDB.runSickQuery with a captured key and argument list as a one-step
 * coroutine body. invoke copies the instance through create and runs it immediately, and the query
 * result becomes the coroutine's result without any suspension.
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

public final class SickQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetDataFromLocalDB localDb;
    public final String queryKey;
    public final List queryArgs;

    public SickQuery(GetDataFromLocalDB getDataFromLocalDB, String str, List list, Continuation continuation2) {
        super(2, continuation2);
        this.localDb = getDataFromLocalDB;
        this.queryKey = str;
        this.queryArgs = list;
    }

    /**
     * Each call gets its own instance bound to the new continuation, with the same database, key
     * and arguments.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SickQuery(this.localDb, this.queryKey, this.queryArgs, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SickQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resume that carries a failure is rethrown before the database is queried.
            ResultKt.throwOnFailure(obj);
            return this.localDb.runSickQuery(this.queryKey, this.queryArgs);
        } catch (Throwable thrown) {
            // Checked exceptions from the query pass through unwrapped; the outer throw is never
            // reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable, checked or not, escape without a throws clause at
        // the call site.
        throw (T) thrown;
    }
}
