/*
 * Coroutine body that checks both identifiers are non-null and then starts a
 * LoadFarmSeasonCoroutine for them in the view model's scope. It performs no suspension itself.
 * invoke creates a fresh instance and runs the body once, so the load continues as a separate
 * coroutine after this one returns.
 */
package app.calnevex;

import app.chat.AbstractPrefsHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.b0_2;
import app.lifecycle.RuntimeHelpers;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync4.LoadFarmSeasonCoroutine;
import app.sync4.MainViewModel;
import kotlin.Unit;

public final class FetchByExternalIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String externalId;
    public final String salesforceId;
    public final MainViewModel viewModel;

    public FetchByExternalIdCoroutine(final MainViewModel viewModel, final String externalId, final String salesforceId, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.externalId = externalId;
        this.salesforceId = salesforceId;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new FetchByExternalIdCoroutine(viewModel, externalId, salesforceId, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The receiver argument is only cast; the instance is rebuilt from the stored view model
        // and ids. invoke always returns Unit.
        final FetchByExternalIdCoroutine fetchByExternalIdCoroutine = (FetchByExternalIdCoroutine) create((b0_2)o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        fetchByExternalIdCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MainViewModel viewModel = this.viewModel;
        // getClass acts as a null check: a null viewModel throws here before anything is launched.
        viewModel.getClass();
        final String externalId = this.externalId;
        // Intrinsics.checkNotNullParameter throws with the given name when the value is null. A
        // null id therefore stops the body before the launch; the second check reports the name
        // sfid.
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        final String salesforceId = this.salesforceId;
        Intrinsics.checkNotNullParameter(salesforceId, "sfid");
        // The load runs in the scope returned by AbstractPrefsHelper.getViewModelScope. Whatever
        // RuntimeHelpers.launch returns is discarded, so this body neither waits for the load nor
        // keeps a handle to it.
        RuntimeHelpers.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new LoadFarmSeasonCoroutine(viewModel, externalId, salesforceId, null), 3);
        return Unit.INSTANCE;
    }
}
