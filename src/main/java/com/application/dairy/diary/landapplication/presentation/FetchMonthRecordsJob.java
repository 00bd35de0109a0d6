/*
 * Turns the view model's records into a list of category sections for the screen, run as a
 * coroutine body. create copies the six captured references into a fresh instance, and invoke
 * calls invokeSuspend on it directly. invokeSuspend first marks some records by checking their
 * product names against the filtered products and then against the current selections. It then
 * groups the records by category and by sub-category, sorts the groups and their names, and writes
 * the result to resultState. The work only reads the MutableState fields, apart from that final
 * write to resultState.
 */
package com.application.dairy.diary.landapplication.presentation;

import app.melvomex.AgriculturalProduct;
import app.melvomex.ProductModel;
import app.text.InstabugUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import collections.SourceOpener;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import maps.JsonFields;
import app.diary.elrinex.ElrinexViewModel;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the grouped product list for the screen from elrinexList and the view model's products,
 * publishes it to resultState, then calls onDone. Nothing in the body suspends, so one
 * invokeSuspend call always finishes the work.
 */
public final class FetchMonthRecordsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both inputs: elrinexList holds the records to group, and uiState.products holds the
     * products whose names are checked against those records.
     */
    public final ElrinexViewModel viewModel;
    /**
     * Receives a list of Pair(category, map of sub-category to name list). It is only written when
     * elrinexList is non-empty.
     */
    public final MutableState resultState;
    public final Function0 onDone;
    /**
     * A product whose name equals this value is left out of otherProducts.
     */
    public final MutableState queryState;
    /**
     * A product is left out when its code is non-empty and equals this value, so a product with an
     * empty code is never excluded by this filter.
     */
    public final MutableState filterState;
    /**
     * Holds a list of string pairs. Only the first element of each pair is compared with product
     * names.
     */
    public final MutableState selectionState;

    public FetchMonthRecordsJob(ElrinexViewModel viewModel, MutableState resultState, Function0 onDone, MutableState queryState, MutableState filterState, MutableState selectionState, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.resultState = resultState;
        this.onDone = onDone;
        this.queryState = queryState;
        this.filterState = filterState;
        this.selectionState = selectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance shares the same view model, states and callback, and is bound to the
        // given continuation.
        return new FetchMonthRecordsJob(viewModel, resultState, onDone, queryState, filterState, selectionState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value returned by invokeSuspend is discarded, so invoke always returns Unit.
        FetchMonthRecordsJob job = (FetchMonthRecordsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object pair;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resumed value is a failed Result, and does nothing
        // otherwise.
        ResultKt.throwOnFailure(obj);
        ElrinexViewModel elrinexViewModel = this.viewModel;
        // With an empty elrinexList the previous value stays in resultState, but onDone is still
        // called below.
        if (!((Collection) elrinexViewModel.elrinexList.getValue()).isEmpty()) {
            Iterable products = elrinexViewModel.uiState.products;
            ArrayList otherProducts = new ArrayList();
            Iterator productIterator = products.iterator();
            while (productIterator.hasNext()) {
                Object next = productIterator.next();
                ProductModel productModel = (ProductModel) next;
                boolean include = false;
                // Example with query "Hay" and filter "H1": a product named "Hay" is excluded, a
                // product named "Oats" with code "H1" is excluded, and a product named "Oats" with
                // code "" is kept.
                if (!Intrinsics.areEqual(productModel.name, this.queryState.getValue())) {
                    if (!((productModel.code.length() > 0) && Intrinsics.areEqual(productModel.code, this.filterState.getValue()))) {
                        include = true;
                    }
                }
                if (include) {
                    otherProducts.add(next);
                }
            }
            Iterable records = (Iterable) elrinexViewModel.elrinexList.getValue();
            ArrayList markedRecords = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
            Iterator recordIterator = records.iterator();
            while (recordIterator.hasNext()) {
                RecordPair recordPair = (RecordPair) recordIterator.next();
                // When no products remain after the filter, every record is passed on unchanged.
                if (!otherProducts.isEmpty()) {
                    ArrayList otherNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherProducts, 10));
                    Iterator nameIterator = otherProducts.iterator();
                    while (nameIterator.hasNext()) {
                        otherNames.add(((ProductModel) nameIterator.next()).name);
                    }
                    // A record whose product name matches a remaining product is replaced by
                    // RecordPair.copy built from a copy of its product. Either way, each record is
                    // added once, so the record count and order are kept.
                    if (CollectionsKt.contains(otherNames, ((AgriculturalProduct) recordPair.product).name)) {
                        recordPair = RecordPair.copy(recordPair, AgriculturalProduct.copy((AgriculturalProduct) recordPair.product), 3);
                    }
                }
                markedRecords.add(recordPair);
            }
            ArrayList selectedRecords = new ArrayList(CollectionsKt.collectionSizeOrDefault(markedRecords, 10));
            Iterator markedIterator = markedRecords.iterator();
            while (markedIterator.hasNext()) {
                RecordPair recordPair2 = (RecordPair) markedIterator.next();
                State<List<Pair<String, String>>> state = this.selectionState;
                // The selection check works the same way. An empty selection list leaves every
                // record as it is.
                if (!((List) state.getValue()).isEmpty()) {
                    Iterable<Pair<String, String>> selections = (Iterable) state.getValue();
                    ArrayList selectedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(selections, 10));
                    Iterator selectionIterator = selections.iterator();
                    while (selectionIterator.hasNext()) {
                        selectedNames.add((String) ((Pair) selectionIterator.next()).getFirst());
                    }
                    if (CollectionsKt.contains(selectedNames, ((AgriculturalProduct) recordPair2.product).name)) {
                        recordPair2 = RecordPair.copy(recordPair2, AgriculturalProduct.copy((AgriculturalProduct) recordPair2.product), 3);
                    }
                }
                selectedRecords.add(recordPair2);
            }
            // Group records by category, then by sub-category
            LinkedHashMap recordsByCategory = new LinkedHashMap();
            Iterator selectedIterator = selectedRecords.iterator();
            while (selectedIterator.hasNext()) {
                Object next2 = selectedIterator.next();
                String category = ((AgriculturalProduct) ((RecordPair) next2).product).category;
                // The LinkedHashMap keeps categories in the order they first appear. A null
                // category becomes a key here too and is dropped when the sections are built.
                Object categoryList = recordsByCategory.get(category);
                if (categoryList == null) {
                    // The list returned by putNewList is the one the record is appended to, and
                    // later lookups for the same key find it.
                    categoryList = InstabugUtils.putNewList(recordsByCategory, category);
                }
                ((List) categoryList).add(next2);
            }
            ArrayList categoryGroups = new ArrayList(recordsByCategory.size());
            Iterator categoryIterator = recordsByCategory.entrySet().iterator();
            while (categoryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) categoryIterator.next();
                String categoryKey = (String) entry.getKey();
                Iterable categoryRecords = (List) entry.getValue();
                LinkedHashMap recordsBySubCategory = new LinkedHashMap();
                Iterator categoryRecordIterator = categoryRecords.iterator();
                while (categoryRecordIterator.hasNext()) {
                    Object next3 = categoryRecordIterator.next();
                    String subCategory = ((AgriculturalProduct) ((RecordPair) next3).product).subCategory;
                    Object subCategoryList = recordsBySubCategory.get(subCategory);
                    if (subCategoryList == null) {
                        subCategoryList = InstabugUtils.putNewList(recordsBySubCategory, subCategory);
                    }
                    ((List) subCategoryList).add(next3);
                }
                // Example: in category "Feed", records named B, A and B under sub-category "Hay"
                // plus C and C under "" become {"Hay": [B, A], "": [C, C]} before sorting.
                ArrayList subCategoryGroups = new ArrayList(recordsBySubCategory.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) recordsBySubCategory.entrySet()) {
                    String subCategoryKey = (String) entry2.getKey();
                    Iterable subCategoryRecords = (List) entry2.getValue();
                    boolean hasSubCategory = false;
                    // Sub-category keys that are null or empty count as absent, so those groups
                    // skip de-duplication.
                    if (subCategoryKey != null) {
                        if (subCategoryKey.length() > 0) {
                            hasSubCategory = true;
                        } else {
                            hasSubCategory = false;
                        }
                    }
                    if (hasSubCategory) {
                        // Keep only the first record for each product name
                        ArrayList distinctRecords = new ArrayList();
                        HashSet hashSet = new HashSet();
                        Iterator subCategoryIterator = subCategoryRecords.iterator();
                        while (subCategoryIterator.hasNext()) {
                            Object next4 = subCategoryIterator.next();
                            // HashSet.add returns false for a name already seen, so only the first
                            // record with each name is kept.
                            if (hashSet.add(((AgriculturalProduct) ((RecordPair) next4).product).name)) {
                                distinctRecords.add(next4);
                            }
                        }
                        ArrayList distinctNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctRecords, 10));
                        Iterator distinctIterator = distinctRecords.iterator();
                        while (distinctIterator.hasNext()) {
                            distinctNames.add(((AgriculturalProduct) ((RecordPair) distinctIterator.next()).product).name);
                        }
                        pair = new Pair(subCategoryKey, distinctNames);
                    } else {
                        // Without a sub-category, every name is kept, including repeats, in record
                        // order.
                        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(subCategoryRecords, 10));
                        Iterator namesIterator = subCategoryRecords.iterator();
                        while (namesIterator.hasNext()) {
                            names.add(((AgriculturalProduct) ((RecordPair) namesIterator.next()).product).name);
                        }
                        pair = new Pair(subCategoryKey, names);
                    }
                    subCategoryGroups.add(pair);
                }
                Map subCategoryMap = SourceOpener.toMap(subCategoryGroups);
                categoryGroups.add(new Pair(categoryKey, subCategoryMap));
            }
            Map groupedMap = SourceOpener.toMap(categoryGroups);
            ArrayList sections = new ArrayList();
            for (Map.Entry entry3 : (Set<Map.Entry>) groupedMap.entrySet()) {
                String sectionKey = (String) entry3.getKey();
                Map sectionMap = (Map) entry3.getValue();
                Pair section = null;
                // A null category key produces no section, so those records never reach
                // resultState.
                if (sectionKey != null) {
                    LinkedHashMap mutableSectionMap = new LinkedHashMap(JsonFields.mapCapacity(sectionMap.size()));
                    for (Map.Entry entry4 : (Set<Map.Entry>) sectionMap.entrySet()) {
                        // Each name list is copied with toMutableList so that the sortWith below
                        // can reorder it in place.
                        mutableSectionMap.put(entry4.getKey(), CollectionsKt.toMutableList((List) entry4.getValue()));
                    }
                    section = new Pair(sectionKey, mutableSectionMap);
                }
                if (section != null) {
                    sections.add(section);
                }
            }
            // Sections are ordered by a CompositeComparator over LoadYearRecordsJob.INSTANCE. Each
            // section's name lists are then sorted in place, and because the maps hold those same
            // lists, the published result already contains the sorted names.
            Iterable sortedSections = CollectionsKt.sortedWith(sections, new CompositeComparator(LoadYearRecordsJob.INSTANCE, 0));
            Iterator sectionIterator = sortedSections.iterator();
            while (sectionIterator.hasNext()) {
                Iterator<Map.Entry<String, List<String>>> entryIterator = ((Map) ((Pair) sectionIterator.next()).getSecond()).entrySet().iterator();
                while (entryIterator.hasNext()) {
                    CollectionsKt.sortWith(entryIterator.next().getValue(), new CompositeComparator(StringOrderComparator.INSTANCE, 1));
                }
            }
            this.resultState.setValue(sortedSections);
        }
        // onDone runs after resultState is set, and it also runs when elrinexList was empty and
        // nothing was published.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
