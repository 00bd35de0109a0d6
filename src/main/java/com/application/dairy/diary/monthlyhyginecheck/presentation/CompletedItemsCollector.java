/*
 * Computes which monthly hygiene checks count as completed and publishes that list to the view
 * model's completedChecks state. It runs as a one-shot coroutine body: invoke builds a fresh copy
 * through create and calls invokeSuspend, which never suspends. invokeSuspend first brings the
 * view model's month into range. Only if hasRecordsFor accepts that period does it match every
 * record pair against every month config item by entry id. It then drops the extended milk cooling
 * type when some vat record is not yet complete.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import kotlin.Unit;
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem;
import com.application.dairy.diary.monthlyhyginecheck.model.Questions;
import kotlin.coroutines.Continuation;
import app.dornera.ui.RecordingPageEntry;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import k0.MutableState2;
import kotlin.text.StringsKt;
import app.sync4.DiaryViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompletedItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Question set whose month config lists the check types to look for in each record's entry id.
     */
    public final Questions $questions;
    public final DiaryViewModel $viewModel;

    public CompletedItemsCollector(DiaryViewModel diaryViewModel, Questions questions, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
        this.$questions = questions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance over the same view model and questions, bound to the given
        // continuation; the first argument is ignored.
        return new CompletedItemsCollector(this.$viewModel, this.$questions, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((CompletedItemsCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The body does all its work synchronously, so the result of invokeSuspend is dropped and
        // Unit is returned.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object incompleteRecord;
        boolean matchesType;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Questions questions = this.$questions;
        DiaryViewModel diaryViewModel = this.$viewModel;
        int year = diaryViewModel.year;
        int month = diaryViewModel.month;
        // Step back into the previous year when the month is not positive.
        if (month <= 0) {
            month += 12;
            year--;
        }
        // A second step lets months down to -23 land in range: month -13 becomes -1 and then 11,
        // two years back.
        if (month <= 0) {
            month += 12;
            year--;
        }
        // When hasRecordsFor rejects the period nothing is published and completedChecks keeps its
        // previous value.
        if (diaryViewModel.hasRecordsFor(year, month)) {
            // Can hold the same type more than once, once for each completed record whose entry id
            // contains it.
            ArrayList completedTypes = new ArrayList();
            MutableState2 recordPairs = diaryViewModel.recordPairs;
            Iterator recordIterator = ((Iterable) recordPairs.getValue()).iterator();
            int recordIndex = 0;
            while (true) {
                if (!recordIterator.hasNext()) {
                    break;
                }
                Object next = recordIterator.next();
                int nextRecordIndex = recordIndex + 1;
                if (recordIndex < 0) {
                    com.bumptech.glide.f_2.J0();
                    throw null;
                }
                RecordPair recordPair = (RecordPair) next;
                // The config is read again for each record; a null config adds nothing for that
                // record, and null items inside it are skipped.
                Iterable monthConfig = questions.getMonthConfig();
                if (monthConfig != null) {
                    Iterator configIterator = monthConfig.iterator();
                    int configIndex = 0;
                    while (configIterator.hasNext()) {
                        Object nextConfig = configIterator.next();
                        int nextConfigIndex = configIndex + 1;
                        if (configIndex < 0) {
                            com.bumptech.glide.f_2.J0();
                            throw null;
                        }
                        MonthConfigItem monthConfigItem = (MonthConfigItem) nextConfig;
                        if (monthConfigItem != null) {
                            String type = monthConfigItem.getType();
                            if (type != null) {
                                String entryId = ((RecordingPageEntry) recordPair.value).entryId;
                                // Containment is case-sensitive, so type WASH matches entry id
                                // X_WASH_1 but not x_wash_1; a null entry id never matches.
                                matchesType = entryId != null && StringsKt.contains(entryId, type, false);
                            } else {
                                matchesType = false;
                            }
                            if (matchesType) {
                                boolean isComplete = true;
                                RecordingPageEntry entry = (RecordingPageEntry) recordPair.value;
                                // Only the two complete statuses count; any other status,
                                // including null, leaves isComplete false.
                                if (!Intrinsics.areEqual(entry.status, "COMPLETE") && !Intrinsics.areEqual(entry.status, "COMPLETE_WITH_ISSUES")) {
                                    isComplete = false;
                                }
                                // A null group title passes this test; only a title equal to the
                                // empty string keeps the type out of the list.
                                if (isComplete && !Intrinsics.areEqual(monthConfigItem.getGroupTitle(), "")) {
                                    completedTypes.add(monthConfigItem.getType());
                                }
                            }
                        }
                        configIndex = nextConfigIndex;
                    }
                }
                recordIndex = nextRecordIndex;
            }
            Iterable iterable = (Iterable) recordPairs.getValue();
            // Vat records are those whose entry id contains _VAT_, matched case-sensitively; a
            // null entry id never qualifies.
            ArrayList vatRecords = new ArrayList();
            for (Object record : iterable) {
                String entryId = ((RecordingPageEntry) ((RecordPair) record).value).entryId;
                if (entryId != null ? StringsKt.contains(entryId, "_VAT_", false) : false) {
                    vatRecords.add(record);
                }
            }
            // Unless every vat record is complete, the extended cooling check is left out.
            if (!vatRecords.isEmpty()) {
                if (!vatRecords.isEmpty()) {
                    // Stops at the first vat record whose status is neither complete value, so
                    // incompleteRecord is null only when every vat record is complete.
                    Iterator vatIterator = vatRecords.iterator();
                    while (true) {
                        if (vatIterator.hasNext()) {
                            incompleteRecord = vatIterator.next();
                            RecordPair vatRecord = (RecordPair) incompleteRecord;
                            if (!Intrinsics.areEqual(((RecordingPageEntry) vatRecord.value).status, "COMPLETE") && !Intrinsics.areEqual(((RecordingPageEntry) vatRecord.value).status, "COMPLETE_WITH_ISSUES")) {
                                break;
                            }
                        } else {
                            incompleteRecord = null;
                            break;
                        }
                    }
                    if (incompleteRecord == null) {
                        diaryViewModel.completedChecks.setValue(completedTypes);
                    } else {
                        // Removes every copy of EXTENDED_MILK_COOLING and keeps the remaining
                        // types in their original order, duplicates included.
                        ArrayList filteredTypes = new ArrayList();
                        for (Object completedType : completedTypes) {
                            if (!Intrinsics.areEqual((String) completedType, "EXTENDED_MILK_COOLING")) {
                                filteredTypes.add(completedType);
                            }
                        }
                        diaryViewModel.completedChecks.setValue(filteredTypes);
                    }
                } else {
                    diaryViewModel.completedChecks.setValue(completedTypes);
                }
            } else {
                // With no vat records at all the list is published unfiltered.
                diaryViewModel.completedChecks.setValue(completedTypes);
            }
        }
        return Unit.INSTANCE;
    }
}
