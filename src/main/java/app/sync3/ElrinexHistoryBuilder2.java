/*
 * Joins five lists in memory into display models for grazing history. For each block, it gathers
 * the block's ApplicationBlock links and resolves each link to a melvomex application. It then
 * keeps the latest application, finds the link that points at it, and follows that application to
 * a product application and then to an agricultural product. Each step matches first on a record
 * id and falls back to comparing External_GUID__c values read from a JSON relation. All lookups
 * are linear scans, so work grows with blocks times links times applications.
 */
package app.sync3;

import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel;

import app.melvomex.MelvomexApplication;
import app.melvomex.AgriculturalProduct;
import app.melvomex.ApplicationBlock;
import app.melvomex.ProductApplication;
import app.util2.TreatmentFormatter;
import app.blocks.ApplicationBlockItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Coroutine body that builds one elrinex history entry per element of $blocks, using the latest
 * melvomex application linked to that block. The result has the same size and order as
 * $blocks.
 */
public final class ElrinexHistoryBuilder2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $blocks;
    public final List $items;
    public final List $apps;
    public final List $products;
    public final List $appItems;

    /**
     * The constructor's third and fourth parameters go to appItems and apps in that order, and
     * create passes them back in the same order, so a copy keeps each list in its field.
     */
    public ElrinexHistoryBuilder2(List list, List list2, List list3, List list4, List list5, Continuation continuation) {
        super(2, continuation);
        this.$blocks = list;
        this.$items = list2;
        this.$appItems = list3;
        this.$apps = list4;
        this.$products = list5;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ElrinexHistoryBuilder2(this.$blocks, this.$items, this.$appItems, this.$apps, this.$products, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ElrinexHistoryBuilder2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object match;
        MelvomexApplication latestApplication;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable blocks = this.$blocks;
        List items = this.$items;
        List apps = this.$apps;
        List products = this.$products;
        List appItems = this.$appItems;
        // The capacity hint is the size of blocks when it is a Collection, and 10 otherwise.
        ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10));
        for (ApplicationBlockItem blockItem : (Iterable<ApplicationBlockItem>) blocks) {
            ArrayList matchingItems = new ArrayList();
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                Object next = itemIterator.next();
                // areEqual is null-safe, so a block with a null id collects every link whose block
                // is also null.
                if (Intrinsics.areEqual(((ApplicationBlock) next).block, blockItem.id)) {
                    matchingItems.add(next);
                }
            }
            ArrayList blockItems = matchingItems;
            ArrayList blockApplications = new ArrayList();
            Iterator blockIterator = blockItems.iterator();
            while (blockIterator.hasNext()) {
                ApplicationBlock applicationBlock = (ApplicationBlock) blockIterator.next();
                Iterator appIterator = apps.iterator();
                // This finds the first application whose id equals the link's productApplication.
                // Failing that, it takes the first whose External_GUID__c equals the GUID read
                // from the link's relation. A missing relation, or a relation without the key
                // (JSONObject.get throws), yields an empty GUID, which still matches an
                // application whose GUID is an empty string.
                while (true) {
                    if (appIterator.hasNext()) {
                        Object next = appIterator.next();
                        MelvomexApplication application = (MelvomexApplication) next;
                        if (!Intrinsics.areEqual(application.id, applicationBlock.productApplication)) {
                            String externalGuid = application.External_GUID__c;
                            JSONObject relation = applicationBlock.productApplicationRelation;
                            String guid;
                            if (relation != null) {
                                try {
                                    guid = String.valueOf(relation.get("External_GUID__c"));
                                } catch (Exception e) {
                                    guid = "";
                                }
                            } else {
                                guid = "";
                            }
                            if (!Intrinsics.areEqual(externalGuid, guid)) {
                                continue;
                            }
                        }
                        match = next;
                    } else {
                        match = null;
                    }
                    break;
                }
                MelvomexApplication foundApplication = (MelvomexApplication) match;
                // Links with no matching application add nothing, so blockApplications can be
                // shorter than blockItems or empty.
                if (foundApplication != null) {
                    blockApplications.add(foundApplication);
                }
            }
            // Latest application among the block's items; the first one wins on equal times.
            Iterator applicationIterator = blockApplications.iterator();
            if (!applicationIterator.hasNext()) {
                latestApplication = null;
            } else {
                Object first = applicationIterator.next();
                if (!applicationIterator.hasNext()) {
                    latestApplication = (MelvomexApplication) first;
                } else {
                    Object latest = first;
                    long latestMillis = ((MelvomexApplication) latest).applicationTimeMillis();
                    do {
                        Object candidate = applicationIterator.next();
                        long candidateMillis = ((MelvomexApplication) candidate).applicationTimeMillis();
                        // The comparison is strict. For example, times 5, 9 and 9 select the
                        // second application, because the third is not greater than 9.
                        if (latestMillis < candidateMillis) {
                            latest = candidate;
                            latestMillis = candidateMillis;
                        }
                    } while (applicationIterator.hasNext());
                    latestApplication = (MelvomexApplication) latest;
                }
            }
            // First block item whose application is the latest one.
            ApplicationBlock matchedBlock = null;
            Iterator matchIterator = blockItems.iterator();
            while (matchIterator.hasNext()) {
                ApplicationBlock candidateBlock = (ApplicationBlock) matchIterator.next();
                // The same id-then-GUID lookup is repeated for each link, and the first link whose
                // result equals the latest application (by equals) becomes matchedBlock.
                Object candidateApplication = null;
                Iterator candidateIterator = apps.iterator();
                while (candidateIterator.hasNext()) {
                    Object next = candidateIterator.next();
                    MelvomexApplication application = (MelvomexApplication) next;
                    if (!Intrinsics.areEqual(application.id, candidateBlock.productApplication)) {
                        String externalGuid = application.External_GUID__c;
                        JSONObject relation = candidateBlock.productApplicationRelation;
                        String guid;
                        if (relation != null) {
                            try {
                                guid = String.valueOf(relation.get("External_GUID__c"));
                            } catch (Exception e) {
                                guid = "";
                            }
                        } else {
                            guid = "";
                        }
                        if (!Intrinsics.areEqual(externalGuid, guid)) {
                            continue;
                        }
                    }
                    candidateApplication = next;
                    break;
                }
                // When latestApplication is null, a link with no matching application also
                // compares equal. However, matchedBlock is only read when latestApplication is
                // non-null.
                if (Intrinsics.areEqual((MelvomexApplication) candidateApplication, latestApplication)) {
                    matchedBlock = candidateBlock;
                    break;
                }
            }
            ProductApplication productApplication = null;
            // A null appItems list leaves productApplication null, which skips the product lookup
            // and leaves the product name empty.
            if (appItems != null) {
                Iterator productApplicationIterator = appItems.iterator();
                while (productApplicationIterator.hasNext()) {
                    ProductApplication candidate = (ProductApplication) productApplicationIterator.next();
                    // Matches by id first, then by the GUID in melvomexApplicationR. When
                    // latestApplication is null, both sides compare against null.
                    if (!Intrinsics.areEqual(candidate.agriculturalApplication, latestApplication != null ? latestApplication.id : null)) {
                        JSONObject relation = candidate.agriculturalApplicationR;
                        String guid;
                        if (relation != null) {
                            try {
                                guid = String.valueOf(relation.get("External_GUID__c"));
                            } catch (Exception e) {
                                guid = "";
                            }
                        } else {
                            guid = "";
                        }
                        if (!Intrinsics.areEqual(guid, latestApplication != null ? latestApplication.External_GUID__c : null)) {
                            continue;
                        }
                    }
                    productApplication = candidate;
                    break;
                }
            }
            AgriculturalProduct agriculturalProduct = null;
            if (productApplication != null) {
                Iterator productIterator = products.iterator();
                while (productIterator.hasNext()) {
                    AgriculturalProduct candidate = (AgriculturalProduct) productIterator.next();
                    // The product is matched by recordId, or else by its externalGuid against the
                    // GUID in the product application's agriculturalProductR relation.
                    if (!Intrinsics.areEqual(candidate.recordId, productApplication.agriculturalProduct)) {
                        JSONObject relation = productApplication.agriculturalProductR;
                        String guid;
                        if (relation != null) {
                            try {
                                guid = String.valueOf(relation.get("External_GUID__c"));
                            } catch (Exception e) {
                                guid = "";
                            }
                        } else {
                            guid = "";
                        }
                        if (!Intrinsics.areEqual(candidate.externalGuid, guid)) {
                            continue;
                        }
                    }
                    agriculturalProduct = candidate;
                    break;
                }
            }
            // Application_Date_Time__c is used when it is non-empty. Otherwise Date__c is used,
            // and otherwise an empty string. For example, an empty date-time with Date__c set
            // takes Date__c.
            String applicationDateTime = latestApplication != null ? latestApplication.Application_Date_Time__c : null;
            if ((applicationDateTime != null ? applicationDateTime.length() : 0) == 0) {
                applicationDateTime = latestApplication != null ? latestApplication.Date__c : null;
                if (applicationDateTime == null) {
                    applicationDateTime = "";
                }
            } else {
                applicationDateTime = (latestApplication != null ? latestApplication.Application_Date_Time__c : null) != null ? latestApplication.Application_Date_Time__c : "";
            }
            // A block with no resolved application gets a null entry, so each block still has one
            // slot and the order is preserved.
            Object elrinexHistoryModel = null;
            if (latestApplication != null) {
                String rawBlock = blockItem.id;
                // Null text fields are replaced with empty strings so the model never receives
                // null for them.
                String block = rawBlock == null ? "" : rawBlock;
                String name = blockItem.name;
                if (name == null) {
                    name = "";
                }
                String recordType = blockItem.blockType;
                if (recordType == null) {
                    recordType = "";
                }
                String productName = agriculturalProduct != null ? agriculturalProduct.name : null;
                if (productName == null) {
                    productName = "";
                }
                String clearDate = latestApplication.Clear_Date__c;
                if (clearDate == null) {
                    clearDate = "";
                }
                String recordTypeName = latestApplication.RecordType_Name;
                if (recordTypeName == null) {
                    recordTypeName = "";
                }
                String areaGrazed = matchedBlock != null ? matchedBlock.areaGrazed : null;
                if (areaGrazed == null) {
                    areaGrazed = "";
                }
                int covered = 0;
                try {
                    // Only a non-empty elrinexCovered is parsed. Text that parseInt rejects, such
                    // as "12.5", leaves covered at 0, while "40" gives 40.
                    String elrinexCovered = matchedBlock != null ? matchedBlock.elrinexCovered : null;
                    if ((elrinexCovered != null ? elrinexCovered.length() : 0) != 0 && matchedBlock != null && (elrinexCovered = matchedBlock.elrinexCovered) != null) {
                        covered = Integer.parseInt(elrinexCovered);
                    }
                } catch (Exception ignored) {
                }
                String groupMobName = latestApplication.Group_Mob_Name__c;
                if (groupMobName == null) {
                    groupMobName = "";
                }
                String feedingDuration = latestApplication.Feeding_Duration__c;
                if (feedingDuration == null) {
                    feedingDuration = "";
                }
                String notes = latestApplication.Notes__c;
                if (notes == null) {
                    notes = "";
                }
                // The chosen date text is passed in two positions and is also converted to
                // milliseconds by TreatmentFormatter for the model. The area type is taken from
                // the matched link when there is one.
                elrinexHistoryModel = new ElrinexHistoryModel(block, name, recordType, productName, clearDate, applicationDateTime, recordTypeName, areaGrazed, covered, groupMobName, feedingDuration, notes, applicationDateTime, null, null, null, null, null, null, matchedBlock != null ? matchedBlock.areaType : null, null, TreatmentFormatter.parseIsoDateTimeMillis(applicationDateTime), false, null, null, 2120204288);
            }
            models.add(elrinexHistoryModel);
        }
        // The result is a copy of the accumulated list.
        return CollectionsKt.toList(models);
    }
}
