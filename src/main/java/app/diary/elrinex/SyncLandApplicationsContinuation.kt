/*
 * Saves a land application and then its child records, in order. First the application is upserted
 * by External_GUID__c when summary is set and isRefreshing is not true, or saved plainly
 * otherwise. The returned pair supplies the Id and the saved record that the children link to.
 * Each row in uiState.items then becomes a ProductApplication, and each entry of products becomes
 * an ApplicationBlock. Stale block IDs and selectedIds are then passed to loadRecords. onComplete
 * finally receives the saved application's externalGuid. When isRefreshing is true, every child
 * gets a fresh UUID and a plain save.
 */
package app.diary.elrinex

import app.melvomex.MelvomexApplication
import app.melvomex.ApplicationBlock
import app.melvomex.ProductApplication
import app.blocks.ApplicationBlockItem
import app.rollbar.ErrorReporter
import com.rollbar.api.payload.data.Level
import java.util.UUID
import org.json.JSONObject

/**
 * products supplies the blocks written now, and blocks is the earlier set used only to compare
 * record IDs. productName becomes each block's record type Name.
 */
internal suspend fun syncLandApplications(
    viewModel: ElrinexViewModel,
    application: MelvomexApplication,
    products: List<ApplicationBlockItem>,
    blocks: List<ApplicationBlockItem>,
    onComplete: (String) -> Unit,
    productName: String
) {
    // An existing record (its Id in summary) that is not being repeated is saved keyed on
    // External_GUID__c under its Id. Otherwise it is saved as passed in.
    val pair =
        if (viewModel.uiState.summary.isNotEmpty() && viewModel.isRefreshing != true) {
            // A copy of application with summary put in is upserted, matched on the application's
            // own externalGuid.
            viewModel.melvoMexRepo.saveRecordForParent(
                "External_GUID__c",
                application.externalGuid.orEmpty(),
                MelvomexApplication.`copy$default`(application, viewModel.uiState.summary, null, null, -2)
            )
        } else {
            viewModel.melvoMexRepo.saveRecord(application)
        }
    // Every row links to the saved parent through pair.id and, in JSON, through the parent's
    // external GUID.
    for (productModel in viewModel.uiState.items) {
        val recordId = pair.id
        val agriculturalProductId = productModel.agriculturalProduct?.recordId
        // A random UUID replaces the row's externalUuid when it is empty or isRefreshing is true,
        // so a repeat creates new product rows.
        val productId =
            if (productModel.externalUuid.isNotEmpty() &&
                viewModel.isRefreshing != true
            ) {
                productModel.externalUuid
            } else {
                UUID.randomUUID().toString()
            }
        val amount = productModel.amount
        // The rate is filled only for Rate Applied. For Amount Applied the rate stays empty and
        // productRateApplied goes into productTimeHours instead.
        val productRateApplied =
            if (productModel.recommendedMethod == "Rate Applied") {
                productModel.productRateApplied
            } else {
                ""
            }
        // Example: "Rate Applied" becomes "Rate" once Applied and any # are removed and the result
        // is trimmed.
        val recommendedMethod =
            productModel.recommendedMethod.replace("Applied", "").replace("#", "").trim()
        val productTimeHours =
            if (productModel.recommendedMethod == "Amount Applied") {
                productModel.productRateApplied
            } else if (viewModel.uiState.parser() is app.melvomex.Effluent) {
                productModel.totalTimeHours
            } else {
                ""
            }
        var unit = productModel.unit

        // "L" and any unit starting with litres/ha, in any case, become Litres. "t" becomes Tonnes
        // (T) and kg/ha becomes kg. Other units pass through unchanged.
        if (unit == "L" || unit.startsWith("litres/ha", ignoreCase = true)) {
            unit = "Litres"
        } else if (unit == "ml") {
            unit = "ml"
        } else if (unit == "t") {
            unit = "Tonnes (T)"
        } else if (unit == "kg/ha") {
            unit = "kg"
        }
        val selectedProduct = productModel.selectedProduct
        val externalGuid = application.externalGuid
        // pair.record must be an MelvomexApplication, or this cast throws.
        val matchingRecordId = (pair.record as MelvomexApplication).externalGuid

        val recordToJson =
            JSONObject().put(
                "External_GUID__c",
                matchingRecordId
            )
        // Fertiliser and Effluent share one record type name.
        val name =
            when (viewModel.uiState.parser()) {
                is app.melvomex.Chemical -> "Agrichem Product Application"
                is app.melvomex.Fertiliser -> "Nitrogen Product Application"
                is app.melvomex.Effluent -> "Nitrogen Product Application"
                is app.melvomex.Feed -> "Agricultural Feed Application"
            }

        val recordTypeJson = JSONObject().put("Name", name)
        val productParentValue = JSONObject().put(
            "External_GUID__c", productModel.agriculturalProduct?.externalGuid)
        val record =
            ProductApplication(
                "",
                "Android:v3.0.6(12)",
                selectedProduct,
                productId,
                "true",
                "",
                "",
                recordId,
                agriculturalProductId,
                amount,
                "",
                unit,
                externalGuid,
                productRateApplied,
                recommendedMethod,
                productTimeHours,
                recordToJson,
                recordTypeJson,
                productParentValue
            )
        // The row is upserted by externalUuid when it has an id and isRefreshing is not true.
        // Otherwise it is saved as a new record.
        if (productModel.id.isNotEmpty() && viewModel.isRefreshing != true) {
            viewModel.applicationProductRepo.saveRecordForParent(
                "External_GUID__c",
                productModel.externalUuid,
                record
            )
        } else {
            viewModel.applicationProductRepo.saveRecord(record)
        }
    }
    // Blocks are written in name order, and this sorted list is also reused for the ID comparison
    // below.
    val sortedList = products.sortedBy { it.name }

    val recordId = pair.id
    val externalGuid = application.externalGuid
    sortedList.forEach { product ->
        val childRecordValue = JSONObject().put(
            "External_GUID__c",
            externalGuid
        )
        val countValue = product.id
        // An empty or null areaType is stored as Percentage.
        val idValue =
            if (product.applicationBlock?.areaType.isNullOrEmpty()) "Percentage" else product.applicationBlock?.areaType
        // With a non-Percentage areaType, areaGrazed goes here. With Percentage it goes into
        // itemValue2 below. With no areaType, itemValue2 takes coverage and this field stays
        // empty.
        val percentageValue =
            if (!product.applicationBlock?.areaType.isNullOrEmpty() && product.applicationBlock?.areaType != "Percentage") {
                product.applicationBlock?.areaGrazed
            } else {
                ""
            }
        val uuidValue =
            if (product.applicationBlock?.externalGuid.isNullOrEmpty() || viewModel.isRefreshing == true) {
                UUID.randomUUID().toString()
            } else {
                product.applicationBlock?.externalGuid
            }
        val percentageValue2 = product.name
        val recordTypeValue =
            JSONObject().put("Name", productName)
        val externalValue2 = JSONObject().put(
            "External_GUID__c",
            product.externalGuid
        )
        val itemValue2 =
            if (product.applicationBlock?.areaType.isNullOrEmpty()) {
                product.coverage ?: ""
            } else if (product.applicationBlock?.areaType == "Percentage") {
                product.applicationBlock?.areaGrazed ?: ""
            } else {
                ""
            }
        val applicationBlock =
            ApplicationBlock(
                percentageValue2,
                uuidValue,
                percentageValue,
                idValue,
                countValue,
                recordId,
                itemValue2,
                childRecordValue,
                recordTypeValue,
                externalValue2,
                19
            )
        // A block with no recordId, or any block while isRefreshing is true, is saved as new. Any
        // other block is upserted by its externalGuid.
        if (product.applicationBlock?.recordId.isNullOrEmpty() || viewModel.isRefreshing == true) {
            viewModel.applcationBlockRepo.saveRecord(applicationBlock)
        } else {
            viewModel.applcationBlockRepo.saveRecordForParent(
                "External_GUID__c",
                product.applicationBlock?.externalGuid ?: "",
                applicationBlock
            )
        }
    }

    // The code takes block record IDs from blocks and removes those still present in products.
    // Example: blocks {A, B} and products {B} leave {A}, so loadRecords runs for A only.
    if (blocks.isNotEmpty() && viewModel.isRefreshing != true) {
                val ra1 = blocks.filter {
            !it.applicationBlock?.recordId.isNullOrEmpty()
        }.map { it.applicationBlock?.recordId }
        val ra2 = sortedList.filter {
            !it.applicationBlock?.recordId.isNullOrEmpty()
        }.map { it.applicationBlock?.recordId }
        val ra3 = ra2.toSet()
        val ra4 = ra1.toMutableSet()
        // Block records that existed before but are no longer in the list
        ra4.removeAll(ra3)
        ra4.forEach { recid ->
            if (!recid.isNullOrBlank()) {
                viewModel.applcationBlockRepo.loadRecords(recid)
            }
        }
    }
    // With no selectedIds, or while isRefreshing is true, onComplete runs at once with the saved
    // application's externalGuid.
    if (viewModel.uiState.selectedIds.isEmpty()) {
        onComplete(
            (pair.record as MelvomexApplication).externalGuid
                ?: ""
        )
    } else {
        if (viewModel.isRefreshing == true) {
            onComplete(
                (pair.record as MelvomexApplication).externalGuid
                    ?: ""
            )
            return
        }
        // Each selected id is passed to loadRecords before clearRecords. A failure in clearRecords
        // is logged at INFO level, and onComplete still runs.
        viewModel.uiState.selectedIds.forEach { recordId ->
            viewModel.applicationProductRepo.loadRecords(recordId)
        }
        try {
            viewModel.applicationProductRepo.clearRecords()
        } catch (e: Exception) {
            val rollbar = ErrorReporter.getInstance()
            rollbar.log(
                Level.INFO,
                "Handled Exception - Syncup in product update at landapplication viewmodel",
                e,
                null
            )
        }
        onComplete(
            (pair.record as MelvomexApplication).externalGuid ?: ""
        )
    }
}
