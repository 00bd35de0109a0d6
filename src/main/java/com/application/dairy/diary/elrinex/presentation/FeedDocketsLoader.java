/*
 * Rebuilds the delivery list from the view model's feed document pairs, grouping sales documents
 * into parent products with their child lines. The list is cleared on every run, so an empty pairs
 * list leaves it empty. Each pair's second element is taken as a SalesDocument. Documents with no
 * parent item id become parents, and every document whose parent item id equals a parent's id
 * becomes one of that parent's FeedDocket children. The body runs once without suspending.
 */
package com.application.dairy.diary.elrinex.presentation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.parsing.RecordPair;
import app.dornera.ui.SalesDocument;
import kotlin.ResultKt;
import app.snapshot.map.MutableItemList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sync4.MainViewModel;

public final class FeedDocketsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableItemList deliveryItems;
    public final MainViewModel viewModel;

    public FeedDocketsLoader(MutableItemList deliveryItems, MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.deliveryItems = deliveryItems;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedDocketsLoader(deliveryItems, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedDocketsLoader loader = (FeedDocketsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        loader.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableItemList deliveryItems2 = this.deliveryItems;
        // Cleared before the emptiness check, so old products do not survive a run that has no
        // documents.
        deliveryItems2.clear();
        MainViewModel mainViewModel = this.viewModel;
        if (!((List) mainViewModel.feedDocumentPairs.getValue()).isEmpty()) {
            Iterable<RecordPair> pairs = (Iterable<RecordPair>) mainViewModel.feedDocumentPairs.getValue();
            // Presized to the pairs' size when it is a Collection, and to 10 otherwise.
            ArrayList<SalesDocument> salesDocuments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            for (RecordPair pair : pairs) {
                salesDocuments.add((SalesDocument) pair.second);
            }
            ArrayList<FeedDocketProduct> parents = new ArrayList<>();
            for (SalesDocument document : salesDocuments) {
                String parentId = document.parentSalesDocumentItem;
                // A null parent id and an empty one both count as top-level.
                String str = parentId != null ? parentId : "";
                // Only top-level documents become products; their children are attached below.
                if (str.length() == 0) {
                    ArrayList<SalesDocument> children = new ArrayList<>();
                    // Scans every document for each parent. A child whose parent is missing, or
                    // whose parent itself has a parent id, ends up in no product.
                    for (SalesDocument candidate : salesDocuments) {
                        if (Intrinsics.areEqual(document.id, candidate.parentSalesDocumentItem)) {
                            children.add(candidate);
                        }
                    }
                    String str2 = document.productDescription;
                    String quantity = document.quantity;
                    String unitCode = document.unitCode;
                    String parentSalesDocument = document.parentSalesDocument;
                    // Mask 112 blanks deliveryReference, invoiceDate and distributor, so passing
                    // null for them is accepted. pendingNote and pendingReference fill pdfDocument
                    // and pdfTitle and must not be null, or the constructor throws.
                    FeedDocket parent = new FeedDocket(str2 != null ? str2 : "", quantity != null ? quantity : "", unitCode != null ? unitCode : "", parentSalesDocument != null ? parentSalesDocument : "", null, null, null, document.pendingNote, document.pendingReference, 112);
                    ArrayList<FeedDocket> children2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                    for (SalesDocument child : children) {
                        String str3 = child.productDescription;
                        String childQuantity = child.quantity;
                        String childUnitCode = child.unitCode;
                        String childParentSalesDocument = child.parentSalesDocument;
                        // Children are built the same way as the parent and keep their document
                        // order.
                        children2.add(new FeedDocket(str3 != null ? str3 : "", childQuantity != null ? childQuantity : "", childUnitCode != null ? childUnitCode : "", childParentSalesDocument != null ? childParentSalesDocument : "", null, null, null, child.pendingNote, child.pendingReference, 112));
                    }
                    // A parent with no matching children still becomes a product, with an empty
                    // child list.
                    parents.add(new FeedDocketProduct(parent, children2));
                }
            }
            // Products keep the order in which their parent documents appear in the pairs.
            deliveryItems2.addAll(parents);
        }
        return Unit.INSTANCE;
    }
}
