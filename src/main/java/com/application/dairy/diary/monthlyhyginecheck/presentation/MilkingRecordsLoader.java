/*
 * Turns the current list of loaded record pairs into AddAnotherVat form items and publishes them
 * to the view model's answer list. Each record's entry supplies two milkings (suffix L for milking
 * 1, R for milking 2), with start and end date-time text, temperatures and vat values wrapped in
 * state holders. Every item starts collapsed. After the loop, one item may be expanded, based on
 * the item count or the view model's selected index; the list is then sorted and set as the new
 * answer list value. When the collection checked at the start is empty, answerList is left as it
 * was.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import com.application.dairy.diary.monthlyhyginecheck.presentation.MhcViewModel;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.c0_2;
import app.parsing.RecordPair;
import app.dornera.ui.RecordingPageEntry;
import kotlin.ResultKt;
import androidx.compose.runtime.SnapshotMutableState;
import androidx.compose.runtime.State;
import app.sync3.SortComparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import textinput.TextFieldValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * Coroutine that converts the loaded milking records into AddAnotherVat items,
 * expands the selected one, sorts them and publishes them to viewModel.answerList.
 */
public final class MilkingRecordsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of selectedIndex and target of answerList; both are read or written only in
     * invokeSuspend.
     */
    public final MhcViewModel viewModel;
    /**
     * Read when the coroutine runs, so the list used is whatever the state holds at that moment,
     * not when the coroutine was created.
     */
    public final State recordsState;

    public MilkingRecordsLoader(MhcViewModel viewModel, State recordsState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.recordsState = recordsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MilkingRecordsLoader(viewModel, recordsState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MilkingRecordsLoader loader = (MilkingRecordsLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result in the resumed value is rethrown before any record is read.
        ResultKt.throwOnFailure(obj);
        State recordsState = this.recordsState;
        // When this check finds nothing, the method returns at once and answerList keeps its
        // previous value.
        if (!c0_2.H(recordsState).isEmpty()) {
            Iterable sObjectRecord = (List) recordsState.getValue();
            SnapshotMutableState addAnotherVatList = viewModel.answerList;
            Intrinsics.checkNotNullParameter(sObjectRecord, "sObjectRecord");
            Intrinsics.checkNotNullParameter(addAnotherVatList, "addAnotherVatList");
            // New items go into a fresh list; answerList is replaced only at the end and never
            // edited in place.
            Collection<AddAnotherVat> destination = new ArrayList();
            int index = 0;
            for (Object item : sObjectRecord) {
                int nextIndex = index + 1;
                // index is counted only for this guard. It turns negative only after more than
                // Integer.MAX_VALUE items, and then J0 is called and null is thrown.
                if (index < 0) {
                    f_2.J0();
                    throw null;
                }
                RecordPair record = (RecordPair) item;
                // The cast assumes each pair's record is a RecordingPageEntry; any other type
                // throws ClassCastException and stops the whole load.
                RecordingPageEntry entry = (RecordingPageEntry) record.record;
                String milkingStartDataL = entry.milking1StartDateTime;
                String milkingEndDataL = entry.milking1EndDateTime;
                String milkingStartDataR = entry.milking2StartDateTime;
                String milkingEndDataR = entry.milking2EndDateTime;
                // Date and time parts are taken from the raw strings, which may still be null at
                // this point; the null-to-empty replacement below applies only to the Calendar
                // inputs.
                String milkingFirstDateL = c0_2.Y(milkingStartDataL);
                String milkingFirstEndDateL = c0_2.Y(milkingEndDataL);
                String milkingSecondDateR = c0_2.Y(milkingStartDataR);
                String milkingSecondEndDateR = c0_2.Y(milkingEndDataR);
                String milkingFirstTimeL = c0_2.Z(milkingStartDataL);
                String milkingFirstEndTimeL = c0_2.Z(milkingEndDataL);
                String milkingSecondTimeR = c0_2.Z(milkingStartDataR);
                String milkingSecondEndTimeR = c0_2.Z(milkingEndDataR);

                ParcelableSnapshotMutableState milkingStartDateStateL = e_2.X(milkingFirstDateL);
                ParcelableSnapshotMutableState milkingStartTimeStateL = e_2.X(milkingFirstTimeL);
                ParcelableSnapshotMutableState milkingStartDateStateR = e_2.X(milkingSecondDateR);
                ParcelableSnapshotMutableState milkingStartTimeStateR = e_2.X(milkingSecondTimeR);
                // Each missing date-time becomes an empty string before it is turned into a
                // Calendar, so X always receives a non-null argument.
                if (milkingStartDataL == null) {
                    milkingStartDataL = "";
                }
                Calendar milkingStartCalendarL = c0_2.X(milkingStartDataL);
                if (milkingEndDataL == null) {
                    milkingEndDataL = "";
                }
                Calendar milkingEndCalendarL = c0_2.X(milkingEndDataL);
                if (milkingStartDataR == null) {
                    milkingStartDataR = "";
                }
                Calendar milkingStartCalendarR = c0_2.X(milkingStartDataR);
                if (milkingEndDataR == null) {
                    milkingEndDataR = "";
                }
                Calendar milkingEndCalendarR = c0_2.X(milkingEndDataR);
                ParcelableSnapshotMutableState milkingEndTimeStateL = e_2.X(milkingFirstEndTimeL);
                ParcelableSnapshotMutableState milkingEndDateStateL = e_2.X(milkingFirstEndDateL);
                ParcelableSnapshotMutableState milkingEndDateTimeR = e_2.X(milkingSecondEndDateR);
                ParcelableSnapshotMutableState milkingEndTimeStateR = e_2.X(milkingSecondEndTimeR);
                // Every item is created collapsed; only the expansion step after the loop opens
                // one.
                ParcelableSnapshotMutableState isCollapsed = e_2.X(true);
                String milkingTimeText = entry.milkingTime;
                // Missing text fields default to empty strings, so every state holder below starts
                // with a non-null value.
                if (milkingTimeText == null) {
                    milkingTimeText = "";
                }
                ParcelableSnapshotMutableState milkingTimeL = e_2.X(milkingTimeText);
                String cupsOffTextL = entry.milking1LastCupsOffTemp;
                if (cupsOffTextL == null) {
                    cupsOffTextL = "";
                }
                // Temperature fields are wrapped in TextFieldValue holders, while the milking time
                // and the milk-in-vat amounts stay plain strings.
                ParcelableSnapshotMutableState latestCupsOffL = e_2.X(new TextFieldValue(cupsOffTextL, 0L, 6));
                String cupsOffTextR = entry.milking2LastCupsOffTemp;
                if (cupsOffTextR == null) {
                    cupsOffTextR = "";
                }
                ParcelableSnapshotMutableState latestCupsOffR = e_2.X(new TextFieldValue(cupsOffTextR, 0L, 6));
                String milkInVatL = entry.milking1MilkInVat;
                if (milkInVatL == null) {
                    milkInVatL = "";
                }
                ParcelableSnapshotMutableState milkInvatTextL = e_2.X(milkInVatL);
                String milkInVatR = entry.milking2MilkInVat;
                if (milkInVatR == null) {
                    milkInVatR = "";
                }
                ParcelableSnapshotMutableState milkInvatTextR = e_2.X(milkInVatR);
                String milkInVatTempTextL = entry.milking1MilkInVatTemp;
                if (milkInVatTempTextL == null) {
                    milkInVatTempTextL = "";
                }
                ParcelableSnapshotMutableState milkInvatTempL = e_2.X(new TextFieldValue(milkInVatTempTextL, 0L, 6));
                String milkInVatTempTextR = entry.milking2MilkInVatTemp;
                if (milkInVatTempTextR == null) {
                    milkInVatTempTextR = "";
                }
                ParcelableSnapshotMutableState milkInvatTempR = e_2.X(new TextFieldValue(milkInVatTempTextR, 0L, 6));
                String readingTempTextL = entry.milking1LastReadingTemp;
                if (readingTempTextL == null) {
                    readingTempTextL = "";
                }
                ParcelableSnapshotMutableState latestReadingTempL = e_2.X(new TextFieldValue(readingTempTextL, 0L, 6));
                String readingTempTextR = entry.milking2LastReadingTemp;
                if (readingTempTextR == null) {
                    readingTempTextR = "";
                }
                ParcelableSnapshotMutableState latestReadingTempR = e_2.X(new TextFieldValue(readingTempTextR, 0L, 6));
                String uuid = record.id;
                String name = entry.name;
                if (name == null) {
                    // A record without a name is labelled "1".
                    name = "1";
                }
                // Arguments are not in local declaration order; the second milking's end date and
                // end time come after isCollapsed. Keep each position matched to the AddAnotherVat
                // constructor.
                destination.add(new AddAnotherVat(milkingStartDateStateL, milkingEndDateStateL, milkingStartDateStateR, milkingStartTimeStateL, milkingEndTimeStateL, milkingStartTimeStateR, latestCupsOffL, latestCupsOffR, milkInvatTextL, milkInvatTempL, milkInvatTempR, latestReadingTempL, isCollapsed, milkingEndDateTimeR, milkingEndTimeStateR, latestReadingTempR, milkInvatTextR, milkingTimeL, milkingStartCalendarL, milkingEndCalendarL, milkingStartCalendarR, milkingEndCalendarR, uuid, name, 403451968));
                index = nextIndex;
            }
            List vatList = (List) destination;
            // With an empty list nothing is published, which matches the early exit above.
            if (vatList.size() > 0) {
                // A single item is always expanded, whatever selectedIndex holds.
                if (vatList.size() == 1) {
                    ((AddAnotherVat) vatList.get(0)).isCollapsed.setValue(false);
                } else {
                    SnapshotMutableState selectedIndex = viewModel.selectedIndex;
                    // The selected index must lie between 0 and size minus one. For example, with
                    // three items, index 2 expands the third item, while index 3 or -1 expands
                    // none. The index is applied before sorting, so it counts positions in record
                    // order, not sorted order.
                    if (((Number) selectedIndex.getValue()).intValue() > -1 && vatList.size() > ((Number) selectedIndex.getValue()).intValue()) {
                        ((AddAnotherVat) vatList.get(((Number) selectedIndex.getValue()).intValue())).isCollapsed.setValue(false);
                    }
                }
                // Sorting moves whole items, so the expanded item stays expanded wherever it
                // lands; single-item lists skip the sort.
                if (vatList.size() > 1) {
                    CollectionsKt.sortWith(vatList, new SortComparator(10));
                }
                // The sorted list replaces the previous answer list value as one object.
                addAnotherVatList.setValue(vatList);
            }
        }
        return Unit.INSTANCE;
    }
}
