/*
 * Coroutine body that asks the local-database helper for the dead animals list of one soup,
 * filtered by the captured list, and returns that list as its result. The create method copies the
 * captured helper, soup name and filter into a new instance tied to the given continuation. The
 * invoke method runs that copy immediately with Unit. There is no suspension point, so the query
 * completes within a single invokeSuspend call.
 */
package app.sync3;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class DeadAnimalsListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetDataFromLocalDB $db;
    public final String $soupName;
    public final List $filter;

    public DeadAnimalsListLoader(GetDataFromLocalDB db, String soupName, List filter, Continuation continuation) {
        // The arity of 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.$db = db;
        this.$soupName = soupName;
        this.$filter = filter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value (the scope) is not used, and only the captured fields are carried
        // into the copy.
        String soupName = this.$soupName;
        List filter = this.$filter;
        return new DeadAnimalsListLoader(this.$db, soupName, filter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeadAnimalsListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in as the resume result is rethrown here, before the database is
            // touched.
            ResultKt.throwOnFailure(result);
            // Exceptions from the query, checked ones included, leave through sneakyThrow
            // unchanged.
            return this.$db.getDeadAnimalsList(this.$soupName, this.$filter);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that invokeSuspend cannot declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
