/*
 * Coroutine body that gates an assessment submission on the shared_all preference. When sharing is
 * off it calls onDataNotShared. When sharing is on and the view model has relationship records, it
 * normalizes the selected month and year. It then either launches SubmitHygieneAssessment with the
 * captured questions, forceLoad flag and month text, or shows the captured dialog controller when
 * isMonthEligible rejects that month. create and invoke copy the captured values into a fresh
 * instance and run it at once.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import android.util.Log;

import app.chat.AbstractPrefsHelper;
import app.lifecycle.Intrinsics;
import app.sync4.DiaryViewModel;
import app.sync4.SubmitHygieneAssessment;
import app.util.AppContextProvider;
import app.widget.ContextWidget;

import com.application.dairy.diary.monthlyhyginecheck.model.Questions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

public final class MonthlySummaryCheckSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;
    public final Questions questions;
    public final boolean forceLoad;
    public final String month;
    public final ContextWidget dialogController;

    public MonthlySummaryCheckSuspendLambda(DiaryViewModel viewModel, Questions questions, boolean forceLoad, String month, ContextWidget dialogController, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.questions = questions;
        this.forceLoad = forceLoad;
        this.month = month;
        this.dialogController = dialogController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MonthlySummaryCheckSuspendLambda(viewModel, questions, forceLoad, month, dialogController, completion);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        MonthlySummaryCheckSuspendLambda lambda = (MonthlySummaryCheckSuspendLambda) create((CoroutineScope) value, (Continuation) other);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The context is initialized before the preferences are read, and an unset shared_all
        // reads as false, which takes the onDataNotShared path.
        AppContextProvider.ensureInitialized();
        boolean sharedAll = prefs.PreferencesProvider.getPreferences().getBoolean("shared_all", false);
        DiaryViewModel viewModel = this.viewModel;
        if (sharedAll) {
            // With sharing on but no relationship records, nothing happens at all.
            if (!((Collection) viewModel.relationshipRecords.getValue()).isEmpty()) {
                int currentMonth = viewModel.selectedMonth;
                int currentYear = viewModel.selectedYear;
                Object firstValue = viewModel.selectedMonthState.getValue();
                Object secondValue = viewModel.selectedYearState.getValue();
                // Logs the plain selected month and year next to the two state values under the
                // tag month.
                Log.e("month", currentMonth + " " + currentYear + " " + firstValue + " " + secondValue);
                int checkMonth = viewModel.selectedMonth;
                int checkYear = viewModel.selectedYear;
                // Non-positive months roll back into the previous year
                if (checkMonth <= 0) {
                    checkMonth += 12;
                    checkYear--;
                }
                // Each pass adds 12 and steps the year back. Month 0 becomes 12 of the previous
                // year, month -14 becomes 10 two years back, and months below -23 stay
                // non-positive.
                if (checkMonth <= 0) {
                    checkMonth += 12;
                    checkYear--;
                }
                Integer checkMonthValue = checkMonth;
                if (viewModel.isMonthEligible(((Number) Integer.valueOf(checkYear)).intValue(), ((Number) checkMonthValue).intValue())) {
                    Questions questionsValue = questions;
                    // Throws if questions or the month text is null, before anything is launched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionsValue, "question");
                    boolean forceLoadValue = this.forceLoad;
                    String monthText = this.month;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monthText, "month");
                    Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new SubmitHygieneAssessment(viewModel, questionsValue, forceLoadValue, monthText, null), 3);
                } else {
                    // Shown instead of submitting when the normalized year and month fail
                    // isMonthEligible.
                    dialogController.show();
                }
            }
        } else {
            viewModel.onDataNotShared(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
