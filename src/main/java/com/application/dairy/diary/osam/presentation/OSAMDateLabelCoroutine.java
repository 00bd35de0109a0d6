/*
 * Suspend lambda that, when the form's dateInput is non-empty, appends " (Today)" if the
 * comparison in the try block reports a match, and otherwise writes the same text back. An empty
 * dateInput is left as is. It never suspends.
 */
package com.application.dairy.diary.osam.presentation;

import java.util.TimeZone;

import diagnostics.flow.OsamViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OSAMDateLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OsamViewModel $form;

    public OSAMDateLabelCoroutine(OsamViewModel $receiver, Continuation completion) {
        super(2, completion);
        this.$form = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new OSAMDateLabelCoroutine(this.$form, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OSAMDateLabelCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0($result);
        OsamViewModel $this$apply = this.$form;
        // dateInput must hold a non-null CharSequence, because the cast and the length call both
        // require one.
        int length = ((CharSequence) $this$apply.dateInput.getValue()).length();
        // Stays false unless the comparison completes; any exception inside the try block keeps it
        // false.
        boolean isToday = false;
        if (length > 0) {
            k0.f2_2 dateState = $this$apply.dateInput;
            String inputDateStr = (String) dateState.getValue();
            // Compares the entered dd/MM/yyyy date with the current local date
            try {
                gs.g_2 inputDate = gs.g_2.H(inputDateStr, is.b_2.c("dd/MM/yyyy"));
                // The zone used for today comes from the default TimeZone's ID, so the result
                // follows that setting.
                gs.r_2 zoneId = gs.r_2.p(TimeZone.getDefault().getID());
                gs.g_2 today = gs.g_2.D(zoneId);
                isToday = vl.x_2.g(inputDate, today);
            } catch (Exception e) {
            }
            String todaySuffix = isToday ? " (Today)" : "";
            // With no match the value is set to itself; a match turns an input X into "X (Today)".
            dateState.setValue(dateState.getValue() + todaySuffix);
        }
        return Unit.INSTANCE;
    }
}
