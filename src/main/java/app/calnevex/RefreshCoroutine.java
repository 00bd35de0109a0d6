package app.calnevex;

import app.chat.AbstractPrefsHelper;
import coroutines.context.Continuation2;
import functions.TwoArgFunction;
import intrinsics.SuspendMarker;
import kotlinx.coroutines.b0_2;
import lifecycle.RuntimeHelpers;
import result.ResultHelper;
import app.fenmevex.PhotoViewModel;
import app.fenmevex.PickListFetchTask;
import suspending.SuspendBlock;
import values.UnitValue;

/**
 * Coroutine body that hands a PickListFetchTask to a new coroutine in the PhotoViewModel's scope
 * and then returns Unit.
 */
public final class RefreshCoroutine extends SuspendBlock implements TwoArgFunction {

    public final PhotoViewModel repository;

    public RefreshCoroutine(final PhotoViewModel repository, final Continuation2 continuation2) {
        super(2, continuation2);
        this.repository = repository;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        return new RefreshCoroutine(repository, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((b0_2)o, (Continuation2)o2);
        final UnitValue instance = UnitValue.INSTANCE;
        refreshCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendMarker coroutine_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(o);
        final PhotoViewModel repository = this.repository;
        // Dereferences repository, so a null one fails here before anything is launched.
        repository.getClass();
        RuntimeHelpers.launch(AbstractPrefsHelper.getViewModelScope(repository), null, 0, new PickListFetchTask(repository, null), 3);
        return UnitValue.INSTANCE;
    }
}
