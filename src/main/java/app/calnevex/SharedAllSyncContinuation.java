/*
 * Coroutine body that uses the shared_all preference to decide how to update the view model's
 * shared items. With the flag on and a selected index of 0 or more, it launches
 * SalesMetaFetchCoroutine and then calls refreshSharedItems. With the flag off, it passes null to
 * updateSharedItems. With the flag on and an index of -1 or below, it does nothing.
 */
package app.calnevex;

import app.chat.AbstractPrefsHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.b0_2;
import app.lifecycle.RuntimeHelpers;
import prefs.PreferencesProvider;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync4.MainViewModel;
import app.sync4.SalesMetaFetchCoroutine;
import app.util.AppContextProvider;
import kotlin.Unit;

public final class SharedAllSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public SharedAllSyncContinuation(final MainViewModel viewModel, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new SharedAllSyncContinuation(viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, final Object o) {
        final SharedAllSyncContinuation sharedAllSyncContinuation = (SharedAllSyncContinuation) create((b0_2)
                obj, (Continuation) o);
        obj = Unit.INSTANCE;
        sharedAllSyncContinuation.invokeSuspend((Object) obj);
        return obj;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Runs before the preference read below. The key defaults to false when absent, which
        // leads to the else branch.
        AppContextProvider.ensureInitialized();
        if (PreferencesProvider.getPreferences().getBoolean("shared_all", false)) {
            final MainViewModel viewModel = this.viewModel;
            // The state value is cast to Number, so it must hold a numeric type. Example: flag on
            // with index -1 fails this test, and neither call below is made.
            if (((Number) viewModel.selectedIndexState.getValue()).intValue() > -1) {
                RuntimeHelpers.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new SalesMetaFetchCoroutine(viewModel, null), 3);
                // refreshSharedItems is called as soon as launch returns. The code does not wait
                // for the launched fetch first.
                viewModel.refreshSharedItems();
            }
        }
        else {
            viewModel.updateSharedItems(null);
        }
        return Unit.INSTANCE;
    }
}
