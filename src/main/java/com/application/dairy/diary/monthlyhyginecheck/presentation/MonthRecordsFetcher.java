/*
 * Runs as a coroutine body that starts another coroutine. It checks that the selected month is not
 * null and launches FetchMonthRecordsJob in the diary view model's scope with the stored year and
 * month. It returns as soon as the job is launched, without waiting for its records.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import app.sync4.DiaryViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import support.KotlinSupport;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.chat.AbstractPrefsHelper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Small coroutine body that launches FetchMonthRecordsJob for the selected year and month.
 */
public final class MonthRecordsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the scope for the launch and the first argument of the fetch job.
     */
    public final DiaryViewModel viewModel;
    public final String selectedYear;
    public final String selectedMonth;

    public MonthRecordsFetcher(DiaryViewModel viewModel, String selectedYear, String selectedMonth, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The fields are copied into a new instance for each start; the view model reference is
        // shared.
        String year = this.selectedYear;
        String month = this.selectedMonth;
        return new MonthRecordsFetcher(viewModel, year, month, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MonthRecordsFetcher module = (MonthRecordsFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        module.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String selectedMonth = this.selectedMonth;
        DiaryViewModel diaryViewModel = viewModel;
        // getClass throws a NullPointerException when the view model is null, before anything is
        // launched.
        diaryViewModel.getClass();
        // Only the month is checked; a null year is passed on to the job unchecked.
        Intrinsics.checkNotNullParameter(selectedMonth, "recordingSelectedMonth");
        KotlinSupport.launch(AbstractPrefsHelper.getViewModelScope(diaryViewModel), null, 0, new FetchMonthRecordsJob(diaryViewModel, this.selectedYear, selectedMonth, null), 3);
        return Unit.INSTANCE;
    }
}
