/*
 * Coroutine body that starts a PickListFetchTask for the stored PhotoViewModel in that view
 * model's scope. It returns Unit without waiting for the task.
 */
package app.calnevex;

import app.chat.AbstractPrefsHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.b0_2;
import app.lifecycle.RuntimeHelpers;
import kotlin.ResultKt;
import app.fenmevex.PhotoViewModel;
import app.fenmevex.PickListFetchTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhotoViewModel repository;

    public RefreshCoroutine(final PhotoViewModel repository, final Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new RefreshCoroutine(repository, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The receiver argument is only cast; the fresh instance keeps the stored repository. Its
        // result is dropped and Unit is returned.
        final RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((b0_2)o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final PhotoViewModel repository = this.repository;
        // getClass acts as a null check, so a null repository throws before the launch.
        repository.getClass();
        // The fetch runs as a separate coroutine started by RuntimeHelpers.launch. Whatever launch
        // returns is dropped, so this body keeps no handle with which to wait for or cancel the
        // fetch.
        RuntimeHelpers.launch(AbstractPrefsHelper.getViewModelScope(repository), null, 0, new PickListFetchTask(repository, null), 3);
        return Unit.INSTANCE;
    }
}
