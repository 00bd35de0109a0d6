/*
 * Sets the year state from the leading text of yearText and then starts the records load for a
 * month in the view model's scope. Parsing and launching are independent: a parse failure only
 * skips the state update. The launch does not use the parsed year; the load job receives only the
 * view model and the month.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import app.sync4.DiaryViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import support.KotlinSupport;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.chat.AbstractPrefsHelper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that stores the year parsed from the first four characters of yearText
 * and launches LoadYearRecordsJob for the given month.
 */
public final class YearSelectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds an Integer once a parse succeeds; otherwise it is left unchanged.
     */
    public final MutableState yearState;
    public final String yearText;
    public final DiaryViewModel viewModel;
    public final String month;

    public YearSelectionLoader(MutableState yearState, String yearText, DiaryViewModel viewModel, String month, Continuation continuation) {
        super(2, continuation);
        this.yearState = yearState;
        this.yearText = yearText;
        this.viewModel = viewModel;
        this.month = month;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = yearState;
        String text = yearText;
        DiaryViewModel diaryViewModel = viewModel;
        return new YearSelectionLoader(state, text, diaryViewModel, month, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        YearSelectionLoader module = (YearSelectionLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        module.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object variant) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(variant);
        try {
            MutableState state = yearState;
            // Null text, or text shorter than four characters, throws here. For example, "0042xyz"
            // gives "0042" and stores 42, while "12ab" fails in parseInt.
            String substring = yearText.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int year = Integer.parseInt(substring);
            state.setValue(Integer.valueOf(year));
        } catch (Exception exp) {
            // Any exception is printed and swallowed, and execution falls through to the launch.
            exp.printStackTrace();
        }
        DiaryViewModel diaryViewModel = viewModel;
        // getClass throws a NullPointerException for a null view model; this call is outside the
        // try, so that exception is not caught.
        diaryViewModel.getClass();
        // The launch returns without waiting, so this body finishes before the year's records
        // arrive.
        KotlinSupport.launch(AbstractPrefsHelper.getViewModelScope(diaryViewModel), null, 0, new LoadYearRecordsJob(diaryViewModel, month, null), 3);
        return Unit.INSTANCE;
    }
}
