/*
 * Rebuilds two view model lists from records. Each record's item id, as a string, is appended to
 * recordIds if absent. Then paddocks is refilled with one ElrinexData per distinct record, sorted
 * in place and replaced by a derived list chosen through sortAscending. When records is empty,
 * paddocks is simply emptied.
 */
package app.sync4;

import com.application.dairy.diary.elrinex.presentation.ElrinexData;

import app.parsing.RecordPair;
import app.blocks.ApplicationBlockItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RebuildSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public RebuildSelectionCoroutine(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new RebuildSelectionCoroutine(this.viewModel, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        RebuildSelectionCoroutine rebuildSelectionCoroutine = (RebuildSelectionCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        rebuildSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        // recordIds is only appended to here, never cleared. Ids from earlier runs, or from
        // records since removed, stay in the list.
        Iterator it = ((Iterable) mainViewModel.records.getValue()).iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            if (index < 0) {
                com.bumptech.glide.f_2.J0();
                throw null;
            }
            RecordPair recordPair = (RecordPair) it.next();
            k0.f2_2 recordIds = mainViewModel.recordIds;
            // contains is a linear scan, so n records cost up to about n*n/2 string comparisons.
            // Example: item ids 5, 7, 5 add "5" and "7" once each.
            if (!((ArrayList) recordIds.getValue()).contains(String.valueOf(((ApplicationBlockItem) recordPair.item).id))) {
                ((ArrayList) recordIds.getValue()).add(String.valueOf(((ApplicationBlockItem) recordPair.item).id));
            }
            index = nextIndex;
        }
        k0.f2_2 records = mainViewModel.records;
        // records must be non-null, since its value is cast and queried without a check.
        if (!((Collection) records.getValue()).isEmpty()) {
            // Clearing first means paddocks reflects only the current records, unlike recordIds.
            mainViewModel.paddocks.clear();
            int position = 0;
            for (java.lang.Object element : (Iterable) records.getValue()) {
                int nextPosition = position + 1;
                if (position < 0) {
                    com.bumptech.glide.f_2.J0();
                    throw null;
                }
                RecordPair record = (RecordPair) element;
                // Duplicates are detected with contains on ElrinexData built from six string
                // fields. Records that produce equal ElrinexData are added once.
                if (!mainViewModel.paddocks.contains(new ElrinexData(String.valueOf(((ApplicationBlockItem) record.item).id), String.valueOf(((ApplicationBlockItem) record.item).name), String.valueOf(((ApplicationBlockItem) record.item).area), String.valueOf(((ApplicationBlockItem) record.item).type), String.valueOf(((ApplicationBlockItem) record.item).status), String.valueOf(((ApplicationBlockItem) record.item).date)))) {
                    // Each ElrinexData is built twice, once for the contains test and once to add.
                    // A change to the six fields must be made in both places, or the duplicate
                    // check will no longer match what is added.
                    mainViewModel.paddocks.add(new ElrinexData(String.valueOf(((ApplicationBlockItem) record.item).id), String.valueOf(((ApplicationBlockItem) record.item).name), String.valueOf(((ApplicationBlockItem) record.item).area), String.valueOf(((ApplicationBlockItem) record.item).type), String.valueOf(((ApplicationBlockItem) record.item).status), String.valueOf(((ApplicationBlockItem) record.item).date)));
                }
                position = nextPosition;
            }
            // sortAscending picks the handler pair: 9 then 7 when true, 8 then 6 when false.
            if (((Boolean) mainViewModel.sortAscending.getValue()).booleanValue()) {
                // The in-place sort is skipped for zero or one elrinex, where order cannot change.
                if (mainViewModel.paddocks.size() > 1) {
                    dq.n_2.M0(mainViewModel.paddocks, new ElrinexSelectionHandler(9));
                }
                // After this assignment paddocks refers to the list returned by
                // com.bumptech.glide.e_2.j0, not the list cleared and filled above. A reference
                // held to the old list no longer follows the field.
                mainViewModel.paddocks = com.bumptech.glide.e_2.j0(dq.p_2.m1(mainViewModel.paddocks, new ElrinexSelectionHandler(7)));
            } else {
                if (mainViewModel.paddocks.size() > 1) {
                    dq.n_2.M0(mainViewModel.paddocks, new ElrinexSelectionHandler(8));
                }
                mainViewModel.paddocks = com.bumptech.glide.e_2.j0(dq.p_2.m1(mainViewModel.paddocks, new ElrinexSelectionHandler(6)));
            }
        } else {
            // With no records, the existing list object is emptied and kept rather than replaced.
            mainViewModel.paddocks.clear();
        }
        return Unit.INSTANCE;
    }
}
