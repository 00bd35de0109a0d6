/*
 * Runs GetDataFromLocalDB.runAnimalTreatingWhtTodoQuery as a coroutine body, so a caller can
 * launch the query from a coroutine scope. invoke builds a fresh copy through create and runs it
 * at once. invokeSuspend never suspends: it returns the query result directly and lets any failure
 * propagate unwrapped.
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

public final class AnimalTreatingQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetDataFromLocalDB localDb;
    public final String queryKey;
    public final List queryArgs;

    public AnimalTreatingQuery(GetDataFromLocalDB getDataFromLocalDB, String str, List list, Continuation continuation2) {
        super(2, continuation2);
        this.localDb = getDataFromLocalDB;
        this.queryKey = str;
        this.queryArgs = list;
    }

    /**
     * Copies the captured database, key and argument list into a new instance bound to the given
     * continuation; the scope argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AnimalTreatingQuery(this.localDb, this.queryKey, this.queryArgs, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimalTreatingQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine was resumed with a failure, it is rethrown here, before any query
            // runs.
            ResultKt.throwOnFailure(obj);
            // Every call passes the literal "General" between the key and the argument list; only
            // the key and the list vary between instances.
            return this.localDb.runAnimalTreatingWhtTodoQuery(this.queryKey, "General", this.queryArgs);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this outer throw is never reached; it only
            // makes the statement end in a throw for the Java compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
