/*
 * Turns each item of paddocks into one history model by tracing its most recent linked
 * application. For each item it gathers the blocks that point at it and resolves each block to an
 * application by id or by external GUID. It keeps the application with the largest
 * applicationTimeMillis, then finds the first block resolving to it, the product application
 * record naming it and the product that record names. The model is built from these, with
 * empty-string fallbacks. create copies the five lists into a new instance for the given
 * continuation, and invoke runs that copy's invokeSuspend, whose loop has no suspension point.
 */
package app.sync3;

import app.melvomex.MelvomexApplication;
import app.melvomex.AgriculturalProduct;
import app.melvomex.ApplicationBlock;
import app.melvomex.ProductApplication;
import app.blocks.ApplicationBlockItem;
import app.util2.TreatmentFormatter;
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel;
import vl.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Builds one elrinex history entry per elrinex from the latest melvomex application linked to
 * that elrinex's blocks. The result has the same size and order as paddocks; a elrinex with no
 * linked application gets a null entry.
 */
public final class ElrinexHistoryBuilder extends iq.h_2 implements oq.e_2 {
    /**
     * The loop only reads these lists. paddocks is iterated as ApplicationBlockItem, treatments as
     * ApplicationBlock, applications as MelvomexApplication, records as ProductApplication and
     * activities as AgriculturalProduct. Only records is checked for null before it is iterated.
     */
    public final List paddocks;
    public final List treatments;
    public final List records;
    public final List applications;
    public final List activities;

