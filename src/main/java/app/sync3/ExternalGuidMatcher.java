/*
 * Assembles LandApplication records from flat lists. For each application it collects the product
 * applications and blocks that point to it, pairs each with its product or block item, sorts the
 * block pairs and appends the result to the shared results list. Every match tries a direct id
 * comparison first and falls back to an External_GUID__c read from a related JSONObject. Before
 * matching, it fills blank block areaType with "Percentage" and blank application date-times from
 * Date__c, mutating the input objects. invoke builds a copy through create and runs the whole body
 * at once; nothing in the body suspends.
 */
package app.sync3;

import app.melvomex.MelvomexApplication;
import app.melvomex.AgriculturalProduct;
import app.melvomex.ApplicationBlock;
import app.melvomex.LandApplication;
import app.melvomex.ProductApplication;
import kotlin.Pair;
import kotlin.Unit;
import app.blocks.ApplicationBlockItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import app.hash.CompareHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.sorting.BlockSortKeys;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ExternalGuidMatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List blocks;
    public final List applications;
    public final List productApplications;
    public final ArrayList results;
    public final List products;
    public final List blockItems;

    public ExternalGuidMatcher(List blocks, List applications, List productApplications, ArrayList results, List products, List blockItems, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes, a scope and a continuation.
        super(2, continuation);
        this.blocks = blocks;
        this.applications = applications;
        this.productApplications = productApplications;
        this.results = results;
        this.products = products;
        this.blockItems = blockItems;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same list objects, so every run appends into the same results list
        // and mutates the same inputs.
        return new ExternalGuidMatcher(this.blocks, this.applications, this.productApplications, this.results, this.products, this.blockItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExternalGuidMatcher matcher = (ExternalGuidMatcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        matcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any input is touched.
        ResultKt.throwOnFailure(obj);
        List blockList = this.blocks;
        // These defaults run before matching, so blocks placed into LandApplications already carry
        // an areaType.
        for (ApplicationBlock block : (List<ApplicationBlock>) blockList) {
            String areaType = block.areaType;
            if (areaType == null || areaType.length() == 0) {
                block.areaType = "Percentage";
            }
        }
        Iterator iterator = this.applications.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int i2 = i + 1;
            // i only turns negative if the index overflows int; that branch calls J0 and then
            // throws a NullPointerException through throw null.
            if (i < 0) {
                com.bumptech.glide.f_2.J0();
                throw null;
            }
            MelvomexApplication application = (MelvomexApplication) next;
            String applicationDateTime = application.Application_Date_Time__c;
            // A null or empty Application_Date_Time__c is replaced by Date__c on the shared object
            // itself.
            if (applicationDateTime == null || applicationDateTime.length() == 0) {
                application.Application_Date_Time__c = application.Date__c;
            }
            String applicationId = application.id;

            // Product applications that belong to this application
            ArrayList productResponse = new ArrayList<>();
            // Intrinsics.areEqual treats two nulls as equal, so an application with a null id
            // collects every product application whose agriculturalApplication is null.
            for (Object candidate : this.productApplications) {
                if (Intrinsics.areEqual(((ProductApplication) candidate).agriculturalApplication, applicationId)) {
                    productResponse.add(candidate);
                }
            }

            // Pair each product application with its product, matched by id or external GUID
            ArrayList accProductsAndAreasList = new ArrayList<>();
            for (ProductApplication productApplication : (ArrayList<ProductApplication>) productResponse) {
                ArrayList matchingProducts = new ArrayList<>();
                for (Object candidate : this.products) {
                    AgriculturalProduct product = (AgriculturalProduct) candidate;
                    boolean matches;
                    // A recordId match short-circuits the check. Otherwise the GUID comes from
                    // agriculturalProductR, and a null object or a getString failure such as a
                    // missing key yields an empty GUID rather than an exception.
                    if (!Intrinsics.areEqual(product.recordId, productApplication.agriculturalProduct)) {
                        JSONObject agricultural_product__R = productApplication.agriculturalProductR;
                        String externalGuid;
                        try {
                            externalGuid = agricultural_product__R == null ? "" : agricultural_product__R.getString("External_GUID__c");
                        } catch (Exception e) {
                            externalGuid = "";
                        }
                        matches = Intrinsics.areEqual(product.externalGuid, externalGuid);
                    } else {
                        matches = true;
                    }
                    if (matches) {
                        matchingProducts.add(candidate);
                    }
                }
                // Only the first matching product is kept, in products order; a product
                // application with no match is left out of the LandApplication entirely.
                if (!matchingProducts.isEmpty()) {
                    accProductsAndAreasList.add(new Pair(productApplication, matchingProducts.get(0)));
                }
            }

            // Blocks that belong to this application, matched by id or external GUID
            ArrayList plotResponse = new ArrayList<>();
            for (Object candidate : blockList) {
                ApplicationBlock block = (ApplicationBlock) candidate;
                boolean matches;
                // Unlike the product step, the fallback compares the block's related GUID with the
                // application's own External_GUID__c. For example, a block with productApplication
                // "x" but relation GUID "g1" still joins an application with id "a1" and GUID
                // "g1".
                if (!Intrinsics.areEqual(block.productApplication, applicationId)) {
                    JSONObject application__R = block.productApplicationRelation;
                    String externalGuid;
                    try {
                        externalGuid = application__R == null ? "" : application__R.getString("External_GUID__c");
                    } catch (Exception e) {
                        externalGuid = "";
                    }
                    matches = Intrinsics.areEqual(externalGuid, application.External_GUID__c);
                } else {
                    matches = true;
                }
                if (matches) {
                    plotResponse.add(candidate);
                }
            }

            // Pair each block with its block item, matched by id or external GUID
            ArrayList additionalItemsList = new ArrayList<>();
            for (ApplicationBlock block : (ArrayList<ApplicationBlock>) plotResponse) {
                ArrayList matchingItems = new ArrayList<>();
                for (Object candidate : this.blockItems) {
                    ApplicationBlockItem item = (ApplicationBlockItem) candidate;
                    boolean matches;
                    // The related GUID is read from the block, not the item, and compared against
                    // item.externalGuid. As above, only the first match survives and unmatched
                    // blocks are dropped.
                    if (!Intrinsics.areEqual(item.id, block.block)) {
                        JSONObject block__R = block.blockRelation;
                        String externalGuid;
                        try {
                            externalGuid = block__R == null ? "" : block__R.getString("External_GUID__c");
                        } catch (Exception e) {
                            externalGuid = "";
                        }
                        matches = Intrinsics.areEqual(item.externalGuid, externalGuid);
                    } else {
                        matches = true;
                    }
                    if (matches) {
                        matchingItems.add(candidate);
                    }
                }
                if (!matchingItems.isEmpty()) {
                    additionalItemsList.add(new Pair(block, matchingItems.get(0)));
                }
            }
            // Only the block pairs are sorted, by primarySortKey and then secondarySortKey; the
            // product pairs keep the order of productApplications.
            CollectionsKt.sortWith(additionalItemsList, CompareHelper.compareBy(BlockSortKeys.primarySortKey, BlockSortKeys.secondarySortKey));
            // results grows in applications order, with one LandApplication per application even
            // when both pair lists are empty.
            this.results.add(new LandApplication(application, accProductsAndAreasList, additionalItemsList));
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
