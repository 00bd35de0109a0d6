package app.diary.elrinex;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.blocks.ApplicationBlockItem;
import vl.x_2;

/**
 * Adds the id of every pending block to selectedIds, as a string, unless it is already there.
 * Repeated runs therefore leave no duplicates.
 */
public final class CollectUniqueIdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElrinexViewModel viewModel;

    public CollectUniqueIdsContinuation(ElrinexViewModel elrinexViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = elrinexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectUniqueIdsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectUniqueIdsContinuation elrinexViewModel = (CollectUniqueIdsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        elrinexViewModel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ElrinexViewModel elrinexViewModel = this.viewModel;
        // pendingIds is walked in list order. If two blocks share an id, the second is skipped,
        // because the first add is already visible to the next contains check.
        Iterator iterator = elrinexViewModel.pendingIds.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            Boolean contains = null;
            // index overflow guard of the indexed iteration
            if (index < 0) {
                com.bumptech.glide.f_2.J0();
                throw null;
            }
            ApplicationBlockItem block = (ApplicationBlockItem) item;
            ArrayList<String> selectedIds = elrinexViewModel.selectedIds;
            if (selectedIds != null) {
                // Ids are compared in String.valueOf form, so a numeric id 12 matches a stored
                // "12".
                contains = Boolean.valueOf(selectedIds.contains(String.valueOf(block.id)));
            }
            x_2.j(contains);
            if (!contains.booleanValue()) {
                ArrayList<String> selectedIds2 = elrinexViewModel.selectedIds;
                if (selectedIds2 != null) {
                    selectedIds2.add(String.valueOf(block.id));
                }
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
