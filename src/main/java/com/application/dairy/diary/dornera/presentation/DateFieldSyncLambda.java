/*
 * Coroutine body that derives year, month and day states from the view model's dd/MM/yyyy
 * timeText, marking the text " (Today)" when it names the current day in the device zone.
 * Afterwards, only when dateState is empty, it launches a MilkingFrequencyLoader built with
 * dateState and the view model in the view model's scope.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import k0.MutableState2;
import app.chat.AbstractPrefsHelper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import app.dornera.ui.DorneRaViewModel;
import app.dornera.ui.MilkingFrequencyLoader;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateFieldSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DorneRaViewModel viewModel;
    public final MutableState yearState;
    public final MutableState monthState;
    public final MutableState dayState;
    public final MutableState dateState;

    /**
     * Arity 2 matches invoke's two arguments; the four states and the view model are shared, not
     * copied, with every instance made by create.
     */
    public DateFieldSyncLambda(DorneRaViewModel dorneRaViewModel, MutableState yearState, MutableState monthState, MutableState dayState, MutableState dateState, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dorneRaViewModel;
        this.yearState = yearState;
        this.monthState = monthState;
        this.dayState = dayState;
        this.dateState = dateState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation through create and
        // runs its body once with Unit as the incoming result.
        DateFieldSyncLambda lambda = (DateFieldSyncLambda) create((kotlinx.coroutines.b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DateFieldSyncLambda(this.viewModel, this.yearState, this.monthState, this.dayState, this.dateState, continuation2);
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        String suffix;
        ResultKt.throwOnFailure(obj);
        DorneRaViewModel dorneRaViewModel = this.viewModel;
        // An empty timeText skips all date work; only the dateState check below still runs.
        if (((CharSequence) dorneRaViewModel.timeText.getValue()).length() > 0) {
            MutableState2 timeText = dorneRaViewModel.timeText;
            String inputDate = (String) timeText.getValue();
            Intrinsics.checkNotNullParameter(inputDate, "inputDateStr");
            boolean isToday = false;
            try {
                // LocalDate.parse needs the whole text to match dd/MM/yyyy, so a value that
                // already ends in " (Today)" throws here, isToday stays false and no second suffix
                // is added.
                ZoneId zoneId = ZoneId.of(TimeZone.getDefault().getID());
                isToday = Intrinsics.areEqual(LocalDate.parse(inputDate, DateTimeFormatter.ofPattern("dd/MM/yyyy")), LocalDate.now(zoneId));
            } catch (Exception ignored) {
            }
            if (isToday) {
                suffix = " (Today)";
            } else {
                suffix = "";
            }
            timeText.setValue(timeText.getValue() + suffix);
            try {
                // DateFormat.parse(String) reads from the start and allows trailing text, so the
                // suffix added above does not stop this parse.
                Date date = new SimpleDateFormat("dd/MM/yyyy").parse((String) timeText.getValue());
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                    calendar.setTime(date);
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
                    // zero-based, so a text month of 03 stores 2 in monthState, the same scale
                    // DatePickerDialog uses.
                    this.yearState.setValue(new Integer(calendar.get(1)));
                    this.monthState.setValue(new Integer(calendar.get(2)));
                    this.dayState.setValue(new Integer(calendar.get(5)));
                }
            } catch (Exception e) {
                // A text that cannot be parsed leaves the three states as they were.
                e.printStackTrace();
            }
        }
        MutableState dateState = this.dateState;
        if (((CharSequence) dateState.getValue()).length() == 0) {
            app.lifecycle.Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(dorneRaViewModel), kotlinx.coroutines.k0_2.b, 0, new MilkingFrequencyLoader(dateState, dorneRaViewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
