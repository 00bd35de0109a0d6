/*
 * Fills the summary text fields of a monthly check from the first record pair held by $stateFlow.
 * The size of $entries picks the layout. Three entries load washStartTemp, washEndTemp and
 * recycleWashTime into the first three fields. Four entries load milkIntoVatTemp, lastCupsOffTemp,
 * hrsAfterMilkingTemp2 and hrsAfterMilkingTemp3 into all four. Any other size, or an empty list
 * from kotlinx.coroutines.c0_2.G for the state, leaves every field untouched, and each value is
 * kept only if Double.parseDouble accepts it.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.dornera.ui.RecordingPageEntry;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import textinput.TextFieldValue;

import java.util.List;

public final class SummaryValuesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its size is read, to choose between the three-field and four-field layouts.
     */
    public final List $entries;
    public final MutableState $firstValue;
    public final MutableState $fourthValue;
    public final MutableState $secondValue;
    /**
     * Source of the record pairs; its current value is cast to List and element 0 supplies every
     * field.
     */
    public final State $stateFlow;
    public final MutableState $thirdValue;

    public SummaryValuesLoader(List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, State state, Continuation continuation) {
        super(2, continuation);
        this.$entries = list;
        this.$firstValue = mutableState;
        this.$secondValue = mutableState2;
        this.$thirdValue = mutableState3;
        this.$fourthValue = mutableState4;
        this.$stateFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the same list, four field states and source state to a new instance bound to the
        // given continuation.
        return new SummaryValuesLoader(this.$entries, this.$firstValue, this.$secondValue, this.$thirdValue, this.$fourthValue, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((SummaryValuesLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (!kotlinx.coroutines.c0_2.G(this.$stateFlow).isEmpty()) {
            // Values that do not parse as numbers are shown as empty fields.
            if (this.$entries.size() == 3) {
                // Reads element 0 of the current value, so that list must be non-empty and hold a
                // RecordPair wrapping a RecordingPageEntry, or the get or casts throw.
                String washStartTemp = ((RecordingPageEntry) ((RecordPair) ((List) this.$stateFlow.getValue()).get(0)).value).washStartTemp;
                if (washStartTemp == null) {
                    washStartTemp = "";
                } else {
                    try {
                        // The parse only validates: the original text is kept, so 1e2 stays 1e2
                        // and padded text such as " 4.5" keeps its space, since parseDouble trims
                        // whitespace, while abc becomes empty.
                        Double.parseDouble(washStartTemp);
                    } catch (NumberFormatException unused) {
                        washStartTemp = "";
                    }
                }
                this.$firstValue.setValue(new TextFieldValue(washStartTemp, 0L, 6));
                String washEndTemp = ((RecordingPageEntry) ((RecordPair) ((List) this.$stateFlow.getValue()).get(0)).value).washEndTemp;
                if (washEndTemp == null) {
                    washEndTemp = "";
                } else {
                    try {
                        Double.parseDouble(washEndTemp);
                    } catch (NumberFormatException unused2) {
                        washEndTemp = "";
                    }
                }
                this.$secondValue.setValue(new TextFieldValue(washEndTemp, 0L, 6));
                String recycleWashTime = ((RecordingPageEntry) ((RecordPair) ((List) this.$stateFlow.getValue()).get(0)).value).recycleWashTime;
                // Same rule written another way: str stays empty unless recycleWashTime parses,
                // and a null value also leaves it empty.
                String str = "";
                if (recycleWashTime != null) {
                    try {
                        Double.parseDouble(recycleWashTime);
                        str = recycleWashTime;
                    } catch (NumberFormatException unused3) {
                    }
                }
                // In the three-entry layout $fourthValue is never set and keeps whatever it held
                // before.
                this.$thirdValue.setValue(new TextFieldValue(str, 0L, 6));
            } else if (this.$entries.size() == 4) {
                String milkIntoVatTemp = ((RecordingPageEntry) ((RecordPair) ((List) this.$stateFlow.getValue()).get(0)).value).milkIntoVatTemp;
                if (milkIntoVatTemp == null) {
                    milkIntoVatTemp = "";
                } else {
                    try {
                        // NaN and Infinity also parse, so those strings are kept exactly as
                        // entered.
                        Double.parseDouble(milkIntoVatTemp);
                    } catch (NumberFormatException unused4) {
                        milkIntoVatTemp = "";
                    }
                }
                this.$firstValue.setValue(new TextFieldValue(milkIntoVatTemp, 0L, 6));
                String lastCupsOffTemp = ((RecordingPageEntry) ((RecordPair) ((List) this.$stateFlow.getValue()).get(0)).value).lastCupsOffTemp;
                if (lastCupsOffTemp == null) {
                    lastCupsOffTemp = "";
                } else {
                    try {
                        Double.parseDouble(lastCupsOffTemp);
                    } catch (NumberFormatException unused5) {
                        lastCupsOffTemp = "";
                    }
                }
                this.$secondValue.setValue(new TextFieldValue(lastCupsOffTemp, 0L, 6));
                String hrsAfterMilkingTemp2 = ((RecordingPageEntry) ((RecordPair) ((List) this.$stateFlow.getValue()).get(0)).value).hrsAfterMilkingTemp2;
                if (hrsAfterMilkingTemp2 == null) {
                    hrsAfterMilkingTemp2 = "";
                } else {
                    try {
                        Double.parseDouble(hrsAfterMilkingTemp2);
                    } catch (NumberFormatException unused6) {
                        hrsAfterMilkingTemp2 = "";
                    }
                }
                this.$thirdValue.setValue(new TextFieldValue(hrsAfterMilkingTemp2, 0L, 6));
                String hrsAfterMilkingTemp3 = ((RecordingPageEntry) ((RecordPair) ((List) this.$stateFlow.getValue()).get(0)).value).hrsAfterMilkingTemp3;
                // Empty unless hrsAfterMilkingTemp3 is non-null and parses, matching the rule used
                // for the other fields.
                String str2 = "";
                if (hrsAfterMilkingTemp3 != null) {
                    try {
                        Double.parseDouble(hrsAfterMilkingTemp3);
                        str2 = hrsAfterMilkingTemp3;
                    } catch (NumberFormatException unused7) {
                    }
                }
                // Only this four-entry branch ever sets $fourthValue.
                this.$fourthValue.setValue(new TextFieldValue(str2, 0L, 6));
            }
        }
        return Unit.INSTANCE;
    }
}
