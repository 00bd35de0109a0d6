/*
 * Runs GetDataFromLocalDB.runAnimalTreatingWhtTodoQuery inside a suspend lambda. It passes the
 * captured string, a fixed literal holding four quoted names, and the captured list. create
 * rebuilds the lambda with the same captured values for a new continuation, and invoke starts it
 * with Unit. Any throwable from the query, checked or not, leaves through sneakyThrow unchanged.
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

public final class RunTreatingQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String database;
    public final GetDataFromLocalDB animalsCount;
    public final List items;

    public RunTreatingQueryCoroutine(GetDataFromLocalDB getDataFromLocalDB, String str, List list, Continuation completion) {
        super(2, completion);
        this.animalsCount = getDataFromLocalDB;
        this.database = str;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunTreatingQueryCoroutine(this.animalsCount, this.database, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunTreatingQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The four names travel as one string, so adding or removing a name means editing its
            // quotes and commas by hand.
            return this.animalsCount.runAnimalTreatingWhtTodoQuery(this.database, "('Drench','Dry Cow Treatment','Vaccine','WHT')", this.items);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as is,
        // while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
