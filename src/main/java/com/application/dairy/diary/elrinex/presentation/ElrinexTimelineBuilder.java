/*
 * Appends timeline entries for one action to a mutable list: Created, then Target Date, and a
 * Completed entry only when sourceStatus is exactly "Completed". A null action still produces
 * Created and Target Date, with their dates formatted from null. For completed actions the
 * completion and target dates are parsed and compared to choose the order of the last two entries.
 * The list is never cleared and the body never suspends, so each run adds to whatever the list
 * already holds.
 */
package com.application.dairy.diary.elrinex.presentation;

import com.application.dairy.diary.login.presentation.TimelineStatus;
import com.application.dairy.diary.elrinex.model.Actions;

import kotlin.coroutines.Continuation;
import collections.EmptyItems;
import app.util2.TreatmentFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.snapshot.map.MutableItemList;
import adapters.HashCodeUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ElrinexTimelineBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Actions action;
    public final MutableItemList timeline;

    public ElrinexTimelineBuilder(Actions action, MutableItemList timeline, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.timeline = timeline;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ElrinexTimelineBuilder(action, timeline, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ElrinexTimelineBuilder builder = (ElrinexTimelineBuilder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        builder.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Actions actions = this.action;
        EmptyItems emptyList = EmptyItems.INSTANCE;
        // Created always goes first with status value 1. The target below gets 1 only for a
        // completed action and 3 otherwise.
        TimelineStatus created = new TimelineStatus(1, "Created", TreatmentFormatter.formatIsoDateWithDay(actions != null ? actions.createdDate : null), emptyList, emptyList, false, null, null, null, false, 992);
        String targetDate = actions != null ? actions.targetCompletionDate : null;
        // For example, an open action with an empty targetCompletionDate gets status 3 and the
        // text "No Target Date Set". target is built with a true flag, where created and completed
        // get false.
        TimelineStatus target = new TimelineStatus(Intrinsics.areEqual(actions != null ? actions.sourceStatus : null, "Completed") ? 1 : 3, "Target Date", (targetDate == null || targetDate.length() == 0) ? "No Target Date Set" : TreatmentFormatter.formatIsoDateWithDay(actions != null ? actions.targetCompletionDate : null), emptyList, emptyList, true, null, null, null, false, 960);
        MutableItemList list = this.timeline;
        list.add(created);
        if (Intrinsics.areEqual(actions != null ? actions.sourceStatus : null, "Completed")) {
            // actions is non-null here, because areEqual with a null sourceStatus cannot match
            // "Completed".
            String completionDate = actions.completionDate;
            String completedBy = actions.completedBy;
            // A null or empty completedBy gives an empty by-line. Otherwise "Completed By " is put
            // in front of the name.
            TimelineStatus completed = new TimelineStatus(1, "Completed", (completionDate == null || completionDate.length() == 0) ? "No Completion Date Set" : TreatmentFormatter.formatIsoDateWithDay(actions.completionDate), emptyList, emptyList, false, (completedBy == null || completedBy.length() == 0) ? "" : HashCodeUtils.concat("Completed By ", actions.completedBy), null, null, false, 896);
            String completion = actions.completionDate;
            // A missing date is parsed from an empty string. The comparison below treats a result
            // of -1 as having no usable date.
            long l = TreatmentFormatter.parseIsoDateTimeMillis(completion == null ? "" : completion);
            String targetCompletion = actions.targetCompletionDate;
            // Examples of the comparison below: target 1000 with completion 2000, or equal times,
            // puts Target then Completed. Target 3000 with completion 2000, or a target of -1,
            // puts Completed then Target. A completion of -1 always puts Target first.
            long l2 = TreatmentFormatter.parseIsoDateTimeMillis(targetCompletion != null ? targetCompletion : "");
            // The entry with the later date goes last; a missing completion date keeps the target first.
            if ((l2 <= l && l2 != -1L) || l == -1L) {
                // Completed becomes the last entry, so the flag moves off Target.
                target.isLast = false;
                completed.isLast = true;
                list.add(target);
                list.add(completed);
            } else {
                // Here the flags set at construction are kept, and Target is added after
                // Completed.
                list.add(completed);
                list.add(target);
            }
        } else {
            // Open actions, and a null action, end with Target Date as the second and final entry.
            list.add(target);
        }
        return Unit.INSTANCE;
    }
}