    public ElrinexHistoryBuilder(List paddocks, List treatments, List records, List applications, List activities, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.paddocks = paddocks;
        this.treatments = treatments;
        this.records = records;
        this.applications = applications;
        this.activities = activities;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ElrinexHistoryBuilder(this.paddocks, this.treatments, this.records, this.applications, this.activities, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ElrinexHistoryBuilder) create((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        List elrinexList = this.paddocks;
        ArrayList historyModels = new ArrayList(qq.a_2.L0(elrinexList, 10));
        // Each paddock is handled on its own and rescans the full treatments, applications,
        // records and activities lists, so work grows with paddocks times those list sizes.
        for (ApplicationBlockItem elrinex : (Iterable<ApplicationBlockItem>) elrinexList) {
            ArrayList elrinexBlocks = new ArrayList();
            // A block belongs to the elrinex when its elrinexId matches the elrinex id.
            for (Object treatment : this.treatments) {
                if (x_2.g(((ApplicationBlock) treatment).block, elrinex.id)) {
                    elrinexBlocks.add(treatment);
                }
            }
            // applications linked to the elrinex's blocks, by id or by external GUID
            ArrayList blockApplications = new ArrayList();
            Iterator it = elrinexBlocks.iterator();
            while (it.hasNext()) {
                ApplicationBlock block = (ApplicationBlock) it.next();
                MelvomexApplication blockApplication = null;
                // A candidate matches when its id equals the block's productApplication, or
                // otherwise when its External_GUID__c equals the GUID read from
                // productApplicationRelation. The first matching candidate in list order wins.
                Iterator it2 = this.applications.iterator();
                while (it2.hasNext()) {
                    MelvomexApplication candidate = (MelvomexApplication) it2.next();
                    if (x_2.g(candidate.id, block.productApplication)) {
                        blockApplication = candidate;
                        break;
                    }
                    String candidateGuid = candidate.External_GUID__c;
                    JSONObject applicationRecord = block.productApplicationRelation;
                    String guid;
                    // org.json's get throws when the key is absent, and the catch turns that into
                    // an empty GUID, as a missing relation object also does. The GUID is read
                    // again for every candidate.
                    if (applicationRecord != null) {
                        try {
                            guid = String.valueOf(applicationRecord.get("External_GUID__c"));
                        } catch (Exception e) {
                            guid = "";
                        }
                    } else {
                        guid = "";
                    }
                    if (x_2.g(candidateGuid, guid)) {
                        blockApplication = candidate;
                        break;
                    }
                }
                // A block that resolves to no application is dropped here. Two blocks resolving to
                // the same application add it twice, which does not change which one is latest.
                if (blockApplication != null) {
                    blockApplications.add(blockApplication);
                }
            }
            // Keeps the largest applicationTimeMillis, and the strict less-than means a tie keeps
            // the earlier entry. Example: times 100, 300, 300 select the second entry. With no
            // resolved application, latest stays null and the paddock later gets a null model.
            Iterator it3 = blockApplications.iterator();
            Object latest;
            if (!it3.hasNext()) {
                latest = null;
            } else {
                latest = it3.next();
                if (it3.hasNext()) {
                    long latestTimeMillis = ((MelvomexApplication) latest).applicationTimeMillis();
                    do {
                        Object next = it3.next();
                        long timeMillis = ((MelvomexApplication) next).applicationTimeMillis();
                        if (latestTimeMillis < timeMillis) {
                            latest = next;
                            latestTimeMillis = timeMillis;
                        }
                    } while (it3.hasNext());
                }
            }
            MelvomexApplication latestApplication = (MelvomexApplication) latest;
            // first block whose linked application is the latest one
            ApplicationBlock latestBlock = null;
            // Repeats the same id-or-GUID lookup for each block, because only the resolved
            // applications were kept above, not their blocks. latestBlock supplies the block name,
            // area and block id for the model.
            Iterator it4 = elrinexBlocks.iterator();
            while (it4.hasNext()) {
                ApplicationBlock block = (ApplicationBlock) it4.next();
                MelvomexApplication blockApplication = null;
                Iterator it5 = this.applications.iterator();
                while (it5.hasNext()) {
                    MelvomexApplication candidate = (MelvomexApplication) it5.next();
                    if (x_2.g(candidate.id, block.productApplication)) {
                        blockApplication = candidate;
                        break;
                    }
                    String candidateGuid = candidate.External_GUID__c;
                    JSONObject applicationRecord = block.productApplicationRelation;
                    String guid;
                    if (applicationRecord != null) {
                        try {
                            guid = String.valueOf(applicationRecord.get("External_GUID__c"));
                        } catch (Exception e) {
                            guid = "";
                        }
                    } else {
                        guid = "";
                    }
                    if (x_2.g(candidateGuid, guid)) {
                        blockApplication = candidate;
                        break;
                    }
                }
                if (x_2.g(blockApplication, latestApplication)) {
                    latestBlock = block;
                    break;
                }
            }
            Iterable iterable = this.records;
            ProductApplication productApplication = null;
            // Finds the product application record for the latest application: by
            // agriculturalApplication against its id, or else by the GUID in
            // agriculturalApplicationR against its External_GUID__c. With a null records list or
            // no match, productApplication stays null and so does the product.
            if (iterable != null) {
                Iterator it6 = iterable.iterator();
                while (it6.hasNext()) {
                    ProductApplication candidate = (ProductApplication) it6.next();
                    if (x_2.g(candidate.agriculturalApplication, latestApplication != null ? latestApplication.id : null)) {
                        productApplication = candidate;
                        break;
                    }
                    JSONObject applicationRecord = candidate.agriculturalApplicationR;
                    String guid;
                    if (applicationRecord != null) {
                        try {
                            guid = String.valueOf(applicationRecord.get("External_GUID__c"));
                        } catch (Exception e) {
                            guid = "";
                        }
                    } else {
                        guid = "";
                    }
                    if (x_2.g(guid, latestApplication != null ? latestApplication.External_GUID__c : null)) {
                        productApplication = candidate;
                        break;
                    }
                }
            }
            AgriculturalProduct agriculturalProduct = null;
            if (productApplication != null) {
                // Mirrors the lookup above: recordId is matched against the record's
                // agriculturalProduct, or else externalGuid against the GUID in
                // agriculturalProductR.
                Iterator it7 = this.activities.iterator();
                while (it7.hasNext()) {
                    AgriculturalProduct candidate = (AgriculturalProduct) it7.next();
                    if (x_2.g(candidate.recordId, productApplication.agriculturalProduct)) {
                        agriculturalProduct = candidate;
                        break;
                    }
                    JSONObject productRecord = productApplication.agriculturalProductR;
                    String guid;
                    if (productRecord != null) {
                        try {
                            guid = String.valueOf(productRecord.get("External_GUID__c"));
                        } catch (Exception e) {
                            guid = "";
                        }
                    } else {
                        guid = "";
                    }
                    if (x_2.g(candidate.externalGuid, guid)) {
                        agriculturalProduct = candidate;
                        break;
                    }
                }
            }
            String applicationDate = latestApplication != null ? latestApplication.Application_Date_Time__c : null;
            String date;
            // Application_Date_Time__c wins when it is non-empty; otherwise Date__c is used.
            // Either falls back to an empty string when null or when there is no latest
            // application. Example: an empty Application_Date_Time__c with Date__c set gives
            // Date__c.
            if (applicationDate == null || applicationDate.length() == 0) {
                if (latestApplication == null) {
                    date = "";
                } else {
                    date = latestApplication.Date__c;
                    if (date == null) {
                        date = "";
                    }
                }
            } else if (latestApplication == null) {
                date = "";
            } else {
                date = latestApplication.Application_Date_Time__c;
                if (date == null) {
                    date = "";
                }
            }
            ElrinexHistoryModel model;
            // Only a paddock with a latest application gets a model. Each null text field becomes
            // an empty string, except farmId and blockId, which are passed as read and may be
            // null.
            if (latestApplication != null) {
                String elrinexId = elrinex.id;
                String elrinexIdText = elrinexId == null ? "" : elrinexId;
                String elrinexName = elrinex.name;
                String elrinexNameText = elrinexName == null ? "" : elrinexName;
                String elrinexCode = elrinex.blockType;
                String elrinexCodeText = elrinexCode == null ? "" : elrinexCode;
                String productName;
                if (agriculturalProduct == null || (productName = agriculturalProduct.name) == null) {
                    productName = "";
                }
                String applicator = latestApplication.Person_Applying__c;
                String applicatorText = applicator == null ? "" : applicator;
                String method = latestApplication.Application_Method__c;
                String methodText = method == null ? "" : method;
                String blockName;
                if (latestBlock == null || (blockName = latestBlock.name) == null) {
                    blockName = "";
                }
                int quantity = 0;
                try {
                    String quantityText;
                    if (latestBlock != null) {
                        quantityText = latestBlock.areaGrazed;
                    } else {
                        quantityText = null;
                    }
                    // A missing block or a null or empty areaGrazed gives -1, and a parsable
                    // areaGrazed gives its integer, so "12" gives 12. Text that Integer.parseInt
                    // rejects, such as "1.5", leaves 0 through the catch below.
                    if (quantityText == null || quantityText.length() == 0) {
                        quantity = -1;
                    } else if (latestBlock != null) {
                        String blockQuantity = latestBlock.areaGrazed;
                        if (blockQuantity != null) {
                            quantity = Integer.parseInt(blockQuantity);
                        } else {
                            quantity = 0;
                        }
                    } else {
                        quantity = 0;
                    }
                } catch (Exception e) {
                    // an unparsable quantity stays 0
                }
                String weather = null; // Melvomex_Application__c keeps no weather
                String weatherText = weather == null ? "" : weather;
                String windSpeed = latestApplication.Wind_Speed__c;
                String windSpeedText = windSpeed == null ? "" : windSpeed;
                String windDirection = latestApplication.Wind_Direction__c;
                String windDirectionText = windDirection == null ? "" : windDirection;
                String farmId = elrinex.farmAspireId;
                // The chosen date text, possibly empty, goes to
                // TreatmentFormatter.parseIsoDateTimeMillis, and the model stores that result
                // alongside the text.
                long dateMillis = TreatmentFormatter.parseIsoDateTimeMillis(date);
                String blockId = latestBlock != null ? latestBlock.block : null;
                model = new ElrinexHistoryModel(elrinexIdText, elrinexNameText, elrinexCodeText, productName, applicatorText, date, methodText, blockName, quantity, weatherText, windSpeedText, windDirectionText, "", farmId, null, null, null,
                        null, null, blockId, null, dateMillis, true, null, null, 2120204288);
            } else {
                model = null;
            }
            historyModels.add(model);
        }
        // The collected list, nulls included, is passed through dq.p_2.V0, and that call's result
        // is returned as the coroutine result.
        return dq.p_2.V0(historyModels);
    }
}
