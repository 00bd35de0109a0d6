/*
 * Selects the first entry when the view model's entries collection is non-empty, then runs the
 * optional callback. Unlike ClearStateCoroutine, it leaves isEditing and inputText untouched.
 */
package app.sync4;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final MainViewModel viewModel;

    /**
     * The callback is stored as given. Null is allowed and just skips the final call.
     */
    public ResetSelectionCoroutine(MainViewModel viewModel, Function0 callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // Both captured values go into the new instance, so each run sees the same view model and
        // callback.
        return new ResetSelectionCoroutine(this.viewModel, this.callback, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        ResetSelectionCoroutine resetSelectionCoroutine = (ResetSelectionCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        Collection collection = (Collection) mainViewModel.entries.getValue();
        // An empty collection leaves the selected index unchanged, so an older index stays in
        // place.
        if (!collection.isEmpty()) {
            Integer num = new Integer(0);
            mainViewModel.getSelectedIndex().setValue(num);
        }
        Function0 callback = this.callback;
        if (callback != null) {
            // Called after the index update, so it sees index 0 whenever there were entries.
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
