package app.calnevex;

import app.chat.AbstractPrefsHelper;
import coroutines.context.Continuation2;
import functions.TwoArgFunction;
import intrinsics.SuspendMarker;
import kotlinx.coroutines.b0_2;
import lifecycle.RuntimeHelpers;
import result.ResultHelper;
import suspending.SuspendBlock;
import app.sync4.LoadFarmSeasonCoroutine;
import sync.MainViewModel;
import values.UnitValue;

/**
 * Coroutine body that starts LoadFarmSeasonCoroutine for one externalId and salesforceId pair in
 * the view model's scope.
 */
public final class FetchByExternalIdCoroutine extends SuspendBlock implements TwoArgFunction {

    public final String externalId;
    public final String salesforceId;
    public final MainViewModel viewModel;

    public FetchByExternalIdCoroutine(final MainViewModel viewModel, final String externalId, final String salesforceId, final Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.externalId = externalId;
        this.salesforceId = salesforceId;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        // Both ids are carried into each fresh copy, so a rerun loads the same pair.
        return new FetchByExternalIdCoroutine(viewModel, externalId, salesforceId, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final FetchByExternalIdCoroutine fetchByExternalIdCoroutine = (FetchByExternalIdCoroutine) create((b0_2)o, (Continuation2)o2);
        final UnitValue instance = UnitValue.INSTANCE;
        fetchByExternalIdCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendMarker coroutine_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(o);
        final MainViewModel viewModel = this.viewModel;
        viewModel.getClass();
        final String externalId = this.externalId;
        // Both ids must be non-null. The check runs when the body executes rather than at
        // construction, so a null is only reported then.
        RuntimeHelpers.checkParameterNotNull(externalId, "externalId");
        final String salesforceId = this.salesforceId;
        // A null salesforceId is reported under the name "sfid".
        RuntimeHelpers.checkParameterNotNull(salesforceId, "sfid");
        RuntimeHelpers.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new LoadFarmSeasonCoroutine(viewModel, externalId, salesforceId, null), 3);
        return UnitValue.INSTANCE;
    }
}
