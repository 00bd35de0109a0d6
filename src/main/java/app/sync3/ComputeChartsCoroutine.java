/*
 * Wraps one blocking call to GetDataFromLocalDB.computeCharts in a two-argument suspend lambda so
 * a coroutine scope can run it. The constructor captures the repository, the list and the int.
 * create copies them into a fresh instance bound to the new continuation, invoke runs that
 * instance with Unit, and invokeSuspend returns the computed long boxed as a Long.
 */
package app.sync3;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.List;

public final class ComputeChartsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int appPreferences;
    public final GetDataFromLocalDB animalGroupDao;
    public final List items;

    public ComputeChartsCoroutine(GetDataFromLocalDB getDataFromLocalDB, List list, int i, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) shape that invoke casts its arguments
        // to.
        super(2, continuation);
        this.animalGroupDao = getDataFromLocalDB;
        this.items = list;
        this.appPreferences = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComputeChartsCoroutine(this.animalGroupDao, this.items, this.appPreferences, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComputeChartsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in on resumption is rethrown here, before any database work
        // starts.
        ResultKt.throwOnFailure(obj);
        long result = this.animalGroupDao.computeCharts(this.items, this.appPreferences);
        return new Long(result);
    }
}
