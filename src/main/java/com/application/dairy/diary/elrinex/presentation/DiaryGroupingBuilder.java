/*
 * Rebuilds $outputList from the view model's salesDocumentsState as a two-level grouping. Records
 * are grouped first by the SalesDocument's pendingStatus, read as a yyyy-MM-dd date key, then
 * within each date by parentSalesDocument. Each parent group becomes a list of FeedDocket rows,
 * and each date becomes a FeedDocketList labelled with the date reformatted for display. The date
 * groups are then sorted with a SimpleDateFormat-based comparator. $outputList is only changed at
 * the end, once the new list is complete.
 */
package com.application.dairy.diary.elrinex.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.parsing.RecordPair;
import app.dornera.ui.SalesDocument;
import app.sync4.DiaryViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DiaryGroupingBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final t0.t_2 $outputList;
    public final DiaryViewModel $viewModel;

    public DiaryGroupingBuilder(t0.t_2 outputList, DiaryViewModel diaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
        this.$outputList = outputList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DiaryGroupingBuilder(this.$outputList, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DiaryGroupingBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        Iterable salesRecords = (Iterable) this.$viewModel.salesDocumentsState.getValue();
        // LinkedHashMap keeps date groups in the order their first record appears; that order is
        // what remains if the later sort throws.
        LinkedHashMap recordsByDate = new LinkedHashMap();
        for (Object record : salesRecords) {
            String dateKey = ((SalesDocument) ((RecordPair) record).value).pendingStatus;
            Object group = recordsByDate.get(dateKey);
            if (group == null) {
                // When no group exists yet for the key, ak.b_2.p supplies the list that the record
                // is added to.
                group = ak.b_2.p(recordsByDate, dateKey);
            }
            ((List) group).add(record);
        }
        // For example, records r1 (date A, parent P), r2 (date A, parent Q) and r3 (date B, parent
        // P) give two FeedDocketList entries: A holding [[r1], [r2]] and B holding [[r3]], with
        // each record turned into a FeedDocket.
        List groupMainList = new ArrayList(recordsByDate.size());
        Iterator entryIterator = recordsByDate.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Iterable dateRecords = (Iterable) entry.getValue();
            // Parent groups are rebuilt for each date, so the same parent under two dates yields
            // two separate groups.
            LinkedHashMap recordsByParent = new LinkedHashMap();
            for (Object record : dateRecords) {
                String parentKey = ((SalesDocument) ((RecordPair) record).value).parentSalesDocument;
                Object group = recordsByParent.get(parentKey);
                if (group == null) {
                    group = ak.b_2.p(recordsByParent, parentKey);
                }
                ((List) group).add(record);
            }
            ArrayList parentGroups = new ArrayList(recordsByParent.size());
            Iterator parentIterator = recordsByParent.entrySet().iterator();
            while (parentIterator.hasNext()) {
                Iterable<RecordPair> parentRecords = (Iterable) ((Map.Entry) parentIterator.next()).getValue();
                ArrayList dockets = new ArrayList(qq.a_2.L0(parentRecords, 10));
                for (RecordPair recordPair : parentRecords) {
                    SalesDocument salesDocument = (SalesDocument) recordPair.value;
                    String productDescription = salesDocument.productDescription;
                    // Null fields become empty strings, so every FeedDocket field built here is
                    // non-null except the two passed as null.
                    if (productDescription == null) {
                        productDescription = "";
                    }
                    String quantity = salesDocument.quantity;
                    if (quantity == null) {
                        quantity = "";
                    }
                    String unitCode = salesDocument.unitCode;
                    if (unitCode == null) {
                        unitCode = "";
                    }
                    String parentSalesDocument = salesDocument.parentSalesDocument;
                    if (parentSalesDocument == null) {
                        parentSalesDocument = "";
                    }
                    String deliveryReference = salesDocument.deliveryReference;
                    if (deliveryReference == null) {
                        deliveryReference = "";
                    }
                    // The docket keeps the raw date key, while the FeedDocketList label below uses
                    // the reformatted text.
                    String dateKey = (String) entry.getKey();
                    String distributor = ((SalesDocument) recordPair.value).distributor;
                    if (distributor == null) {
                        distributor = "";
                    }
                    dockets.add(new FeedDocket(productDescription, quantity, unitCode, parentSalesDocument, deliveryReference, dateKey, distributor, null, null, 384));
                }
                parentGroups.add(dockets);
            }
            String dateString = (String) entry.getKey();
            vl.x_2.m(dateString, "dateString");
            // If the key does not parse as yyyy-MM-dd, the label stays empty and the group is
            // still added.
            String formattedDate = "";
            try {
                gs.g_2 date = gs.g_2.H(dateString, is.b_2.c("yyyy-MM-dd"));
                // The display format is pinned to English, so day and month names do not follow
                // the device locale.
                is.b_2 displayFormatter = is.b_2.d("EE dd MMMM yyyy", Locale.ENGLISH);
                date.getClass();
                formattedDate = String.valueOf(displayFormatter.b(date));
            } catch (Exception ignored) {
            }
            groupMainList.add(new FeedDocketList(formattedDate, parentGroups));
        }
        // The comparator receives this formatter. If sorting throws, the exception is swallowed
        // and groupMainList keeps the insertion order from the date map.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E dd MMM yyyy");
        try {
            groupMainList = dq.p_2.m1(groupMainList, new j2.g_2(simpleDateFormat, 4));
        } catch (Exception ignored) {
        }
        this.$outputList.clear();
        this.$outputList.addAll(groupMainList);
        return Unit.INSTANCE;
    }
}
