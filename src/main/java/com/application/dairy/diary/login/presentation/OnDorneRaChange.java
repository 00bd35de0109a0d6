package com.application.dairy.diary.login.presentation;

import androidx.compose.runtime.MutableState;
import app.parsing.RecordPair;
import app.sync4.MainViewModel;
import app.syvano.DorneRa;
import app.treatment.ui.Animal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The DorneRa list's effect keyed on the view model's treatments (AppUtils MainContent): each time the
 * treatments by animal change, it turns them into the animals the list shows (one per animal id, from
 * its latest treatment: status for the treating tab, the scheduled status for the withhold, return and
 * completed tabs) and puts them in the list's state.
 */
public final class OnDorneRaChange extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState atListState;
    public final MainViewModel mainViewModel;

    public OnDorneRaChange(MutableState atListState, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.atListState = atListState;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnDorneRaChange(this.atListState, this.mainViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnDorneRaChange) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Map<String, ? extends List<?>> treatments = this.mainViewModel.getTreatmentListState().getValue();
        List<Animal> animals = new ArrayList<>();
        for (Map.Entry<String, ? extends List<?>> entry : treatments.entrySet()) {
            DorneRa latest = null;
            for (Object item : entry.getValue()) {
                DorneRa treatment = (DorneRa) ((RecordPair) item).record;
                // The latest treatment decides the animal's tab (ISO dates compare as text).
                if (latest == null || compare(treatment.lastModifiedDate, latest.lastModifiedDate) > 0) {
                    latest = treatment;
                }
            }
            if (latest == null) {
                continue;
            }
            String status = latest.status;
            animals.add(new Animal(entry.getKey(), latest.mobName != null ? latest.mobName : "",
                    latest.electronicId != null ? latest.electronicId : "", status, scheduledStatus(status)));
        }
        this.atListState.setValue(animals);
        return Unit.INSTANCE;
    }

    private static int compare(String first, String second) {
        return (first != null ? first : "").compareTo(second != null ? second : "");
    }

    /** The org's status as the tabs name it: Withholding is "withhold", Returned is "return". */
    private static String scheduledStatus(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "Withholding":
                return "withhold";
            case "Returned":
                return "return";
            default:
                return status.toLowerCase(java.util.Locale.ROOT);
        }
    }
}
