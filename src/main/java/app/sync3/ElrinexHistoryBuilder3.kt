/*
 * Loads the blocks for the farm and date range, then, starting from the first block, its block
 * applications, the agricultural applications they point to (filtered by type), those
 * applications' product applications and their products, and flattens all of it into history rows.
 * Each matched agricultural application gives one row per product application, or a single row
 * with no product when it has none. Elrinex id, name and size on every row come from the first
 * block. Block name, util, owner and guid come from each block application. Every row is wrapped
 * in Result.success before partitioning.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import results.partitionResults
import app.dairy.support.FarmConstants
import app.util2.isoDateToMillisAtMidnight
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel

/** Builds the elrinex history rows of the first matching block from its applications and applied products. */
class ElrinexHistoryBuilder3(
    private val repository: GetDataFromLocalDB,
    private val farmId: String,
    private val dateStart: String,
    private val dateEnd: String,
    private val typeFilter: List<AccessDateRangeData>,
) {
    suspend fun build(): results.PartitionedResults {
        val history = ArrayList<ElrinexHistoryModel>()

        // Only the first returned block is used; any further blocks are ignored.
        val block = repository.fetchBlocks(farmId, dateStart, dateEnd)
        // When no block is returned there are no rows. Only this block
        // supplies the elrinex and size on every row.
        val applicationBlock = block.firstOrNull()
            ?: return partitionResults(history.map { elrinexHistoryModel -> Result.success(elrinexHistoryModel) })
        // The returned list drives the outer loop; each entry's productApplication is matched
        // against agricultural application ids.
        val applicationBlockList = repository.fetchBlockApplications(ArrayList(), applicationBlock, true)
        val agriApplications = repository.fetchAgriApplications(farmId, typeFilter, applicationBlockList)
        val productApplications = repository.fetchProductApplication(agriApplications)
        val products = repository.fetchProducts(productApplications)

        // associateBy keeps the last product for a duplicated recordId. A product application
        // whose agriculturalProduct has no entry gets null here, so its row has empty name and
        // type.
        val productMap = products.associateBy { it.recordId }

        val elrinexId = applicationBlock.elrinexId ?: ""
        val elrinexName = applicationBlock.elrinexName ?: ""
        val mobName = "" // a block has no mob; the application row carries it

        for (applicationBlock2 in applicationBlockList) {
            // An agricultural application referenced by two block applications is visited twice
            // and yields its rows twice.
            val currentAppsByProductApplication = agriApplications.filter { agriApp -> agriApp.id == applicationBlock2.productApplication }
            for (agriApp in currentAppsByProductApplication) {
                // Links product applications to this agricultural application by its id; an empty
                // result takes the product-less branch below.
                val agriculturalApplication = productApplications.filter { productApp -> agriApp.id == productApp.agriculturalApplication }
                val recordTypeName = agriApp.recordTypeName ?: ""
                // the plain date is used when the date/time is missing or empty
                val dateTimeIso = agriApp.applicationDateTime.let { if (it.isNullOrEmpty()) agriApp.date else it } ?: ""

                val blockUtil = applicationBlock2.blockUtil ?: ""
                // A non-numeric owner block becomes 0, e.g. "3" gives 3 and "x" gives 0.
                val ownerBlock = applicationBlock2.ownerBlock.toIntOrNull() ?: 0
                val mobName2 = agriApp.groupMobName ?: ""
                val duration = agriApp.feedingDuration ?: ""
                val notes = agriApp.notes ?: ""

                if (agriculturalApplication.isEmpty()) {
                    // Product name, units, amount, product type and sub type are all empty on this
                    // row. The millis value is computed from the same date string shown on the
                    // row.
                    history.add(ElrinexHistoryModel(elrinexId, elrinexName, mobName, "",
                        agriApp.clearDate ?: "", dateTimeIso, recordTypeName, blockUtil, ownerBlock,
                        mobName2, duration, notes, null, null, applicationBlock.elrinexSize,
                        agriApp.id, "", "", "", applicationBlock2.blockName, agriApp.externalGuid,
                        isoDateToMillisAtMidnight(dateTimeIso),
                        false, applicationBlock2.externalGuid, "",
                    ))
                }

                // Every branch below assigns both variables, so no value carries over from one
                // product application to the next. unit holds the amount or rate, and units holds
                // its label.
                var units = ""
                var unit = ""

                for (application in agriculturalApplication) {
                    val product = productMap[application.agriculturalProduct]
                    val productTypeName = product?.recordTypeName ?: ""
                    // For a nitrogen fertiliser, a non-null rate takes the product's rateUnit,
                    // falling back to the product unit. An empty rate falls back to amountApplied,
                    // so rate "" with amount "5" gives "5". Without a rate, the application's own
                    // unit is used and "Tonnes (T)" is shortened to "t".
                    if (recordTypeName == FarmConstants.NITROGEN_APPLICATION) {
                        if (productTypeName == FarmConstants.FERTILISER_PRODUCT) {
                            val rate = application.rateApplied
                            if (rate != null) {
                                units = product?.rateUnit ?: (product?.unit ?: "")
                                unit = rate.ifEmpty { application.amountApplied ?: "" }
                            } else if (application.amountApplied != null) {
                                units = application.unit ?: ""
                                if (application.unit == "Tonnes (T)") {
                                    units = "t"
                                }
                                unit = application.amountApplied ?: ""
                            } else {
                                units = ""
                                unit = ""
                            }
                        } else {
                            // Non-fertiliser products on a nitrogen application prefer the product
                            // unit over the application unit.
                            units = product?.unit ?: (application.unit ?: "")
                            unit = application.amountApplied ?: ""
                        }
                    } else if (recordTypeName == FarmConstants.FEED_APPLICATION) {
                        // Feed and melvomex rows use amount, not amountApplied. Feed takes its
                        // units from the product, melvomex from the application.
                        units = product?.unit ?: ""
                        unit = application.amount ?: ""
                    } else if (recordTypeName == FarmConstants.MELVOMEX_APPLICATION) {
                        units = application.unit ?: ""
                        unit = application.amount ?: ""
                    } else {
                        units = ""
                        unit = ""
                    }

                    // One row per product application; unlike the product-less row, this one
                    // carries the product name, type and subType.
                    history.add(ElrinexHistoryModel(elrinexId, elrinexName, mobName, product?.name ?: "",
                        agriApp.clearDate ?: "", dateTimeIso, recordTypeName, blockUtil, ownerBlock,
                        mobName2, duration, notes, null, null, applicationBlock.elrinexSize,
                        agriApp.id, units, unit, productTypeName, applicationBlock2.blockName, agriApp.externalGuid,
                        isoDateToMillisAtMidnight(dateTimeIso),
                        false, applicationBlock2.externalGuid, product?.subType,
                    ))
                }
            }
        }

        return partitionResults(history.map { elrinexHistoryModel -> Result.success(elrinexHistoryModel) })
    }
}
