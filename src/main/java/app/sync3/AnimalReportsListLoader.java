/*
 * Coroutine body that asks the local-database helper for the animal reports list, using the seven
 * arguments captured at construction, and returns that list as the coroutine's result. The create
 * method copies every captured argument into a fresh instance bound to the given continuation. The
 * invoke method builds that copy and runs it at once with Unit. The invokeSuspend method makes the
 * single query with no suspension point, so failures from the resume result or the query propagate
 * directly to the caller.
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

public final class AnimalReportsListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetDataFromLocalDB $db;
    public final String $soupName;
    public final String $fromDate;
    public final String $toDate;
    public final boolean $isSearchAll;
    public final List $filter;
    public final boolean $isFirstPage;
    public final boolean $isNoDataFound;

    public AnimalReportsListLoader(GetDataFromLocalDB db, String soupName, String fromDate, String toDate, boolean isSearchAll, List filter, boolean isFirstPage, boolean isNoDataFound, Continuation continuation) {
        // The arity of 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.$db = db;
        this.$soupName = soupName;
        this.$fromDate = fromDate;
        this.$toDate = toDate;
        this.$isSearchAll = isSearchAll;
        this.$filter = filter;
        this.$isFirstPage = isFirstPage;
        this.$isNoDataFound = isNoDataFound;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value (the scope) is ignored because the body never reads it, and only the
        // captured arguments carry over.
        return new AnimalReportsListLoader(this.$db, this.$soupName, this.$fromDate, this.$toDate, this.$isSearchAll, this.$filter, this.$isFirstPage, this.$isNoDataFound, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimalReportsListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine was resumed with a failure result, this rethrows it before any
            // query runs.
            ResultKt.throwOnFailure(result);
            // The query runs on whichever dispatcher started the coroutine, and its return value
            // becomes the coroutine's result unchanged.
            return this.$db.getAnimalReportsList(this.$soupName, this.$fromDate, this.$toDate, this.$isSearchAll, this.$filter, this.$isFirstPage, this.$isNoDataFound);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that invokeSuspend cannot declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
