/*
 * Coroutine body that blanks the treatment form in the view model while isAnimalSelected is true.
 * Four date states get a fresh TextFieldValue, seven text states get the empty string, and the
 * flag is cleared last. When the flag is false nothing changes, so repeat runs are no-ops until
 * the flag is set again.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ResetFormCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.dornera.ui.DorneRaViewModel viewModel;

    public ResetFormCoroutine(app.dornera.ui.DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dorneRaViewModel;
    }

    /**
     * The value argument is ignored; the new instance resets the same view model.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFormCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetFormCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        app.dornera.ui.DorneRaViewModel dorneRaViewModel = this.viewModel;
        // isAnimalSelected must hold a Boolean, since a null value throws when it is unboxed.
        if (((Boolean) dorneRaViewModel.isAnimalSelected.getValue()).booleanValue()) {
            // Each date state gets its own new TextFieldValue built with the same arguments, not
            // one shared instance.
            textinput.TextFieldValue textFieldValue = new textinput.TextFieldValue(null, 0L, 7);
            k0.MutableState mutableState = dorneRaViewModel.reminderDate;
            mutableState.setValue(textFieldValue);
            k0.MutableState mutableState2 = dorneRaViewModel.doseUnit;
            mutableState2.setValue("");
            textinput.TextFieldValue textFieldValue2 = new textinput.TextFieldValue(null, 0L, 7);
            k0.MutableState mutableState3 = dorneRaViewModel.reminderEndDate;
            mutableState3.setValue(textFieldValue2);
            k0.MutableState mutableState4 = dorneRaViewModel.treatmentName;
            mutableState4.setValue("");
            k0.MutableState mutableState5 = dorneRaViewModel.withdrawalPeriod;
            mutableState5.setValue("");
            textinput.TextFieldValue textFieldValue3 = new textinput.TextFieldValue(null, 0L, 7);
            k0.MutableState mutableState6 = dorneRaViewModel.expiryDate;
            mutableState6.setValue(textFieldValue3);
            k0.MutableState mutableState7 = dorneRaViewModel.farmName;
            mutableState7.setValue("");
            k0.MutableState mutableState8 = dorneRaViewModel.route;
            mutableState8.setValue("");
            textinput.TextFieldValue textFieldValue4 = new textinput.TextFieldValue(null, 0L, 7);
            k0.MutableState mutableState9 = dorneRaViewModel.endOfTreatmentDate;
            mutableState9.setValue(textFieldValue4);
            // searchFilter and sortOrder hold the summary texts that TreatmentSummaryCoroutine
            // writes, so those are blanked here too.
            k0.MutableState mutableState10 = dorneRaViewModel.searchFilter;
            mutableState10.setValue("");
            k0.MutableState mutableState11 = dorneRaViewModel.sortOrder;
            mutableState11.setValue("");
            // The flag is cleared only after every field is set; if an earlier setValue throws, it
            // stays true and the next run retries the whole reset.
            k0.MutableState mutableState12 = dorneRaViewModel.isAnimalSelected;
            mutableState12.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
