/*
 * Rebuilds the diary's action lists from the view model's actionsState as a coroutine body.
 * Actions whose sourceStatus passes the "Completed" test go, sorted, into $completedList. Actions
 * passing the "open", "notStarted" or "inProgress" test are laid out in $outputList under a Today
 * title and an Upcoming title. Each section splits into an "Actions (To Achieve GFP)" subsection
 * for actions with a non-empty actionGmp and a "Recommendations" subsection for the rest. Header
 * rows are Actions whose objectType is "Title" or "SubSection". The due count goes into
 * $todayCount before the Today title is chosen, because that choice reads it back.
 */
package com.application.dairy.diary.elrinex.presentation;

import app.util.AppContextProvider;
import com.application.dairy.diary.elrinex.model.Actions;
import com.fonterra.dairydiary.beta1.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.DiaryViewModel;
import app.sync4.SortComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;

public final class ActionListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the sorted completed actions; it is cleared on every run, so it reflects only the
     * actionsState read in the latest run.
     */
    public final t0.t_2 $completedList;
    /**
     * Receives header rows and open actions in display order: Today title, its GFP and
     * Recommendations subsections, then Upcoming title and its two subsections.
     */
    public final t0.t_2 $outputList;
    /**
     * Set to the number of due open actions; when actionsState is empty it is not written, so it
     * keeps the value from an earlier run.
     */
    public final k0.a1_2 $todayCount;
    public final DiaryViewModel $viewModel;

    /**
     * Captures the two target lists, the view model and the count holder; create passes the same
     * four values on to every new instance.
     */
    public ActionListBuilder(t0.t_2 outputList, t0.t_2 completedList, DiaryViewModel diaryViewModel, k0.a1_2 todayCount, Continuation continuation) {
        super(2, continuation);
        this.$outputList = outputList;
        this.$completedList = completedList;
        this.$viewModel = diaryViewModel;
        this.$todayCount = todayCount;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActionListBuilder(this.$outputList, this.$completedList, this.$viewModel, this.$todayCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance bound to the given continuation via create and runs its
        // body at once with Unit as the result argument.
        return ((ActionListBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * For example, take four actions: A passes the "Completed" test; B passes the "open" test, has
     * actionGmp set, and its date compares at or below zero; C passes "inProgress" with a null
     * date that neither pattern reads; D passes none of the status tests. A goes to
     * $completedList. B sets $todayCount to 1 and gives Today title, GFP header, B. C gives
     * Upcoming title, Recommendations header, C. D appears in neither list.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        // Both lists are cleared before the emptiness check, so an empty actionsState leaves them
        // empty rather than holding rows from the previous run.
        this.$outputList.clear();
        this.$completedList.clear();
        // actionsState is read anew for each pass instead of being held in a local.
        if (!((Collection) this.$viewModel.actionsState.getValue()).isEmpty()) {
            Iterable allActions = (Iterable) this.$viewModel.actionsState.getValue();
            ArrayList completedActions = new ArrayList();
            for (Object item : allActions) {
                // The third argument true is passed to every status test in this method.
                if (xq.m_2.T0(((Actions) item).sourceStatus, "Completed", true)) {
                    completedActions.add(item);
                }
            }
            SortComparator completedComparator = new SortComparator(15);
            // Every section is sorted through dq.p_2.m1 with a SortComparator wrapped in an e0_2,
            // each section using its own pair of arguments.
            this.$completedList.addAll(dq.p_2.m1(completedActions, new androidx.compose.ui.platform.e0_2(completedComparator, 14)));
            Iterable currentActions = (Iterable) this.$viewModel.actionsState.getValue();
            ArrayList openActions = new ArrayList();
            Iterator openIterator = currentActions.iterator();
            while (openIterator.hasNext()) {
                Object next = openIterator.next();
                Actions action = (Actions) next;
                // An action that passes none of the four status tests reaches neither
                // $completedList nor $outputList.
                if (xq.m_2.T0(action.sourceStatus, "open", true) || xq.m_2.T0(action.sourceStatus, "notStarted", true) || xq.m_2.T0(action.sourceStatus, "inProgress", true)) {
                    openActions.add(next);
                }
            }
            // Due pass: an open action counts when its date, read by either pattern, compares at
            // or below zero against the current point in the default time zone.
            ArrayList dueActions = new ArrayList();
            Iterator dueIterator = openActions.iterator();
            while (dueIterator.hasNext()) {
                Object next = dueIterator.next();
                String targetDate = ((Actions) next).targetCompletionDate;
                // A target date that fails both patterns here is dropped from the due count and
                // from Today.
                try {
                    // The Upcoming pass below uses the strictly positive side of this same
                    // comparison, so a date that one pattern reads falls on one side or the other.
                    if (gs.g_2.H(targetDate, is.b_2.c("yyyy-MM-dd")).m(gs.g_2.D(gs.r_2.p(TimeZone.getDefault().getID()))) <= 0) {
                        dueActions.add(next);
                    }
                } catch (Exception ignored) {
                    try {
                        if (gs.g_2.H(targetDate, is.b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).m(gs.g_2.D(gs.r_2.p(TimeZone.getDefault().getID()))) <= 0) {
                            dueActions.add(next);
                        }
                    } catch (Exception ignoredAgain) {
                    }
                }
            }
            // The count is stored before the Today title is decided, because that test reads it
            // back from $todayCount rather than from a local.
            int dueCount = dueActions.size();
            this.$todayCount.setValue(new Integer(dueCount));
            // The Today list repeats the due test, so for the same dates it holds the same actions
            // as dueActions, and the Today title goes with a non-empty Today section.
            ArrayList todayActions = new ArrayList();
            Iterator todayIterator = openActions.iterator();
            while (todayIterator.hasNext()) {
                Object next = todayIterator.next();
                String targetDate = ((Actions) next).targetCompletionDate;
                try {
                    if (gs.g_2.H(targetDate, is.b_2.c("yyyy-MM-dd")).m(gs.g_2.D(gs.r_2.p(TimeZone.getDefault().getID()))) <= 0) {
                        todayActions.add(next);
                    }
                } catch (Exception ignored) {
                    try {
                        if (gs.g_2.H(targetDate, is.b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).m(gs.g_2.D(gs.r_2.p(TimeZone.getDefault().getID()))) <= 0) {
                            todayActions.add(next);
                        }
                    } catch (Exception ignoredAgain) {
                    }
                }
            }
            if (((Number) this.$todayCount.getValue()).intValue() > 0) {
                // The section titles come from app resources, while the subsection labels are
                // fixed English strings.
                Actions todayTitle = new Actions(AppContextProvider.getContext().getResources().getString(R.string.fep_head_today));
                todayTitle.objectType = "Title";
                this.$outputList.add(todayTitle);
            }
            if (!todayActions.isEmpty()) {
                ArrayList todayGfpActions = new ArrayList();
                Iterator todayGfpIterator = todayActions.iterator();
                while (todayGfpIterator.hasNext()) {
                    Object next = todayGfpIterator.next();
                    String actionGmp = ((Actions) next).actionGmp;
                    if (!(actionGmp == null || actionGmp.length() == 0)) {
                        todayGfpActions.add(next);
                    }
                }
                SortComparator todayGfpComparator = new SortComparator(11);
                Collection sortedTodayGfp = dq.p_2.m1(todayGfpActions, new androidx.compose.ui.platform.e0_2(todayGfpComparator, 15));
                // The GFP subsection header is added only when at least one Today action has a
                // non-empty actionGmp.
                if (!sortedTodayGfp.isEmpty()) {
                    Actions gfpHeader = new Actions("Actions (To Achieve GFP)");
                    gfpHeader.objectType = "SubSection";
                    this.$outputList.add(gfpHeader);
                    this.$outputList.addAll(sortedTodayGfp);
                }
                // Removing the sorted GFP actions leaves the Today actions with a null or empty
                // actionGmp, which become the Recommendations subsection.
                todayActions.removeAll(sortedTodayGfp);
                if (!todayActions.isEmpty()) {
                    Actions recommendationsHeader = new Actions("Recommendations");
                    recommendationsHeader.objectType = "SubSection";
                    this.$outputList.add(recommendationsHeader);
                    SortComparator todayRecommendationComparator = new SortComparator(12);
                    this.$outputList.addAll(dq.p_2.m1(todayActions, new androidx.compose.ui.platform.e0_2(todayRecommendationComparator, 16)));
                }
            }
            // Upcoming pass: each open action is tested again, independently of the Today pass.
            ArrayList upcomingActions = new ArrayList();
            Iterator upcomingIterator = openActions.iterator();
            while (upcomingIterator.hasNext()) {
                Object next = upcomingIterator.next();
                String targetDate = ((Actions) next).targetCompletionDate;
                // The zone is read once per action and shared by both pattern attempts.
                gs.r_2 zoneId = gs.r_2.p(TimeZone.getDefault().getID());
                boolean isUpcoming;
                try {
                    isUpcoming = gs.g_2.H(targetDate, is.b_2.c("yyyy-MM-dd")).m(gs.g_2.D(zoneId)) > 0;
                } catch (Exception ignored) {
                    // Like the due and today tests, the Upcoming test falls back to this timestamp
                    // pattern with an offset.
                    try {
                        isUpcoming = gs.g_2.H(targetDate, is.b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).m(gs.g_2.D(zoneId)) > 0;
                    } catch (Exception ignoredAgain) {
                        // An unparseable date only counts as upcoming when no date is set at all
                        isUpcoming = targetDate == null || targetDate.length() == 0;
                    }
                }
                if (isUpcoming) {
                    upcomingActions.add(next);
                }
            }
            // Unlike Today, whose title depends on $todayCount, the Upcoming title is added
            // whenever at least one upcoming action exists, even if neither subsection is
            // empty-checked yet.
            if (!upcomingActions.isEmpty()) {
                ArrayList upcomingGfpActions = new ArrayList();
                Iterator upcomingGfpIterator = upcomingActions.iterator();
                while (upcomingGfpIterator.hasNext()) {
                    Object next = upcomingGfpIterator.next();
                    String actionGmp = ((Actions) next).actionGmp;
                    if (!(actionGmp == null || actionGmp.length() == 0)) {
                        upcomingGfpActions.add(next);
                    }
                }
                SortComparator upcomingGfpComparator = new SortComparator(13);
                Collection sortedUpcomingGfp = dq.p_2.m1(upcomingGfpActions, new androidx.compose.ui.platform.e0_2(upcomingGfpComparator, 17));
                Actions upcomingTitle = new Actions(AppContextProvider.getContext().getResources().getString(R.string.fep_head_upcoming));
                upcomingTitle.objectType = "Title";
                this.$outputList.add(upcomingTitle);
                if (!sortedUpcomingGfp.isEmpty()) {
                    Actions gfpHeader = new Actions("Actions (To Achieve GFP)");
                    gfpHeader.objectType = "SubSection";
                    this.$outputList.add(gfpHeader);
                    this.$outputList.addAll(sortedUpcomingGfp);
                }
                // Recommendations here are collected by filtering for a null or empty actionGmp
                // instead of with removeAll; this gives the same split as the Today section.
                ArrayList upcomingRecommendations = new ArrayList();
                Iterator upcomingRecommendationIterator = upcomingActions.iterator();
                while (upcomingRecommendationIterator.hasNext()) {
                    Object next = upcomingRecommendationIterator.next();
                    String actionGmp = ((Actions) next).actionGmp;
                    if (actionGmp == null || actionGmp.length() == 0) {
                        upcomingRecommendations.add(next);
                    }
                }
                if (!upcomingRecommendations.isEmpty()) {
                    Actions recommendationsHeader = new Actions("Recommendations");
                    recommendationsHeader.objectType = "SubSection";
                    this.$outputList.add(recommendationsHeader);
                    SortComparator upcomingRecommendationComparator = new SortComparator(14);
                    this.$outputList.addAll(dq.p_2.m1(upcomingRecommendations, new androidx.compose.ui.platform.e0_2(upcomingRecommendationComparator, 18)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
