/*
 * Resets the view model's editing state. It selects index 0 when entries is non-empty, turns
 * editing off and empties inputText, then runs the optional callback. Everything happens in one
 * step with no suspension.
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

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null, in which case nothing is called after the reset.
     */
    public final Function0 callback;
    public final MainViewModel viewModel;

    public ClearStateCoroutine(MainViewModel viewModel, Function0 callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new ClearStateCoroutine(this.viewModel, this.callback, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        ClearStateCoroutine clearStateCoroutine = (ClearStateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        Collection collection = (Collection) mainViewModel.entries.getValue();
        // entries must be non-null because its value is cast and queried directly. With an empty
        // collection the selected index is left as it was.
        if (!collection.isEmpty()) {
            Integer num = new Integer(0);
            mainViewModel.getSelectedIndex().setValue(num);
        }
        mainViewModel.isEditing.setValue(Boolean.FALSE);
        mainViewModel.inputText.setValue("");
        Function0 callback = this.callback;
        // The callback runs only after all three updates, so it observes the reset values.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
